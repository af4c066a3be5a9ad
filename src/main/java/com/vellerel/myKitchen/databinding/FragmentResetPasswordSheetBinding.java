/*
 * Declares the views of the reset-password sheet: the OTP, new-password and confirm-password
 * fields, a reset button, a progress frame, a logo and a title. It also declares one bindable
 * ResetPasswordViewModel, whose setter a subclass provides. The static inflate and bind overloads
 * use the default binding component when none is given and pass
 * R.layout.fragment_reset_password_sheet to ViewDataBinding, which builds the concrete binding.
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
import com.vellerel.myKitchen.viewmodel.ResetPasswordViewModel;

public abstract class FragmentResetPasswordSheetBinding extends ViewDataBinding {
  /**
   * The field name is capitalised as declared, unlike the other view fields.
   */
  @NonNull
  public final EditText Otp;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView btnResetPassword;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final FrameLayout resetProgressBar;

  @NonNull
  public final TextView title;

  /**
   * Null until setResetPasswordViewModel is called on the subclass.
   */
  @Bindable
  protected ResetPasswordViewModel mResetPasswordViewModel;

  /**
   * The views come in already found by the subclass; this constructor only stores them.
   */
  protected FragmentResetPasswordSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText Otp, ImageView appLogo, TextView btnResetPassword,
      EditText confirmPassword, EditText newPassword, FrameLayout resetProgressBar,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Otp = Otp;
    this.appLogo = appLogo;
    this.btnResetPassword = btnResetPassword;
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.resetProgressBar = resetProgressBar;
    this.title = title;
  }

  /**
   * Implementations receive the view model that the layout's expressions read.
   */
  public abstract void setResetPasswordViewModel(
      @Nullable ResetPasswordViewModel resetPasswordViewModel);

  @Nullable
  public ResetPasswordViewModel getResetPasswordViewModel() {
    // Returns the stored view model as it is, or null if none has been set.
    return mResetPasswordViewModel;
  }

  @NonNull
  public static FragmentResetPasswordSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResetPasswordSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the overload below, so the layout id is fixed to the
    // reset-password sheet.
    return ViewDataBinding.<FragmentResetPasswordSheetBinding>inflateInternal(inflater, R.layout.fragment_reset_password_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordSheetBinding>inflateInternal(inflater, R.layout.fragment_reset_password_sheet, null, false, component);
  }

  @NonNull
  public static FragmentResetPasswordSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding was created for R.layout.fragment_reset_password_sheet.
    return (FragmentResetPasswordSheetBinding)bind(component, view, R.layout.fragment_reset_password_sheet);
  }
}
