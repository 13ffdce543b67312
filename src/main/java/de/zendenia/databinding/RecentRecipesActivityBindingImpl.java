/*
 * setViewModel stores the model and sets bit 0x2, a LiveData emission sets bit 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. Any of these makes executeBindings reread the
 * empty-state LiveData, register it again as local field 0 and pass its current value to the
 * included binding. The flags are taken and cleared under the lock on this, and the child binding
 * is run at the end of each pass.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a RecentRecipesActivityViewModel to the screen layout. Its only bound value is the empty state,
 * which is fed from LiveData.
 */
public class RecentRecipesActivityBindingImpl extends RecentRecipesActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 5 slots. empty_state_view is included in the FrameLayout at slot 2, and its
        // binding takes slot 3. The list (id list) has an id but no expressions, so it takes slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"empty_state_view"},
            new int[] {3},
            new int[] {de.zendenia.R.layout.empty_state_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zendenia.R.id.list, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final de.zendenia.databinding.EmptyStateViewBinding emptyStateView;

    /**
     * Maps the inflated tree into a 5-entry array with the include and id tables, then hands it to
     * the private constructor.
     */
    public RecentRecipesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecentRecipesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the empty-state LiveData, watched as id 0.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.emptyStateView = (de.zendenia.databinding.EmptyStateViewBinding) bindings[3];
        this.setContainedBinding(this.emptyStateView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask in executeBindings, so a full invalidation rereads
                // the LiveData even when the model has not changed.
                mDirtyFlags = 0x4L;
        }
        emptyStateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the included empty-state binding has work it has not applied.
        if (emptyStateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 19 is the view model; any other id returns false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed; the next pass then gives null to the empty-state binding.
     */
    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner also goes to the included binding; LiveData updates reach a data binding only
        // while it has a lifecycle owner.
        this.emptyStateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyStateDisplayModel((androidx.lifecycle.LiveData<de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModelKt>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateDisplayModel(androidx.lifecycle.LiveData<de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModelKt> ViewModelEmptyStateDisplayModel, int fieldId) {
        // Only BR._all marks bit 0x1; other field ids return false.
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
        // Copy-and-clear under the lock, so bits set during the pass schedule another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModelKt viewModelEmptyStateDisplayModelGetValue = null;
        androidx.lifecycle.LiveData<de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModelKt> viewModelEmptyStateDisplayModel = null;
        de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesActivityViewModel viewModel = mViewModel;

        // Example: an emission alone gives dirtyFlags 0x1, and 0x1 & 0x7 is non-zero, so the value
        // is read again. The model getter is called again too, since there is only one block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getEmptyStateDisplayModel()
                    viewModelEmptyStateDisplayModel = viewModel.getEmptyStateDisplayModel();
                }
                // Points local field 0 at the current LiveData, so after a model swap the old
                // LiveData no longer marks this binding.
                updateLiveDataRegistration(0, viewModelEmptyStateDisplayModel);


                // getValue can be null before the LiveData first holds a value, and that null is
                // passed on as it is.
                if (viewModelEmptyStateDisplayModel != null) {
                    // read viewModel.getEmptyStateDisplayModel().getValue()
                    viewModelEmptyStateDisplayModelGetValue = viewModelEmptyStateDisplayModel.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyStateView.setEmptyStateDisplayModel(viewModelEmptyStateDisplayModelGetValue);
        }
        // Applies the child's bindings in this pass, after its model was set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyStateView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyStateDisplayModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
