/*
 * Fills a cart item row from a CartItemList. The constructor maps nine views into an array, passes
 * eight of them to the base binding and marks everything dirty; setCartModel, also reached through
 * setVariable with BR.cartModel, stores the item, raises bit 0x1 and schedules a rebind.
 * executeBindings then takes and clears the flags under the binding's lock and, when either bit is
 * set, writes the item's name, price and quantity into three text views.
 */
package com.vellerel.myKitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellerel.myKitchen.BR;
import com.vellerel.myKitchen.R;

public class LayoutCartItemDataViewBindingImpl extends LayoutCartItemDataViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 are views found by id with no expression; 0 is the root and 1 to 3 the
        // bound name, quantity and price texts.
        sViewsWithIds.put(R.id.ll_quantity, 4);
        sViewsWithIds.put(R.id.btn_remove_quantity, 5);
        sViewsWithIds.put(R.id.cart_add_quantity, 6);
        sViewsWithIds.put(R.id.delete_item, 7);
        sViewsWithIds.put(R.id.ll_cart_sub_item, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutCartItemDataViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCartItemDataViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The bound views are not in sViewsWithIds, so mapBindings finds them by their tags; those
        // tags are cleared here.
        this.cartItemName.setTag(null);
        this.itemPrice.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantityTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; with it set the next pass rewrites every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so callers know the variable is not in this layout; a value
        // of the wrong type fails the cast.
        if (BR.cartModel == variableId) {
            setCartModel((com.vellerel.myKitchen.model.fetchCartModel.CartItemList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartModel(@Nullable com.vellerel.myKitchen.model.fetchCartModel.CartItemList CartModel) {
        this.mCartModel = CartModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cartModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter racing with this pass raises bits after the copy, so they trigger another
            // pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellerel.myKitchen.model.fetchCartModel.CartItemList cartModel = mCartModel;
        java.lang.String cartModelQuantity = null;
        java.lang.String cartModelPrice = null;
        java.lang.String cartModelItem_name = null;

        // Example: a fresh binding given a model before its first pass has flags 0x2 | 0x1 = 0x3,
        // so the item is read once and all three texts are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, which clears the texts.
                if (cartModel != null) {
                    // read cartModel.quantity
                    cartModelQuantity = cartModel.getQuantity();
                    // read cartModel.price
                    cartModelPrice = cartModel.getPrice();
                    // read cartModel.item_name
                    cartModelItem_name = cartModel.getItem_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartItemName, cartModelItem_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPrice, cartModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityTxt, cartModelQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartModel
        flag 1 (0x2L): null
    flag mapping end*/
}
