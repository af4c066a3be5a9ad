/*
 * Abstract data-binding base for the forget-password bottom dialog. It holds final references to
 * the dialog's logo, cancel and OK texts, email field, progress overlay and title, plus the
 * ForgetPasswordViewModel variable. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. When no component
 * is given, they use DataBindingUtil's default component. Because the class is abstract, what they
 * return is always an instance of a concrete subclass.
 */
package com.vellerel.myKitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellerel.myKitchen.R;
import com.vellerel.myKitchen.viewmodel.ForgetPasswordViewModel;

public abstract class FragmentForgetPasswordBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final EditText forgetEmail;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TextView title;

  /**
   * Null until a model is set; getForgetPasswordViewModel returns it as stored, so callers must
   * handle null.
   */
  @Bindable
  protected ForgetPasswordViewModel mForgetPasswordViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the views arrive already located by
   * the concrete subclass.
   */
  protected FragmentForgetPasswordBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appLogo, TextView btnCancel, TextView btnOK,
      EditText forgetEmail, FrameLayout progressBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.forgetEmail = forgetEmail;
    this.progressBar = progressBar;
    this.title = title;
  }

  /**
   * Abstract, so storing the model and anything that follows is done by the concrete subclass.
   */
  public abstract void setForgetPasswordViewModel(
      @Nullable ForgetPasswordViewModel forgetPasswordViewModel);

  @Nullable
  public ForgetPasswordViewModel getForgetPasswordViewModel() {
    return mForgetPasswordViewModel;
  }

  @NonNull
  public static FragmentForgetPasswordBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgetPasswordBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under the given component; the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentForgetPasswordBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_forget_password_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_forget_password_bottom_dialog, null, false, component);
  }

  @NonNull
  public static FragmentForgetPasswordBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast narrows the ViewDataBinding the library returns
    // to this dialog's type.
    return (FragmentForgetPasswordBottomDialogBinding)bind(component, view, R.layout.fragment_forget_password_bottom_dialog);
  }
}
