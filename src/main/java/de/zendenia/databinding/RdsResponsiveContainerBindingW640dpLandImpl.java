/*
 * Binds a container layout whose LinearLayout root includes the two-pane layout and delegates all
 * display work to that layout's binding. The display model set here is stored, marked dirty and
 * passed to the child during executeBindings, which then runs the child's pending bindings in the
 * same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each cover both this binding
 * and the child, so callers only deal with this one object.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class RdsResponsiveContainerBindingW640dpLandImpl extends RdsResponsiveContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is one include on the root at index 0: the two-pane layout, stored in slot 1 of
        // the 2-slot array that mapBindings returns.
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
    public RdsResponsiveContainerBindingW640dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 slots are filled as slot 0 for the root layout and slot 1 for the included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RdsResponsiveContainerBindingW640dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.twoPaneBinding = (de.zendenia.databinding.RdsResponsiveContainerViewTwoPaneBinding) bindings[1];
        // Registering the child as contained makes its rebind requests go through this binding.
        setContainedBinding(this.twoPaneBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass is forced this way, so the child receives a model even if none was ever
        // set; in that case it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1 bit, which is harmless because
                // executeBindings checks both bits at once.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means every view in the two-pane layout rebinds.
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
        // The child's pending work counts as pending work for this binding.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes with the same lifecycle owner.
        twoPaneBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a concurrent setDisplayModel
            // schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsResponsiveContainerDisplayModel displayModel = mDisplayModel;
        if ((dirtyFlags & 0x3L) != 0) {
                // Either dirty bit triggers handing the current model, possibly null, to the
                // child.
                twoPaneBinding.setDisplayModel(displayModel);
        }
        // The child's pending bindings are flushed here on every pass, whether or not this
        // binding's own bits were set.
        executeBindingsOn(twoPaneBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
