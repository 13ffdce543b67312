/*
 * Binds the recipe-of-the-day archive screen to its view model: a root RelativeLayout holding a
 * RecyclerView, plus two included layouts, one for loading and one for a failure message. The view
 * model's recipes LiveData, an AsyncValue wrapping a list of RecipeOfTheDay, is observed through
 * local field 0. Each change of that LiveData, and each setViewModel call, raises bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads the current AsyncValue once and
 * turns its success, loading and failure states into three booleans. Those booleans drive the list
 * visibility and the two included bindings, which are executed afterwards.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class RezeptDesTagesArchivFragmentBindingImpl extends RezeptDesTagesArchivFragmentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 the list, and 2 and 3 receive the child bindings of
        // the two layouts included on the root (index 0).
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"comp_is_loading", "comp_failure_message"},
            new int[] {2, 3},
            new int[] {de.zendenia.R.layout.comp_is_loading, de.zendenia.R.layout.comp_failure_message});
        // Null means no view needs an id-only lookup, so mapBindings fills the slots only from
        // tagged views and includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final de.zendenia.databinding.CompIsLoadingBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final de.zendenia.databinding.CompFailureMessageBinding mboundView02;

    public RezeptDesTagesArchivFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the four-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RezeptDesTagesArchivFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData slot (id 0)
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.list.setTag(null);
        this.mboundView0 = (de.zendenia.databinding.CompIsLoadingBinding) bindings[2];
        // setContainedBinding links each included binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (de.zendenia.databinding.CompFailureMessageBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Construction ends with the catch-all flag set, so the first executeBindings pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the catch-all flag; because executeBindings tests against the mask 0x7, this flag
        // alone forces a full re-read of the view model and its recipes.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding or either included binding still has unapplied changes;
        // the lock guards mDirtyFlags against concurrent writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 19 is the only id this layout accepts; any other id returns false, so
            // the caller knows the variable was not set.
            if (19 == variableId) {
                setViewModel((de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivFragmentViewModel ViewModel) {
        // The field is written before the flag is raised, so the next pass sees the new view
        // model; 0x2 alone passes the 0x7 mask and also re-reads recipes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Sets the given {@code LifecycleOwner} to the data binding. This will be used for
     * configuring the binding so that the View's lifecycle can be used to observe LiveData
     * updates. If a {@code null} value is passed, the LifecycleOwner will be cleared from
     * the binding and the observers will no longer be notified for the LiveData objects.
     *
     * @param lifecycleOwner The LifecycleOwner to be set to the binding. Can be {@code null}.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the recipes LiveData registered in executeBindings; no other slot
        // exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecipes((androidx.lifecycle.LiveData<de.zendenia.tellero.app.redux.common.AsyncValue<java.util.List<de.tellero.api.model.recipe.RecipeOfTheDay>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecipes(androidx.lifecycle.LiveData<de.zendenia.tellero.app.redux.common.AsyncValue<java.util.List<de.tellero.api.model.recipe.RecipeOfTheDay>>> ViewModelRecipes, int fieldId) {
        // fieldId 0 means the observed value itself changed; setting 0x1 schedules a re-read of
        // the AsyncValue, and returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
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
            // Flags are copied and cleared under the lock, so updates that arrive while views are
            // being bound raise fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<de.zendenia.tellero.app.redux.common.AsyncValue<java.util.List<de.tellero.api.model.recipe.RecipeOfTheDay>>> viewModelRecipes = null;
        de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivFragmentViewModel viewModel = mViewModel;
        de.zendenia.tellero.app.redux.common.AsyncValue<java.util.List<de.tellero.api.model.recipe.RecipeOfTheDay>> viewModelRecipesAsyncValue = null;
        boolean viewModelRecipesIsFailure = false;
        boolean viewModelRecipesIsSuccess = false;
        boolean viewModelRecipesIsLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.recipes
                    viewModelRecipes = viewModel.getRecipes();
                }
                // Registering on every pass moves the observer to whatever LiveData the current
                // view model returns; with a null view model, null is registered instead.
                updateLiveDataRegistration(0, viewModelRecipes);


                if (viewModelRecipes != null) {
                    // read viewModel.recipes.getValue()
                    viewModelRecipesAsyncValue = viewModelRecipes.getValue();
                }
                // With no view model or no value yet, all three booleans stay false. For example,
                // a value whose isLoading() is true and whose other two checks are false passes
                // true only to mboundView0.setIsLoading.
                if (viewModelRecipesAsyncValue != null) {
                    // read viewModel.recipes.getValue().isSuccess()
                    viewModelRecipesIsSuccess = viewModelRecipesAsyncValue.isSuccess();
                    // read viewModel.recipes.getValue().isLoading()
                    viewModelRecipesIsLoading = viewModelRecipesAsyncValue.isLoading();
                    // read viewModel.recipes.getValue().isFailure()
                    viewModelRecipesIsFailure = viewModelRecipesAsyncValue.isFailure();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.list, viewModelRecipesIsSuccess);
            this.mboundView0.setIsLoading(viewModelRecipesIsLoading);
            this.mboundView02.setVisible(viewModelRecipesIsFailure);
        }
        // The included bindings run after this layout has pushed its values into them, so they
        // apply the new flags in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recipes
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
