/*
 * Binds the adapter variable to the ExpandableListView in the menu layout. Setting the adapter
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings clears the
 * flags under the lock and, if either bit was set, gives the adapter to menuRecyclerview. No
 * observable fields are watched, so onFieldChange always returns false and only the setter or
 * invalidateAll can cause a rebind.
 */
package com.vellerel.myKitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellerel.myKitchen.BR;
import com.vellerel.myKitchen.R;

public class FragmentMenuViewBindingImpl extends FragmentMenuViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression get fixed slots, nav_view 4 and progressView_menu 5, so
        // mapBindings can place them.
        sViewsWithIds.put(R.id.nav_view, 4);
        sViewsWithIds.put(R.id.progressView_menu, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.vellerel.myKitchen.databinding.LayoutShowProgressBarBinding mboundView2;

    private long mDirtyFlags = -1L;

    public FragmentMenuViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMenuViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because the only variable, the adapter, is not observable.
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[1]
            , bindings[4] != null ? com.vellerel.myKitchen.databinding.LayoutCommonBottomViewBinding.bind((View) bindings[4]) : null
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 holds the included progress-bar layout, bound separately if it is present.
        this.mboundView2 = bindings[3] != null ? com.vellerel.myKitchen.databinding.LayoutShowProgressBarBinding.bind((View) bindings[3]) : null;
        this.menuRecyclerview.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass gives the current adapter, possibly null, to the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x2 alone passes the 0x3 check in executeBindings.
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
        // Other variable ids are rejected by returning false.
        boolean variableSet = true;
        // Other variable ids return false.
        if (BR.expandableListAdapter == variableId) {
            setExpandableListAdapter((com.vellerel.myKitchen.adapter.CategoryExpandableListAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExpandableListAdapter(@Nullable com.vellerel.myKitchen.adapter.CategoryExpandableListAdapter ExpandableListAdapter) {
        this.mExpandableListAdapter = ExpandableListAdapter;
        synchronized(this) {
            // Example: with the flags at 0, setting an adapter makes them 0x1, and 0x1 & 0x3 is
            // nonzero, so the next pass applies it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expandableListAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so there is never a field change to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter call during this pass
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // expandableListAdapter
        com.vellerel.myKitchen.adapter.CategoryExpandableListAdapter expandableListAdapter = mExpandableListAdapter;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null adapter is passed straight to setAdapter.
            this.menuRecyclerview.setAdapter(expandableListAdapter);
        }
    }
}
