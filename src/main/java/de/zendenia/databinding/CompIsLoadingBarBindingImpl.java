/*
 * Shows or hides a single progress bar according to a Boolean value exposed by an IsLoadingSupport
 * holder. Setting the holder marks bit 0x2, a change in its observed value marks bit 0x1, and
 * invalidateAll marks bit 0x4; each of these schedules a rebind. On any of the three bits,
 * executeBindings calls value() on the holder again, re-registers the observer in slot 0 and
 * passes the unboxed flag to the visibility helper.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CompIsLoadingBarBindingImpl extends CompIsLoadingBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CompIsLoadingBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the progress bar is both the layout root and the only bound
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CompIsLoadingBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observer slot used for the holder's value.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[0]
            );
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 8 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (8 == variableId) {
            setIsLoading((de.zendenia.tellero.app.util.ui.IsLoadingSupport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable de.zendenia.tellero.app.util.ui.IsLoadingSupport IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoadingValue((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoadingValue(de.tellero.raclette.rx.Value<java.lang.Boolean> IsLoadingValue, int fieldId) {
        // Only whole-object notifications (BR._all) set bit 0x1; other field ids are ignored and
        // return false.
        if (fieldId == de.zendenia.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and resetting the bits under the lock keeps a change that arrives mid-pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        boolean viewStateBindingsSetVisibilityIsLoadingValueGetViewVISIBLEViewGONE = false;
        de.tellero.raclette.rx.Value<java.lang.Boolean> IsLoadingValue = null;
        java.lang.Boolean IsLoadingValueGet = null;
        de.zendenia.tellero.app.util.ui.IsLoadingSupport IsLoading = mIsLoading;

        if ((dirtyFlags & 0x7L) != 0) {



                // read IsLoading.value
                IsLoadingValue = IsLoading != null ? IsLoading.value() : null;
                updateRegistration(0, IsLoadingValue);


                // read IsLoading.value.get()
                IsLoadingValueGet = IsLoadingValue != null ? IsLoadingValue.get() : null;


                // read androidx.databinding.ViewDataBinding.safeUnbox(IsLoading.value.get())
                viewStateBindingsSetVisibilityIsLoadingValueGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(IsLoadingValueGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.progressBar, viewStateBindingsSetVisibilityIsLoadingValueGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsLoading.value
        flag 1 (0x2L): IsLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
