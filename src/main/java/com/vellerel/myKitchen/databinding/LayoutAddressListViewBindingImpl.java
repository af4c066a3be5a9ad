/*
 * Fills an address row from an AddressModel. The constructor maps the inflated view tree into an
 * array, hands the views to the parent binding and marks all bindings dirty. setAddressModel
 * raises a dirty bit and schedules a rebind, and executeBindings later takes and clears the bits
 * and copies the model's name, full address and phone number into three text views. Every access
 * to the shared dirty flags is synchronized on the binding.
 */
package com.vellerel.myKitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellerel.myKitchen.BR;
import com.vellerel.myKitchen.R;

public class LayoutAddressListViewBindingImpl extends LayoutAddressListViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 hold views found by id that carry no expression; slot 0 is the root and
        // slots 1 to 3 are the three bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deliverAddress, 4);
        sViewsWithIds.put(R.id.editDeliverAddress, 5);
        sViewsWithIds.put(R.id.btnDeleteAddress, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutAddressListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutAddressListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange returns false; the casts
        // follow the parent constructor's order, so slot 1 becomes UserName and slot 2 phoneNo.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.UserName.setTag(null);
        this.address.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneNo.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first executeBindings write all three texts even before any model is
        // set, leaving them null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.addressModel == variableId) {
            setAddressModel((com.vellerel.myKitchen.model.addressModel.AddressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressModel(@Nullable com.vellerel.myKitchen.model.addressModel.AddressModel AddressModel) {
        this.mAddressModel = AddressModel;
        synchronized(this) {
            // ORed so a pending 0x2 from invalidateAll is kept until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressModel);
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
            // Copying and zeroing under one lock lets a setter that runs during binding raise bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellerel.myKitchen.model.addressModel.AddressModel addressModel = mAddressModel;
        java.lang.String addressModelPhoneNumber = null;
        java.lang.String addressModelFullAddress = null;
        java.lang.String addressModelName = null;

        // After the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the texts are written;
        // after setAddressModel alone they are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (addressModel != null) {
                    // read addressModel.fullAddress
                    addressModelFullAddress = addressModel.getFullAddress();
                    // read addressModel.name
                    addressModelName = addressModel.getName();
                    // read addressModel.phoneNumber
                    addressModelPhoneNumber = addressModel.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.UserName, addressModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, addressModelFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNo, addressModelPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressModel
        flag 1 (0x2L): null
    flag mapping end*/
}
