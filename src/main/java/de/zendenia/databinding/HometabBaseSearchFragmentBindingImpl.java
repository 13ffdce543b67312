/*
 * Binds a search-tab layout that nests the included comp_is_loading_observable binding as a child.
 * Invalidation, pending-work checks, the lifecycle owner and each binding pass are all forwarded
 * to that child. The only expression passes viewModel.isLoading into the child's isLoading
 * variable, so the included layout does the actual display work.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HometabBaseSearchFragmentBindingImpl extends HometabBaseSearchFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits under root slot 0, and its binding lands in slot 1. The list is found
        // by id into slot 2, which makes three slots in total.
        sIncludes.setIncludes(0,
            new String[] {"comp_is_loading_observable"},
            new int[] {1},
            new int[] {de.zendenia.R.layout.comp_is_loading_observable});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zendenia.R.id.list, 2);
    }
    // views
    @NonNull
    private final de.zendenia.databinding.CompIsLoadingObservableBinding mboundView01;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public HometabBaseSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HometabBaseSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView01 = (de.zendenia.databinding.CompIsLoadingObservableBinding) bindings[1];
        // Registering the child as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView01);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so one call refreshes both layouts.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child's pass runs inside
        // this one.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.hometabs.suchtabs.BaseHomeSearchTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.hometabs.suchtabs.BaseHomeSearchTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelIsLoading = null;
        de.zendenia.tellero.app.screen.hometabs.suchtabs.BaseHomeSearchTabViewModel viewModel = mViewModel;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 is set for a new view model (0x1) or a full invalidation (0x2). A null model yields
        // a null isLoading, which is still passed to the child.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setIsLoading(viewModelIsLoading);
        }
        // Runs the child's own pass after its variable is set, so the new isLoading takes effect
        // within this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
