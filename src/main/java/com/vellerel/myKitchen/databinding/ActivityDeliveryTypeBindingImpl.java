package com.vellerel.myKitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellerel.myKitchen.BR;
import com.vellerel.myKitchen.R;

/**
 * Data binding for the delivery-type screen: the postcode, voucher code, loyalty points and
 * order instruction fields show and write back the view model's LiveData of the same names, and
 * the postcode, voucher, loyalty and pay buttons call checkPostCode(), applyVoucherCode(),
 * applyLoyaltyPoints(), payByCash() and payOnline().
 */
public class ActivityDeliveryTypeBindingImpl extends ActivityDeliveryTypeBinding implements com.vellerel.myKitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 are the views with binding expressions (tagged binding_1 to binding_10);
        // the views below have ids only. The three included layouts are found by the ids their
        // <include> tags give them (slots 11, 18 and 19).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 11);
        sViewsWithIds.put(R.id.radioGroup, 12);
        sViewsWithIds.put(R.id.radioDelivery, 13);
        sViewsWithIds.put(R.id.radioCollection, 14);
        sViewsWithIds.put(R.id.radioDineIn, 15);
        sViewsWithIds.put(R.id.numberPersons, 16);
        sViewsWithIds.put(R.id.numberTable, 17);
        sViewsWithIds.put(R.id.nav_view, 18);
        sViewsWithIds.put(R.id.deliveryProgressView, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.vellerel.myKitchen.databinding.LayoutShowProgressBarBinding mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editPostCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deliveryViewModel.postCode.getValue()
            //         is deliveryViewModel.postCode.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPostCode);
            // localize variables for thread safety
            // deliveryViewModel.postCode
            androidx.lifecycle.MutableLiveData<java.lang.String> deliveryViewModelPostCode = null;
            // deliveryViewModel
            com.vellerel.myKitchen.viewmodel.DeliveryTypeViewModel deliveryViewModel = mDeliveryViewModel;

            if (deliveryViewModel != null) {
                deliveryViewModelPostCode = deliveryViewModel.getPostCode();
                if (deliveryViewModelPostCode != null) {
                    deliveryViewModelPostCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editVoucherCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deliveryViewModel.voucherCode.getValue()
            //         is deliveryViewModel.voucherCode.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editVoucherCode);
            // localize variables for thread safety
            // deliveryViewModel.voucherCode
            androidx.lifecycle.MutableLiveData<java.lang.String> deliveryViewModelVoucherCode = null;
            // deliveryViewModel
            com.vellerel.myKitchen.viewmodel.DeliveryTypeViewModel deliveryViewModel = mDeliveryViewModel;

            if (deliveryViewModel != null) {
                deliveryViewModelVoucherCode = deliveryViewModel.getVoucherCode();
                if (deliveryViewModelVoucherCode != null) {
                    deliveryViewModelVoucherCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editLoyaltyPointsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deliveryViewModel.loyaltyPoints.getValue()
            //         is deliveryViewModel.loyaltyPoints.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editLoyaltyPoints);
            // localize variables for thread safety
            // deliveryViewModel.loyaltyPoints
            androidx.lifecycle.MutableLiveData<java.lang.String> deliveryViewModelLoyaltyPoints = null;
            // deliveryViewModel
            com.vellerel.myKitchen.viewmodel.DeliveryTypeViewModel deliveryViewModel = mDeliveryViewModel;

            if (deliveryViewModel != null) {
                deliveryViewModelLoyaltyPoints = deliveryViewModel.getLoyaltyPoints();
                if (deliveryViewModelLoyaltyPoints != null) {
                    deliveryViewModelLoyaltyPoints.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editInstructionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deliveryViewModel.orderInstruction.getValue()
            //         is deliveryViewModel.orderInstruction.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editInstruction);
            // localize variables for thread safety
            // deliveryViewModel.orderInstruction
            androidx.lifecycle.MutableLiveData<java.lang.String> deliveryViewModelOrderInstruction = null;
            // deliveryViewModel
            com.vellerel.myKitchen.viewmodel.DeliveryTypeViewModel deliveryViewModel = mDeliveryViewModel;

            if (deliveryViewModel != null) {
                deliveryViewModelOrderInstruction = deliveryViewModel.getOrderInstruction();
                if (deliveryViewModelOrderInstruction != null) {
                    deliveryViewModelOrderInstruction.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    private long mDirtyFlags = -1L;

    public ActivityDeliveryTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array: slot 0 is the root, the highest slot is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: the postCode, voucherCode, loyaltyPoints and orderInstruction
        // LiveData.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , bindings[11] != null ? com.vellerel.myKitchen.databinding.LayoutToolbarBinding.bind((View) bindings[11]) : null
            , bindings[18] != null ? com.vellerel.myKitchen.databinding.LayoutCommonBottomViewBinding.bind((View) bindings[18]) : null
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[12]
            );
        this.btnLoyaltyPoints.setTag(null);
        this.btnPayByCash.setTag(null);
        this.btnPayOnline.setTag(null);
        this.btnPostCode.setTag(null);
        this.btnVoucherCode.setTag(null);
        this.editInstruction.setTag(null);
        this.editLoyaltyPoints.setTag(null);
        this.editPostCode.setTag(null);
        this.editVoucherCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 19 holds the included progress-bar layout inside the progressBar frame.
        this.mboundView10 = bindings[19] != null ? com.vellerel.myKitchen.databinding.LayoutShowProgressBarBinding.bind((View) bindings[19]) : null;
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.vellerel.myKitchen.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.vellerel.myKitchen.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.vellerel.myKitchen.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.vellerel.myKitchen.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.vellerel.myKitchen.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "everything" bit; every mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        if (BR.deliveryViewModel == variableId) {
            setDeliveryViewModel((com.vellerel.myKitchen.viewmodel.DeliveryTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeliveryViewModel(@Nullable com.vellerel.myKitchen.viewmodel.DeliveryTypeViewModel DeliveryViewModel) {
        this.mDeliveryViewModel = DeliveryViewModel;
        synchronized(this) {
            // 0x10 marks the view model as changed, so the next bind re-reads all four LiveData
            // and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.deliveryViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryViewModelPostCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDeliveryViewModelVoucherCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDeliveryViewModelLoyaltyPoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDeliveryViewModelOrderInstruction((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryViewModelPostCode(androidx.lifecycle.MutableLiveData<java.lang.String> DeliveryViewModelPostCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryViewModelVoucherCode(androidx.lifecycle.MutableLiveData<java.lang.String> DeliveryViewModelVoucherCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryViewModelLoyaltyPoints(androidx.lifecycle.MutableLiveData<java.lang.String> DeliveryViewModelLoyaltyPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryViewModelOrderInstruction(androidx.lifecycle.MutableLiveData<java.lang.String> DeliveryViewModelOrderInstruction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // deliveryViewModel
        com.vellerel.myKitchen.viewmodel.DeliveryTypeViewModel deliveryViewModel = mDeliveryViewModel;
        // deliveryViewModel.postCode
        androidx.lifecycle.MutableLiveData<java.lang.String> deliveryViewModelPostCode = null;
        // deliveryViewModel.postCode.getValue()
        java.lang.String deliveryViewModelPostCodeGetValue = null;
        // deliveryViewModel.voucherCode
        androidx.lifecycle.MutableLiveData<java.lang.String> deliveryViewModelVoucherCode = null;
        // deliveryViewModel.voucherCode.getValue()
        java.lang.String deliveryViewModelVoucherCodeGetValue = null;
        // deliveryViewModel.loyaltyPoints
        androidx.lifecycle.MutableLiveData<java.lang.String> deliveryViewModelLoyaltyPoints = null;
        // deliveryViewModel.loyaltyPoints.getValue()
        java.lang.String deliveryViewModelLoyaltyPointsGetValue = null;
        // deliveryViewModel.orderInstruction
        androidx.lifecycle.MutableLiveData<java.lang.String> deliveryViewModelOrderInstruction = null;
        // deliveryViewModel.orderInstruction.getValue()
        java.lang.String deliveryViewModelOrderInstructionGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (deliveryViewModel != null) {
                        // read deliveryViewModel.postCode
                        deliveryViewModelPostCode = deliveryViewModel.getPostCode();
                    }
                    updateLiveDataRegistration(0, deliveryViewModelPostCode);


                    if (deliveryViewModelPostCode != null) {
                        // read deliveryViewModel.postCode.getValue()
                        deliveryViewModelPostCodeGetValue = deliveryViewModelPostCode.getValue();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (deliveryViewModel != null) {
                        // read deliveryViewModel.voucherCode
                        deliveryViewModelVoucherCode = deliveryViewModel.getVoucherCode();
                    }
                    updateLiveDataRegistration(1, deliveryViewModelVoucherCode);


                    if (deliveryViewModelVoucherCode != null) {
                        // read deliveryViewModel.voucherCode.getValue()
                        deliveryViewModelVoucherCodeGetValue = deliveryViewModelVoucherCode.getValue();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (deliveryViewModel != null) {
                        // read deliveryViewModel.loyaltyPoints
                        deliveryViewModelLoyaltyPoints = deliveryViewModel.getLoyaltyPoints();
                    }
                    updateLiveDataRegistration(2, deliveryViewModelLoyaltyPoints);


                    if (deliveryViewModelLoyaltyPoints != null) {
                        // read deliveryViewModel.loyaltyPoints.getValue()
                        deliveryViewModelLoyaltyPointsGetValue = deliveryViewModelLoyaltyPoints.getValue();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (deliveryViewModel != null) {
                        // read deliveryViewModel.orderInstruction
                        deliveryViewModelOrderInstruction = deliveryViewModel.getOrderInstruction();
                    }
                    updateLiveDataRegistration(3, deliveryViewModelOrderInstruction);


                    if (deliveryViewModelOrderInstruction != null) {
                        // read deliveryViewModel.orderInstruction.getValue()
                        deliveryViewModelOrderInstructionGetValue = deliveryViewModelOrderInstruction.getValue();
                    }
            }
        }
        // The click and text-change listeners never depend on the view model, so they are set
        // only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnPostCode.setOnClickListener(mCallback1);
            this.btnVoucherCode.setOnClickListener(mCallback2);
            this.btnLoyaltyPoints.setOnClickListener(mCallback3);
            this.btnPayByCash.setOnClickListener(mCallback4);
            this.btnPayOnline.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPostCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPostCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editVoucherCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editVoucherCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editLoyaltyPoints, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editLoyaltyPointsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInstruction, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editInstructionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPostCode, deliveryViewModelPostCodeGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editVoucherCode, deliveryViewModelVoucherCodeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLoyaltyPoints, deliveryViewModelLoyaltyPointsGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editInstruction, deliveryViewModelOrderInstructionGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // deliveryViewModel
        com.vellerel.myKitchen.viewmodel.DeliveryTypeViewModel deliveryViewModel = mDeliveryViewModel;

        // Clicks made before a view model is set do nothing.
        if (deliveryViewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // btnPostCode -> deliveryViewModel.checkPostCode()
                deliveryViewModel.checkPostCode();
                break;
            }
            case 2: {
                // btnVoucherCode -> deliveryViewModel.applyVoucherCode()
                deliveryViewModel.applyVoucherCode();
                break;
            }
            case 3: {
                // btnLoyaltyPoints -> deliveryViewModel.applyLoyaltyPoints()
                deliveryViewModel.applyLoyaltyPoints();
                break;
            }
            case 4: {
                // btnPayByCash -> deliveryViewModel.payByCash()
                deliveryViewModel.payByCash();
                break;
            }
            case 5: {
                // btnPayOnline -> deliveryViewModel.payOnline()
                deliveryViewModel.payOnline();
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): deliveryViewModel.postCode
        flag 1 (0x2L): deliveryViewModel.voucherCode
        flag 2 (0x4L): deliveryViewModel.loyaltyPoints
        flag 3 (0x8L): deliveryViewModel.orderInstruction
        flag 4 (0x10L): deliveryViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
