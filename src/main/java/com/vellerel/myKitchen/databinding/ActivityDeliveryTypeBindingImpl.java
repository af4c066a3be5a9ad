/*
 * Binds the delivery-type screen to DeliveryTypeViewModel. Four EditTexts show and write back the
 * postCode, voucherCode, loyaltyPoints and orderInstruction LiveData, and five buttons call
 * view-model actions. Every change becomes a bit in mDirtyFlags. executeBindings takes the bits
 * and clears them under a lock, then refreshes only the fields whose masks match. Edits flow back
 * through the four InverseBindingListeners, and clicks come in through _internalCallbackOnClick by
 * source id.
 */
package com.vellerel.myKitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellerel.myKitchen.BR;
import com.vellerel.myKitchen.R;

/** Delivery-type screen: four two-way text fields and five buttons bound to DeliveryTypeViewModel. */
public class ActivityDeliveryTypeBindingImpl extends ActivityDeliveryTypeBinding implements com.vellerel.myKitchen.generated.callback.OnClickListener.Listener {

    /**
     * With no IncludedLayouts, the toolbar, bottom-view and progress includes are found as
     * ordinary id'd views in sViewsWithIds. The constructor then binds each one by hand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to the slot in the bindings array that mapBindings fills. Slots 11 to 19
        // come from this table. Slots 0 to 10 are filled from the views' binding tags, which the
        // constructor clears afterwards.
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Filled from slot 19, the deliveryProgressView include, and left null when that view is
     * absent.
     */
    @Nullable
    private final com.vellerel.myKitchen.databinding.LayoutShowProgressBarBinding mboundView10;
    /**
     * Each callback field wraps this binding with a fixed source id from 1 to 5, so every button
     * click arrives at _internalCallbackOnClick with the number that identifies it.
     */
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
    /**
     * Runs after each edit of editPostCode and copies the text into postCode. With no view-model
     * or a null LiveData, the edit is dropped. The write sets dirty bit 0x1 and then a rebind.
     * That rebind does not loop back, because TextViewBindingAdapter.setText skips text that has
     * not changed.
     */
    private androidx.databinding.InverseBindingListener editPostCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPostCode);
            androidx.lifecycle.MutableLiveData<java.lang.String> deliveryViewModelPostCode = null;
            com.vellerel.myKitchen.viewmodel.DeliveryTypeViewModel deliveryViewModel = mDeliveryViewModel;

            if (deliveryViewModel != null) {
                deliveryViewModelPostCode = deliveryViewModel.getPostCode();
                if (deliveryViewModelPostCode != null) {
                    deliveryViewModelPostCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for postCode, for the voucher field into voucherCode, which marks bit
     * 0x2.
     */
    private androidx.databinding.InverseBindingListener editVoucherCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editVoucherCode);
            androidx.lifecycle.MutableLiveData<java.lang.String> deliveryViewModelVoucherCode = null;
            com.vellerel.myKitchen.viewmodel.DeliveryTypeViewModel deliveryViewModel = mDeliveryViewModel;

            if (deliveryViewModel != null) {
                deliveryViewModelVoucherCode = deliveryViewModel.getVoucherCode();
                if (deliveryViewModelVoucherCode != null) {
                    deliveryViewModelVoucherCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, for the loyalty field into loyaltyPoints, which marks bit 0x4.
     */
    private androidx.databinding.InverseBindingListener editLoyaltyPointsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editLoyaltyPoints);
            androidx.lifecycle.MutableLiveData<java.lang.String> deliveryViewModelLoyaltyPoints = null;
            com.vellerel.myKitchen.viewmodel.DeliveryTypeViewModel deliveryViewModel = mDeliveryViewModel;

            if (deliveryViewModel != null) {
                deliveryViewModelLoyaltyPoints = deliveryViewModel.getLoyaltyPoints();
                if (deliveryViewModelLoyaltyPoints != null) {
                    deliveryViewModelLoyaltyPoints.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, for the instruction field into orderInstruction, which marks bit 0x8.
     */
    private androidx.databinding.InverseBindingListener editInstructionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editInstruction);
            androidx.lifecycle.MutableLiveData<java.lang.String> deliveryViewModelOrderInstruction = null;
            com.vellerel.myKitchen.viewmodel.DeliveryTypeViewModel deliveryViewModel = mDeliveryViewModel;

            if (deliveryViewModel != null) {
                deliveryViewModelOrderInstruction = deliveryViewModel.getOrderInstruction();
                if (deliveryViewModelOrderInstruction != null) {
                    deliveryViewModelOrderInstruction.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces that with 0x20
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeliveryTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, slots 0 to 19, which must cover every index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the LiveData slots 0 to 3 that executeBindings registers and that
        // onFieldChange switches on.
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
        // Clearing the binding tags means nothing later mistakes these views for unbound ones.
        // setRootTag then marks the root so the binding can be found again from it.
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
        // The include is bound only when its view was found. Otherwise the field stays null.
        this.mboundView10 = bindings[19] != null ? com.vellerel.myKitchen.databinding.LayoutShowProgressBarBinding.bind((View) bindings[19]) : null;
        this.progressBar.setTag(null);
        setRootTag(root);
        mCallback1 = new com.vellerel.myKitchen.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.vellerel.myKitchen.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.vellerel.myKitchen.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.vellerel.myKitchen.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.vellerel.myKitchen.generated.callback.OnClickListener(this, 5);
        // Schedules the first executeBindings, which registers the LiveData observers and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough here. 0x20 lies inside every mask that
                // executeBindings tests, so pending bits cannot be lost. For example, 0x20 & 0x31
                // is 0x20, which is non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the deliveryViewModel id is accepted. Any other id returns false, so the caller can
        // tell that this layout has no such variable.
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
            // Bit 0x10 appears in all four field masks, so a new view-model makes every field
            // re-read and re-register its LiveData. It leaves out 0x20, so the listeners are not
            // attached again.
            mDirtyFlags |= 0x10L;
        }
        // Tells anything observing this binding's deliveryViewModel property that the value has
        // changed.
        notifyPropertyChanged(BR.deliveryViewModel);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave to updateLiveDataRegistration.
        // Slot 0 is postCode, 1 is voucherCode, 2 is loyaltyPoints and 3 is orderInstruction. Any
        // other slot is ignored.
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
        // The LiveData observer reports every change with fieldId BR._all, so each change to
        // postCode sets bit 0x1. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryViewModelVoucherCode(androidx.lifecycle.MutableLiveData<java.lang.String> DeliveryViewModelVoucherCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryViewModelLoyaltyPoints(androidx.lifecycle.MutableLiveData<java.lang.String> DeliveryViewModelLoyaltyPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryViewModelOrderInstruction(androidx.lifecycle.MutableLiveData<java.lang.String> DeliveryViewModelOrderInstruction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them inside one lock means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellerel.myKitchen.viewmodel.DeliveryTypeViewModel deliveryViewModel = mDeliveryViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> deliveryViewModelPostCode = null;
        java.lang.String deliveryViewModelPostCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deliveryViewModelVoucherCode = null;
        java.lang.String deliveryViewModelVoucherCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deliveryViewModelLoyaltyPoints = null;
        java.lang.String deliveryViewModelLoyaltyPointsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deliveryViewModelOrderInstruction = null;
        java.lang.String deliveryViewModelOrderInstructionGetValue = null;

        // 0x3f is all six bits, so this skips every LiveData read when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the postCode bit, the view-model bit and the first-bind bit. For example, if
            // only voucherCode changed, dirtyFlags is 0x2, 0x2 & 0x31 is 0, and postCode is
            // neither read nor re-registered.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (deliveryViewModel != null) {
                        deliveryViewModelPostCode = deliveryViewModel.getPostCode();
                    }
                    // Slot 0 now observes the current postCode LiveData, and passing null drops
                    // any old observer. LiveData is only observed once the binding has been given
                    // a lifecycle owner.
                    updateLiveDataRegistration(0, deliveryViewModelPostCode);


                    if (deliveryViewModelPostCode != null) {
                        deliveryViewModelPostCodeGetValue = deliveryViewModelPostCode.getValue();
                    }
            }

            // 0x32 is the voucherCode bit together with the view-model and first-bind bits, and
            // this block registers slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (deliveryViewModel != null) {
                        deliveryViewModelVoucherCode = deliveryViewModel.getVoucherCode();
                    }
                    updateLiveDataRegistration(1, deliveryViewModelVoucherCode);


                    if (deliveryViewModelVoucherCode != null) {
                        deliveryViewModelVoucherCodeGetValue = deliveryViewModelVoucherCode.getValue();
                    }
            }

            // 0x34 is the loyaltyPoints bit together with the view-model and first-bind bits, and
            // this block registers slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (deliveryViewModel != null) {
                        deliveryViewModelLoyaltyPoints = deliveryViewModel.getLoyaltyPoints();
                    }
                    updateLiveDataRegistration(2, deliveryViewModelLoyaltyPoints);


                    if (deliveryViewModelLoyaltyPoints != null) {
                        deliveryViewModelLoyaltyPointsGetValue = deliveryViewModelLoyaltyPoints.getValue();
                    }
            }

            // 0x38 is the orderInstruction bit together with the view-model and first-bind bits,
            // and this block registers slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (deliveryViewModel != null) {
                        deliveryViewModelOrderInstruction = deliveryViewModel.getOrderInstruction();
                    }
                    updateLiveDataRegistration(3, deliveryViewModelOrderInstruction);


                    if (deliveryViewModelOrderInstruction != null) {
                        deliveryViewModelOrderInstructionGetValue = deliveryViewModelOrderInstruction.getValue();
                    }
            }
        }
        // Bit 0x20 is set only by invalidateAll, so the click listeners and text watchers are
        // attached on the first pass and not again when the view-model changes. They read
        // mDeliveryViewModel when they fire, so they follow any later view-model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnPostCode.setOnClickListener(mCallback1);
            this.btnVoucherCode.setOnClickListener(mCallback2);
            this.btnLoyaltyPoints.setOnClickListener(mCallback3);
            this.btnPayByCash.setOnClickListener(mCallback4);
            this.btnPayOnline.setOnClickListener(mCallback5);
            // Only the after-change hook is given, so each edit calls the inverse listener and no
            // other callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPostCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPostCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editVoucherCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editVoucherCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editLoyaltyPoints, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editLoyaltyPointsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInstruction, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editInstructionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null value, whether from a missing view-model or an empty LiveData, clears the
            // field. An unchanged value leaves the text and cursor alone.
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
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once. With no view-model set, every button click is ignored.
        com.vellerel.myKitchen.viewmodel.DeliveryTypeViewModel deliveryViewModel = mDeliveryViewModel;

        if (deliveryViewModel == null) {
            return;
        }
        // The ids follow the callback fields: 1 is btnPostCode, 2 is btnVoucherCode, 3 is
        // btnLoyaltyPoints, 4 is btnPayByCash and 5 is btnPayOnline. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                deliveryViewModel.checkPostCode();
                break;
            }
            case 2: {
                deliveryViewModel.applyVoucherCode();
                break;
            }
            case 3: {
                deliveryViewModel.applyLoyaltyPoints();
                break;
            }
            case 4: {
                deliveryViewModel.payByCash();
                break;
            }
            case 5: {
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
