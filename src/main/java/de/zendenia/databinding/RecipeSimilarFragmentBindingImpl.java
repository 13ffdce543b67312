/*
 * Binds a similar-recipes screen to a RecipeSimilarViewModel, forwarding only its isLoading value
 * to an included loading binding; the list is exposed as a field, and nothing here binds data to
 * it. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes those bits in one pass that also runs the included binding.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.recipe.standard.similar.RecipeSimilarViewModel;

public class RecipeSimilarFragmentBindingImpl extends RecipeSimilarFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: root 0, frame 1, the comp_is_loading_observable binding 2 included inside
        // slot 1, and the list 3, which is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"comp_is_loading_observable"},
            new int[] {2},
            new int[] {R.layout.comp_is_loading_observable});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.similarRecipesList, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    /**
     * Included comp_is_loading_observable binding from slot 2; it receives isLoading and is
     * invalidated, checked and executed alongside this binding.
     */
    private final CompIsLoadingObservableBinding mbindingComp;

    // Dirty flag
    private long mDirtyFlags = -1L;

    public RecipeSimilarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecipeSimilarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are registered, hence the local field count of 0 and the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mbindingComp = (CompIsLoadingObservableBinding) bindings[2];
        setContainedBinding(this.mbindingComp);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the constructor's call replaces the initial all-ones
                // value with it.
                mDirtyFlags = 0x2L;
        }
        mbindingComp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mbindingComp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((RecipeSimilarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RecipeSimilarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 marks a new view model; both this bit and 0x2 fall inside the 0x3 mask used in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so no field change can request a rebind.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelIsLoading = null;

        RecipeSimilarViewModel viewModel = mViewModel;


        // isLoading is a plain field that is read only on a view-model change or a full rebind;
        // assigning it a new object on the same view model is not picked up until one of those
        // happens.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            mbindingComp.setIsLoading(viewModelIsLoading);
        }
        // Runs the included binding's own pending work immediately after its isLoading has been
        // set.
        ViewDataBinding.executeBindingsOn(this.mbindingComp);
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): full rebind
// end flag mapping
