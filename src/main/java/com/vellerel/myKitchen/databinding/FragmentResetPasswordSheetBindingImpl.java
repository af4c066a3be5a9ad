/*
 * Keeps the reset-password sheet's OTP, new-password and confirm-password fields in step with
 * three MutableLiveData strings on a ResetPasswordViewModel, in both directions, and routes
 * btnResetPassword clicks to resetPassword(). Pending work is recorded as bits in mDirtyFlags.
 * These bits are set by setResetPasswordViewModel, by the LiveData observers through
 * onFieldChange, and by invalidateAll. executeBindings takes and clears those bits, then re-reads
 * and re-observes only the LiveData whose own bit, the model bit or the full-rebind bit is set,
 * and writes their text. Typing flows the other way through three InverseBindingListeners that
 * push the field text back into the same LiveData.
 */
package com.vellerel.myKitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellerel.myKitchen.BR;
import com.vellerel.myKitchen.R;

/** Reset-password sheet: otp and both password fields two-way, btnResetPassword calls resetPassword(). */
public class FragmentResetPasswordSheetBindingImpl extends FragmentResetPasswordSheetBinding implements com.vellerel.myKitchen.generated.callback.OnClickListener.Listener {

    /**
     * Null, because the included progress layout is located like an ordinary view through
     * sViewsWithIds and bound by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that no expression touches fixed slots in the bindings array:
        // resetProgressView 6, appLogo 7, title 8; slots 0 to 5 are located through the tags the
        // layout assigns them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resetProgressView, 6);
        sViewsWithIds.put(R.id.appLogo, 7);
        sViewsWithIds.put(R.id.title, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Nullable because slot 6 may come back empty from mapBindings, in which case the constructor
     * leaves this null.
     */
    @Nullable
    private final com.vellerel.myKitchen.databinding.LayoutShowProgressBarBinding mboundView5;
    /**
     * Created once in the constructor and attached to btnResetPassword on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs on each OTP text change once its watcher is attached and copies the text into the
     * model's otp LiveData. With no model, or a null otp LiveData, the text stays only in the
     * view. The write fires the LiveData observer, sets bit 0x1 and schedules a rebind; that
     * pass's setText sees the same text and leaves the field alone, so typing does not loop.
     */
    private androidx.databinding.InverseBindingListener OtpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(Otp);
            androidx.lifecycle.MutableLiveData<java.lang.String> resetPasswordViewModelOtp = null;
            com.vellerel.myKitchen.viewmodel.ResetPasswordViewModel resetPasswordViewModel = mResetPasswordViewModel;

            if (resetPasswordViewModel != null) {
                resetPasswordViewModelOtp = resetPasswordViewModel.getOtp();
                if (resetPasswordViewModelOtp != null) {
                    resetPasswordViewModelOtp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the OTP listener, writing into the model's newPassword LiveData.
     */
    private androidx.databinding.InverseBindingListener newPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPassword);
            androidx.lifecycle.MutableLiveData<java.lang.String> resetPasswordViewModelNewPassword = null;
            com.vellerel.myKitchen.viewmodel.ResetPasswordViewModel resetPasswordViewModel = mResetPasswordViewModel;

            if (resetPasswordViewModel != null) {
                resetPasswordViewModelNewPassword = resetPasswordViewModel.getNewPassword();
                if (resetPasswordViewModelNewPassword != null) {
                    resetPasswordViewModelNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the OTP listener, writing into the model's confirmPassword LiveData.
     */
    private androidx.databinding.InverseBindingListener confirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPassword);
            androidx.lifecycle.MutableLiveData<java.lang.String> resetPasswordViewModelConfirmPassword = null;
            com.vellerel.myKitchen.viewmodel.ResetPasswordViewModel resetPasswordViewModel = mResetPasswordViewModel;

            if (resetPasswordViewModel != null) {
                resetPasswordViewModelConfirmPassword = resetPasswordViewModel.getConfirmPassword();
                if (resetPasswordViewModelConfirmPassword != null) {
                    resetPasswordViewModelConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x10
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentResetPasswordSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching LiveData slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange. Views are passed in the superclass
        // constructor's parameter order, not slot order, so slot 1 comes first and slot 7 second.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags mapBindings used to locate these views, leaving each view's tag free.
        this.Otp.setTag(null);
        this.btnResetPassword.setTag(null);
        this.confirmPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Wraps the include's root from slot 6 in its own binding, so the progress layout's
        // widgets are reachable through mboundView5.
        this.mboundView5 = bindings[6] != null ? com.vellerel.myKitchen.databinding.LayoutShowProgressBarBinding.bind((View) bindings[6]) : null;
        this.newPassword.setTag(null);
        this.resetProgressBar.setTag(null);
        // Marks the root so DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // The 1 given here comes back as sourceId in _internalCallbackOnClick.
        mCallback1 = new com.vellerel.myKitchen.generated.callback.OnClickListener(this, 1);
        // Sets only 0x10, which belongs to every mask in executeBindings, so the first pass
        // attaches the watchers and click listener and also reads all three LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x10 alone already makes every block in
                // executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a lone 0x10 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is recognised; any other returns false and changes nothing, which
        // lets generic callers tell whether the layout declares the variable.
        if (BR.resetPasswordViewModel == variableId) {
            setResetPasswordViewModel((com.vellerel.myKitchen.viewmodel.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResetPasswordViewModel(@Nullable com.vellerel.myKitchen.viewmodel.ResetPasswordViewModel ResetPasswordViewModel) {
        // A null model is allowed: the next pass drops all three LiveData observers, writes null
        // text that blanks the fields, and clicks then do nothing.
        this.mResetPasswordViewModel = ResetPasswordViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x19, 0x1a and 0x1c, so swapping models re-reads and re-observes
            // all three LiveData but does not reattach the watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.resetPasswordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeResetPasswordViewModelOtp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeResetPasswordViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeResetPasswordViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResetPasswordViewModelOtp(androidx.lifecycle.MutableLiveData<java.lang.String> ResetPasswordViewModelOtp, int fieldId) {
        // Only BR._all marks the field dirty; returning true tells the base class the change
        // matters, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPasswordViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ResetPasswordViewModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPasswordViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ResetPasswordViewModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so bits set by changes arriving
            // during this pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step of this pass uses the same model even if the field is replaced
        // meanwhile.
        com.vellerel.myKitchen.viewmodel.ResetPasswordViewModel resetPasswordViewModel = mResetPasswordViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> resetPasswordViewModelOtp = null;
        java.lang.String resetPasswordViewModelOtpGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> resetPasswordViewModelNewPassword = null;
        java.lang.String resetPasswordViewModelNewPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> resetPasswordViewModelConfirmPassword = null;
        java.lang.String resetPasswordViewModelConfirmPasswordGetValue = null;

        // 0x1f is the union of all five bits, so the lookups run only when some bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: typing in the OTP field sets only 0x1; 0x1 & 0x19 is non-zero while 0x1 &
            // 0x1a and 0x1 & 0x1c are zero, so only the OTP LiveData is re-read and only the OTP
            // field is re-set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (resetPasswordViewModel != null) {
                        resetPasswordViewModelOtp = resetPasswordViewModel.getOtp();
                    }
                    // Called even with null: passing null drops the observer on whatever LiveData
                    // slot 0 held, so a replaced model's otp no longer triggers rebinds.
                    updateLiveDataRegistration(0, resetPasswordViewModelOtp);


                    if (resetPasswordViewModelOtp != null) {
                        resetPasswordViewModelOtpGetValue = resetPasswordViewModelOtp.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (resetPasswordViewModel != null) {
                        resetPasswordViewModelNewPassword = resetPasswordViewModel.getNewPassword();
                    }
                    updateLiveDataRegistration(1, resetPasswordViewModelNewPassword);


                    if (resetPasswordViewModelNewPassword != null) {
                        resetPasswordViewModelNewPasswordGetValue = resetPasswordViewModelNewPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (resetPasswordViewModel != null) {
                        resetPasswordViewModelConfirmPassword = resetPasswordViewModel.getConfirmPassword();
                    }
                    updateLiveDataRegistration(2, resetPasswordViewModelConfirmPassword);


                    if (resetPasswordViewModelConfirmPassword != null) {
                        resetPasswordViewModelConfirmPasswordGetValue = resetPasswordViewModelConfirmPassword.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setText leaves the view untouched when it already shows this text, which is what
            // stops the listeners' write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Otp, resetPasswordViewModelOtpGetValue);
        }
        // Runs only on a full rebind. These listeners read mResetPasswordViewModel when an event
        // fires rather than capturing it, so a model swap needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.Otp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, OtpandroidTextAttrChanged);
            this.btnResetPassword.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPassword, resetPasswordViewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPassword, resetPasswordViewModelNewPasswordGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not consulted, since 1 is the only callback id this binding creates.
        com.vellerel.myKitchen.viewmodel.ResetPasswordViewModel resetPasswordViewModel = mResetPasswordViewModel;

        // With no model, a click does nothing. resetPassword() takes no arguments, so the entered
        // values reach the model only through the LiveData the inverse listeners write.
        if (resetPasswordViewModel != null) {
            resetPasswordViewModel.resetPassword();
        }
    }
    /* flag mapping
        flag 0 (0x1L): resetPasswordViewModel.otp
        flag 1 (0x2L): resetPasswordViewModel.newPassword
        flag 2 (0x4L): resetPasswordViewModel.confirmPassword
        flag 3 (0x8L): resetPasswordViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
