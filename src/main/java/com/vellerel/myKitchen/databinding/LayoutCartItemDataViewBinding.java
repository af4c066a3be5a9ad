/*
 * Base type for the cart item layout's binding: it keeps references to the row's eight views and
 * the bindable cartModel variable, while a subclass implements setCartModel and writes the texts.
 * The static inflate and bind methods build a binding for R.layout.layout_cart_item_data_view and
 * cast it to this type; the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.vellerel.myKitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellerel.myKitchen.R;
import com.vellerel.myKitchen.model.fetchCartModel.CartItemList;

public abstract class LayoutCartItemDataViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnRemoveQuantity;
    @NonNull
    public final ImageView cartAddQuantity;
    @NonNull
    public final TextView cartItemName;
    @NonNull
    public final ImageView deleteItem;
    @NonNull
    public final TextView itemPrice;
    @NonNull
    public final LinearLayout llCartSubItem;
    @NonNull
    public final LinearLayout llQuantity;
    @NonNull
    public final TextView quantityTxt;
    @Bindable
    protected CartItemList mCartModel;
    /**
     * Views arrive by position, so a caller that swaps two of the same type, such as the two
     * quantity image views, binds them to the wrong fields without any error.
     */
    protected LayoutCartItemDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnRemoveQuantity,
        ImageView cartAddQuantity,
        TextView cartItemName,
        ImageView deleteItem,
        TextView itemPrice,
        LinearLayout llCartSubItem,
        LinearLayout llQuantity,
        TextView quantityTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemoveQuantity = btnRemoveQuantity;
        this.cartAddQuantity = cartAddQuantity;
        this.cartItemName = cartItemName;
        this.deleteItem = deleteItem;
        this.itemPrice = itemPrice;
        this.llCartSubItem = llCartSubItem;
        this.llQuantity = llQuantity;
        this.quantityTxt = quantityTxt;
    }
    public abstract void setCartModel(@Nullable CartItemList cartModel);
    @Nullable
    public CartItemList getCartModel() {
        return mCartModel;
    }
    @NonNull
    public static LayoutCartItemDataViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static LayoutCartItemDataViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCartItemDataViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCartItemDataViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class is built, and the result is cast to this type.
        return (LayoutCartItemDataViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cart_item_data_view, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutCartItemDataViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the root is inflated without layout params from a container and is not
        // attached.
        return (LayoutCartItemDataViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cart_item_data_view, null, false, component);
    }
    @Nullable
    @Deprecated
    public static LayoutCartItemDataViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (LayoutCartItemDataViewBinding)bind(component, view, R.layout.layout_cart_item_data_view);
    }
}
