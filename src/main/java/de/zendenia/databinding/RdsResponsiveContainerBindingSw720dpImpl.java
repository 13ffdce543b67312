/*
 * Binds a variant of the container layout whose LinearLayout root holds a single included two-pane
 * layout, and forwards the display model to that layout's own binding. setDisplayModel and
 * invalidateAll mark dirty bits and request a rebind. executeBindings hands the model to the child
 * binding and then runs the child's pending bindings in the same pass. Invalidation, the
 * pending-bindings check and the lifecycle owner are all passed through to the child, so the two
 * bindings stay in step.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class RdsResponsiveContainerBindingSw720dpImpl extends RdsResponsiveContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry for the root at index 0. It points to the two-pane
        // layout, whose binding lands in slot 1 of the 2-slot bindings array that mapBindings
        // fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"rds_responsive_container_view_two_pane"},
            new int[] {1},
            new int[] {de.zendenia.R.layout.rds_responsive_container_view_two_pane});
        sViewsWithIds = null;
    }
    // views
    private final RdsResponsiveContainerViewTwoPaneBinding twoPaneBinding;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public RdsResponsiveContainerBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RdsResponsiveContainerBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.twoPaneBinding = (de.zendenia.databinding.RdsResponsiveContainerViewTwoPaneBinding) bindings[1];
        // The child is registered as a contained binding of this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.twoPaneBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 marks a new display model. Both
                // are tested together in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh reaches the views inside the
        // two-pane layout.
        twoPaneBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding's flags or the child's flags are set.
        if (twoPaneBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the displayModel variable
        if (4 == variableId) {
            setDisplayModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsResponsiveContainerDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsResponsiveContainerDisplayModel DisplayModel) {
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            // Setting the bit is what makes the next executeBindings pass the model on; the field
            // alone does not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        twoPaneBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so a setter that runs during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsResponsiveContainerDisplayModel displayModel = mDisplayModel;
        if ((dirtyFlags & 0x3L) != 0) {
                // The model is passed through unchanged, null included, whenever either dirty bit
                // was set.
                twoPaneBinding.setDisplayModel(displayModel);
        }
        // This runs outside the dirty check, so the child still flushes its own pending changes in
        // a pass where this binding had nothing new.
        executeBindingsOn(twoPaneBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
