/*
 * Abstract data-binding class for activity_delivery_type: it exposes the screen's views as final
 * fields and holds the DeliveryTypeViewModel variable, while ActivityDeliveryTypeBindingImpl fills
 * the fields and runs the bindings. Every inflate and bind factory passes the layout id to
 * ViewDataBinding. DataBindingUtil then uses DataBinderMapperImpl, which checks the root's tag and
 * returns the Impl. The setter is abstract, so marking the variable dirty and scheduling the
 * rebind happen in the Impl.
 */
package com.vellerel.myKitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellerel.myKitchen.R;
import com.vellerel.myKitchen.viewmodel.DeliveryTypeViewModel;

public abstract class ActivityDeliveryTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLoyaltyPoints;

  @NonNull
  public final TextView btnPayByCash;

  @NonNull
  public final TextView btnPayOnline;

  @NonNull
  public final TextView btnPostCode;

  @NonNull
  public final TextView btnVoucherCode;

  @NonNull
  public final EditText editInstruction;

  @NonNull
  public final EditText editLoyaltyPoints;

  @NonNull
  public final EditText editPostCode;

  @NonNull
  public final EditText editVoucherCode;

  /**
   * This field and navView hold bindings of included layouts, not views. The Impl passes null for
   * either one when its view is not found in the inflated layout.
   */
  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final LayoutCommonBottomViewBinding navView;

  @NonNull
  public final EditText numberPersons;

  @NonNull
  public final EditText numberTable;

  /**
   * This FrameLayout is a separate view from the deliveryProgressView include that the Impl binds.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RadioButton radioCollection;

  @NonNull
  public final RadioButton radioDelivery;

  @NonNull
  public final RadioButton radioDineIn;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Written only by the Impl's setDeliveryViewModel. Click handlers and text-write-back listeners
   * read it when they fire, so they all act on whichever view-model is current at that moment.
   */
  @Bindable
  protected DeliveryTypeViewModel mDeliveryViewModel;

  /**
   * _localFieldCount is the number of observable slots the Impl tracks, and the Impl passes 4, one
   * for each LiveData text field.
   */
  protected ActivityDeliveryTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnLoyaltyPoints, TextView btnPayByCash,
      TextView btnPayOnline, TextView btnPostCode, TextView btnVoucherCode,
      EditText editInstruction, EditText editLoyaltyPoints, EditText editPostCode,
      EditText editVoucherCode, LayoutToolbarBinding llToolbar,
      LayoutCommonBottomViewBinding navView, EditText numberPersons, EditText numberTable,
      FrameLayout progressBar, RadioButton radioCollection, RadioButton radioDelivery,
      RadioButton radioDineIn, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoyaltyPoints = btnLoyaltyPoints;
    this.btnPayByCash = btnPayByCash;
    this.btnPayOnline = btnPayOnline;
    this.btnPostCode = btnPostCode;
    this.btnVoucherCode = btnVoucherCode;
    this.editInstruction = editInstruction;
    this.editLoyaltyPoints = editLoyaltyPoints;
    this.editPostCode = editPostCode;
    this.editVoucherCode = editVoucherCode;
    this.llToolbar = llToolbar;
    this.navView = navView;
    this.numberPersons = numberPersons;
    this.numberTable = numberTable;
    this.progressBar = progressBar;
    this.radioCollection = radioCollection;
    this.radioDelivery = radioDelivery;
    this.radioDineIn = radioDineIn;
    this.radioGroup = radioGroup;
  }

  public abstract void setDeliveryViewModel(@Nullable DeliveryTypeViewModel deliveryViewModel);

  /**
   * Returns null until a view-model has been set, and again after it has been cleared with null.
   */
  @Nullable
  public DeliveryTypeViewModel getDeliveryViewModel() {
    return mDeliveryViewModel;
  }

  @NonNull
  public static ActivityDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default DataBindingComponent, so any binding adapters it supplies
    // apply here too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, and attachToRoot true adds the
    // result to root.
    return ViewDataBinding.<ActivityDeliveryTypeBinding>inflateInternal(inflater, R.layout.activity_delivery_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root means the layout's own root layout_ parameters are not applied,
    // so the caller must set layout parameters when adding the view.
    return ViewDataBinding.<ActivityDeliveryTypeBinding>inflateInternal(inflater, R.layout.activity_delivery_type, null, false, component);
  }

  @NonNull
  public static ActivityDeliveryTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds through the mapper, so a view that is not this layout's tagged root throws
    // IllegalArgumentException rather than giving a half-filled binding.
    return (ActivityDeliveryTypeBinding)bind(component, view, R.layout.activity_delivery_type);
  }
}
