/*
 * Drives a loading layout, made of a root RelativeLayout and one ProgressBar, from a nullable
 * Boolean held in the inherited field mIsLoading. Setting the flag or calling invalidateAll ORs a
 * bit into mDirtyFlags and asks the base class for a rebind. The later executeBindings pass takes
 * and clears those bits under the object lock, then sets the bar to VISIBLE when the flag is true
 * and to GONE otherwise. The constructor ends with invalidateAll, so the first pass applies the
 * initial state.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CompIsLoadingBindingImpl extends CompIsLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;

    public CompIsLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two tagged views into an array: index 0 is the root
        // and index 1 is the progress bar. Because both tables are null, no included layouts and
        // no untagged views with ids are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CompIsLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots are used, because the flag is a plain Boolean. Only
        // setIsLoading and invalidateAll can cause a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation. It overwrites the all-ones initial value, so
                // after construction only this bit is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as work not yet applied to the views, whether it comes from
            // the setter or from a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id changes nothing and returns false.
        if (8 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x1 marks the flag as changed. It is ORed in, so a full invalidation that is
            // still pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step. A setter that runs during this
            // pass then marks bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        java.lang.Boolean IsLoading = mIsLoading;
        // ui values
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading0 = false;
        int isLoadingViewVISIBLEViewGONE1 = 0;

        // Mask 0x3 covers both the flag bit and the invalidation bit. safeUnbox turns a null flag
        // into false.
        if((dirtyFlags & 0x3L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsLoading0 = ViewDataBinding.safeUnbox(IsLoading);
            if(androidxDatabindingViewDataBindingSafeUnboxIsLoading0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // Example: true gives VISIBLE, while false or null gives GONE, which hides the bar and
            // frees its layout space.
            isLoadingViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(isLoadingViewVISIBLEViewGONE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
