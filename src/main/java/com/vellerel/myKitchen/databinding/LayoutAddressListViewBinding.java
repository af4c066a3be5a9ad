/*
 * Declares the data-binding class for an address row: the row's view fields plus the AddressModel
 * that is bound to it. setAddressModel is abstract, so a concrete subclass supplies it. Every
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with layout_address_list_view, and uses the default binding component when the caller gives
 * none. getAddressModel returns whatever is currently held in mAddressModel, which is null until
 * something assigns it.
 */
package com.vellerel.myKitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellerel.myKitchen.R;
import com.vellerel.myKitchen.model.addressModel.AddressModel;

public abstract class LayoutAddressListViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView UserName;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView btnDeleteAddress;

  @NonNull
  public final TextView deliverAddress;

  @NonNull
  public final TextView editDeliverAddress;

  @NonNull
  public final TextView phoneNo;

  @Bindable
  protected AddressModel mAddressModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
   * arguments are stored as given, with no lookup.
   */
  protected LayoutAddressListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView UserName, TextView address, ImageView btnDeleteAddress,
      TextView deliverAddress, TextView editDeliverAddress, TextView phoneNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.UserName = UserName;
    this.address = address;
    this.btnDeleteAddress = btnDeleteAddress;
    this.deliverAddress = deliverAddress;
    this.editDeliverAddress = editDeliverAddress;
    this.phoneNo = phoneNo;
  }

  public abstract void setAddressModel(@Nullable AddressModel addressModel);

  @Nullable
  public AddressModel getAddressModel() {
    return mAddressModel;
  }

  @NonNull
  public static LayoutAddressListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns null unless the app has set a default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddressListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding for it. The explicit type argument fixes the returned type.
    return ViewDataBinding.<LayoutAddressListViewBinding>inflateInternal(inflater, R.layout.layout_address_list_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAddressListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with a null parent and attach set to false, so the row comes back detached.
    return ViewDataBinding.<LayoutAddressListViewBinding>inflateInternal(inflater, R.layout.layout_address_list_view, null, false, component);
  }

  @NonNull
  public static LayoutAddressListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind finds the binding for this view and layout id. The cast assumes the
    // view was inflated from layout_address_list_view.
    return (LayoutAddressListViewBinding)bind(component, view, R.layout.layout_address_list_view);
  }
}
