/*
 * Keeps the forgot-password dialog's email field and OK button in sync with a
 * ForgetPasswordViewModel in both directions. Setting the view model, or a change in its userEmail
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes those bits
 * under the lock, re-registers the LiveData observer and writes the LiveData's value into the
 * EditText. Typing flows back into userEmail through forgetEmailandroidTextAttrChanged, and a
 * click on btnOK reaches _internalCallbackOnClick, which calls forgetPassword(). The bits mean:
 * 0x1 the email value changed, 0x2 the view model was replaced, and 0x4 a full refresh, which is
 * the only case that also installs the listeners.
 */
package com.vellerel.myKitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellerel.myKitchen.BR;
import com.vellerel.myKitchen.R;

public class FragmentForgetPasswordBottomDialogBindingImpl extends FragmentForgetPasswordBottomDialogBinding implements com.vellerel.myKitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have no binding expression to their slots in the bindings array (appLogo
        // 5, title 6, btnCancel 7) so mapBindings can place them; the bound views take the lower
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appLogo, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding for the included progress-bar layout, built from slot 4; it is null when that slot
     * holds no view.
     */
    @Nullable
    private final com.vellerel.myKitchen.databinding.LayoutShowProgressBarBinding mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener forgetEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in forgetEmail and copies the current text into userEmail. It
        // does nothing when either the view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of forgetPasswordViewModel.userEmail.getValue()
            //         is forgetPasswordViewModel.userEmail.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(forgetEmail);
            // localize variables for thread safety
            // forgetPasswordViewModel.userEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> forgetPasswordViewModelUserEmail = null;
            // forgetPasswordViewModel
            com.vellerel.myKitchen.viewmodel.ForgetPasswordViewModel forgetPasswordViewModel = mForgetPasswordViewModel;
            // forgetPasswordViewModel != null
            boolean forgetPasswordViewModelJavaLangObjectNull = false;



            forgetPasswordViewModelJavaLangObjectNull = (forgetPasswordViewModel != null);
            if (forgetPasswordViewModelJavaLangObjectNull) {


                forgetPasswordViewModelUserEmail = forgetPasswordViewModel.getUserEmail();

                boolean forgetPasswordViewModelUserEmailJavaLangObjectNull = false;



                forgetPasswordViewModelUserEmailJavaLangObjectNull = (forgetPasswordViewModelUserEmail != null);
                if (forgetPasswordViewModelUserEmailJavaLangObjectNull) {



                    // setValue notifies this binding's own observer, which sets bit 0x1 and
                    // rebinds; TextViewBindingAdapter.setText skips text equal to what is already
                    // shown, so this round trip does not loop.
                    forgetPasswordViewModelUserEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Every bit starts set so the first pass does all the work; the constructor then narrows this
     * to 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentForgetPasswordBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, userEmail, is watched.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings used these tags to find the views; they are cleared once the views are held.
        this.btnOK.setTag(null);
        this.forgetEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = bindings[4] != null ? com.vellerel.myKitchen.databinding.LayoutShowProgressBarBinding.bind((View) bindings[4]) : null;
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.vellerel.myKitchen.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; without it the text, the watcher and the click listener would
        // never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both 0x7 checks and the 0x4 check in
                // executeBindings, so every binding runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings, such as a lone 0x1 or 0x2, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused by returning false.
        if (BR.forgetPasswordViewModel == variableId) {
            setForgetPasswordViewModel((com.vellerel.myKitchen.viewmodel.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setForgetPasswordViewModel(@Nullable com.vellerel.myKitchen.viewmodel.ForgetPasswordViewModel ForgetPasswordViewModel) {
        // The field is written outside the lock. executeBindings copies it into a local once, so a
        // single pass works with one view model.
        this.mForgetPasswordViewModel = ForgetPasswordViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read the email and re-register the observer, but it does
            // not reinstall the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.forgetPasswordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the userEmail LiveData registered by updateLiveDataRegistration(0,
            // ...) in executeBindings.
            case 0 :
                return onChangeForgetPasswordViewModelUserEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgetPasswordViewModelUserEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ForgetPasswordViewModelUserEmail, int fieldId) {
        // Only BR._all, meaning the LiveData value itself, marks the email dirty; other field ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a change that arrives during
            // this pass sets fresh bits and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // forgetPasswordViewModel
        com.vellerel.myKitchen.viewmodel.ForgetPasswordViewModel forgetPasswordViewModel = mForgetPasswordViewModel;
        // forgetPasswordViewModel != null
        boolean forgetPasswordViewModelJavaLangObjectNull = false;
        // forgetPasswordViewModel.userEmail.getValue()
        java.lang.String forgetPasswordViewModelUserEmailGetValue = null;
        // forgetPasswordViewModel.userEmail
        androidx.lifecycle.MutableLiveData<java.lang.String> forgetPasswordViewModelUserEmail = null;

        // Example: when only the view model was replaced, the flags are 0x2. 0x2 & 0x7 is nonzero,
        // so the email is re-read, while 0x2 & 0x4 is zero, so the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

            forgetPasswordViewModelJavaLangObjectNull = (forgetPasswordViewModel) != (null);
            if (forgetPasswordViewModelJavaLangObjectNull) {


                forgetPasswordViewModelUserEmail = forgetPasswordViewModel.getUserEmail();
            }
            // Passing null, when there is no view model or no LiveData, drops any earlier
            // observer, so a replaced view model's email no longer triggers rebinds.
            updateLiveDataRegistration(0, forgetPasswordViewModelUserEmail);


            // With no LiveData the value stays null, and null is what gets passed to setText.
            if (forgetPasswordViewModelUserEmail != null) {
                // read forgetPasswordViewModel.userEmail.getValue()
                forgetPasswordViewModelUserEmailGetValue = forgetPasswordViewModelUserEmail.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnOK.setOnClickListener(mCallback6);
            // Only the inverse listener is attached; the three null handlers leave the before, on
            // and after text callbacks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgetEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, forgetEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgetEmail, forgetPasswordViewModelUserEmailGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // forgetPasswordViewModel
        com.vellerel.myKitchen.viewmodel.ForgetPasswordViewModel forgetPasswordViewModel = mForgetPasswordViewModel;
        // forgetPasswordViewModel != null
        boolean forgetPasswordViewModelJavaLangObjectNull = false;



        // A click with no view model set is ignored. sourceId is not checked, because 1 is the
        // only callback id created.
        forgetPasswordViewModelJavaLangObjectNull = (forgetPasswordViewModel) != (null);
        if (forgetPasswordViewModelJavaLangObjectNull) {




            forgetPasswordViewModel.forgetPassword();
        }
    }
}
