/*
 * Shows or hides a single progress bar from a plain Boolean set through setIsLoading. Nothing is
 * observed, so the local field count is 0 and onFieldChange always returns false. The view changes
 * only when setIsLoading marks bit 0x1 or invalidateAll marks bit 0x2. After either,
 * executeBindings unboxes the flag and hands it to the visibility helper.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CompIsLoadingBarBooleanBindingImpl extends CompIsLoadingBarBooleanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CompIsLoadingBarBooleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CompIsLoadingBarBooleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, since the flag is a plain value with no change notifications of its
        // own.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[0]
            );
        this.progressBar.setTag(null);
        setRootTag(root);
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
        // Id 8 is routed to setIsLoading; a non-Boolean argument fails the cast with
        // ClassCastException, and any other id returns false.
        if (8 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // No equality check is made, so every call schedules a rebind even when the value is
        // unchanged, and repeated sets simply rerun executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Bits are taken and reset under the lock, so a set that arrives mid-pass schedules a
            // pass of its own.
            mDirtyFlags = 0;
        }
        boolean viewStateBindingsSetVisibilityIsLoadingViewVISIBLEViewGONE = false;
        java.lang.Boolean IsLoading = mIsLoading;

        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(IsLoading)
                viewStateBindingsSetVisibilityIsLoadingViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(IsLoading);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.progressBar, viewStateBindingsSetVisibilityIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
