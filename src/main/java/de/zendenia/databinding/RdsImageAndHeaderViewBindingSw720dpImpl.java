/*
 * Variant implementation of the same binding, in which the root LinearLayout wraps a single
 * included rds_image_and_header_view_two_pane layout. The whole RdsImageAndHeaderDisplayModel is
 * forwarded unchanged to that child binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all cascade to the child, and executeBindings hands over the model before
 * running the child's bindings in the same pass.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsImageAndHeaderDisplayModel;

public class RdsImageAndHeaderViewBindingSw720dpImpl extends RdsImageAndHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the included binding at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits directly under the root view at slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"rds_image_and_header_view_two_pane"},
            new int[] {1},
            new int[] { R.layout.rds_image_and_header_view_two_pane});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final RdsImageAndHeaderViewTwoPaneBinding mboundView0;

    public RdsImageAndHeaderViewBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the two-entry array described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RdsImageAndHeaderViewBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The included binding comes from slot 1 and is registered as contained, so this binding
        // drives its rebinds.
        this.mboundView0 = (RdsImageAndHeaderViewTwoPaneBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning just 0x2 is enough to pass the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so it rebinds fully even if it gets the same model
        // object.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's own pending work counts, because it only runs from this binding's
        // executeBindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 (displayModel) is accepted; others return false.
        if (4 == variableId) {
            setDisplayModel((RdsImageAndHeaderDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayModel(@Nullable RdsImageAndHeaderDisplayModel DisplayModel) {
        // Null is allowed and is passed on to the child as is.
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child follows the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock; later changes schedule another
            // pass.
            mDirtyFlags = 0;
        }
        // DisplayModel
        RdsImageAndHeaderDisplayModel displayModel = mDisplayModel;

        // The model is forwarded on a model change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // The same object is handed over, and the two-pane binding reads its parts itself.
            this.mboundView0.setDisplayModel(displayModel);
        }
        // Runs the child after its model is set, so it shows the new model within this pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayModel
        flag 1 (0x2L): null
    flag mapping end*/
}
