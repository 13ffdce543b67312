/*
 * Binds a LargeCheckableRecipeTileViewModel to a checkable tile. The view model's checkableRecipe
 * Value supplies isChecked and showCheck observables, which drive the checkbox state and the
 * visibility of the checkbox and check icon. The same view model is handed on to the embedded
 * large recipe tile. setViewModel, invalidateAll and observed field changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the matching views. Clicks on the content layout reach the view model's clickCheckbox
 * through _internalCallbackOnClick.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;
import de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeBase;
import de.zendenia.tellero.app.views.recipe.checkable.LargeCheckableRecipeTileViewModel;
import de.zendenia.generated.callback.OnClickListener;

public class LargeCheckableRecipeTileViewBindingImpl extends LargeCheckableRecipeTileViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five binding slots. The root in slot 0 includes the large_recipe_tile_view
        // layout, whose binding is stored in slot 4 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"large_recipe_tile_view"},
                new int[]{4}, new int[]{R.layout.large_recipe_tile_view});
        sViewsWithIds = null;
    }

    private final RelativeLayout contentLayout;

    private final ImageView checkIcon;
    /**
     * A single listener is created once in the constructor. It forwards clicks to
     * _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener checkboxClickCallback;
    /**
     * The bits mean: 0x1 included tile changed, 0x2 checkableRecipe Value, 0x4 isChecked, 0x8
     * showCheck, 0x10 view model replaced, 0x20 full invalidation. The field starts at -1 until
     * the constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public LargeCheckableRecipeTileViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LargeCheckableRecipeTileViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 in onFieldChange.
        // Slots 3, 0 and 4 of the mapped array hold the checkbox, the root and the included tile.
        super(bindingComponent, root, 4
                , (CheckBox) bindings[3]
                , (RelativeLayout) bindings[0]
                , (LargeRecipeTileViewBinding) bindings[4]
        );
        this.checkableRecipeTileCheckbox.setTag(null);
        this.checkableRecipeTileRoot.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.checkIcon = (ImageView) bindings[2];
        this.checkIcon.setTag(null);
        setContainedBinding(this.recipeTileLargeView);
        setRootTag(root);
        // listeners
        this.checkboxClickCallback = new OnClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view, including the one-time click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 lies inside every mask tested in executeBindings
            // (0x3e, 0x36, 0x3a, 0x20, 0x30), so every branch runs on the next pass.
            mDirtyFlags = 0x20L;
        }
        recipeTileLargeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included tile also counts, so a caller waiting for settled bindings
        // covers both.
        if (recipeTileLargeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 19 is accepted, the same id setViewModel announces. Any other id returns false
        // and leaves the binding untouched.
        if (19 == variableId) {
            setViewModel((LargeCheckableRecipeTileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LargeCheckableRecipeTileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 makes executeBindings re-read checkableRecipe and pass the new view model
            // to the included tile.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    //region setLifecycleOwner
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included tile observes with the same lifecycle as this binding.
        this.recipeTileLargeView.setLifecycleOwner(lifecycleOwner);
    }
    //endregion

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1, 2 and 3 match the updateRegistration calls for checkableRecipe, isChecked and
        // showCheck. Id 0 is the included tile. Unknown ids mark nothing dirty.
        switch (localFieldId) {
            case 0: {
                return onChangeRecipeTileLargeView((LargeRecipeTileViewBinding) object, fieldId);
            }
            case 1: {
                return onChangeViewModelCheckableRecipe((Value<CheckableRecipeBase>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelCheckableRecipeIsChecked((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeViewModelCheckableRecipeShowCheck((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeRecipeTileLargeView(LargeRecipeTileViewBinding RecipeTileLargeView, int fieldId) {
        // Only a change reported with field id 0 sets the bit and returns true. The three handlers
        // below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckableRecipe(Value<CheckableRecipeBase> ViewModelCheckableRecipe, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckableRecipeIsChecked(ObservableBoolean ViewModelCheckableRecipeIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckableRecipeShowCheck(ObservableBoolean ViewModelCheckableRecipeShowCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change arriving while views are being
        // updated therefore sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LargeCheckableRecipeTileViewModel viewModel = mViewModel;
        boolean viewModelCheckableRecipeIsChecked_get = false;
        boolean viewModelCheckableRecipeShowCheck_get = false;
        ObservableBoolean viewModelCheckableRecipeIsChecked = null;
        Value<CheckableRecipeBase> viewModelCheckableRecipe = null;
        CheckableRecipeBase viewModelCheckableRecipeValue = null;
        ObservableBoolean viewModelCheckableRecipeShowCheck = null;

        // 0x3e is every bit except 0x1, so a change in the included tile alone reads nothing here.
        if ((dirtyFlags & 0x3eL) != 0) {


            if (viewModel != null) {
                // read viewModel.checkableRecipe
                viewModelCheckableRecipe = viewModel.checkableRecipe;
            }
            // When the view model or its field is null, registering null drops the previous
            // listener, so an old Value stops triggering rebinds.
            updateRegistration(1, viewModelCheckableRecipe);


            if (viewModelCheckableRecipe != null) {
                // read viewModel.checkableRecipe.get()
                viewModelCheckableRecipeValue = viewModelCheckableRecipe.get();
            }


            // 0x36 leaves out the showCheck bit. For example, a showCheck change sets only 0x8,
            // and 0x8 & 0x36 is 0, so the checked state is neither re-read nor re-applied.
            if ((dirtyFlags & 0x36L) != 0) {

                if (viewModelCheckableRecipeValue != null) {
                    // read viewModel.checkableRecipe.get().isChecked
                    viewModelCheckableRecipeIsChecked = viewModelCheckableRecipeValue.getIsChecked();
                }
                updateRegistration(2, viewModelCheckableRecipeIsChecked);


                if (viewModelCheckableRecipeIsChecked != null) {
                    // read viewModel.checkableRecipe.get().isChecked.get()
                    viewModelCheckableRecipeIsChecked_get = viewModelCheckableRecipeIsChecked.get();
                }
            }
            // 0x3a is the mirror mask, leaving out the isChecked bit 0x4.
            if ((dirtyFlags & 0x3aL) != 0) {

                if (viewModelCheckableRecipeValue != null) {
                    // read viewModel.checkableRecipe.get().showCheck
                    viewModelCheckableRecipeShowCheck = viewModelCheckableRecipeValue.getShowCheck();
                }
                updateRegistration(3, viewModelCheckableRecipeShowCheck);


                if (viewModelCheckableRecipeShowCheck != null) {
                    // read viewModel.checkableRecipe.get().showCheck.get()
                    viewModelCheckableRecipeShowCheck_get = viewModelCheckableRecipeShowCheck.get();
                }
            }
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // If any link from viewModel to isChecked is null, the default false is applied and
            // the checkbox shows unchecked.
            CompoundButtonBindingAdapter.setChecked(this.checkableRecipeTileCheckbox, viewModelCheckableRecipeIsChecked_get);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The checkbox and the check icon share one flag, which stays false when showCheck
            // cannot be read.
            ViewStateBindings.setVisibility(this.checkableRecipeTileCheckbox, viewModelCheckableRecipeShowCheck_get);
            ViewStateBindings.setVisibility(this.checkIcon, viewModelCheckableRecipeShowCheck_get);
        }
        // The callback object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.contentLayout.setOnClickListener(checkboxClickCallback);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // 0x30 means view model replaced or full invalidation. The included tile receives the
            // same object, typed as its IRecipeTileViewModel.
            this.recipeTileLargeView.setViewModel(viewModel);
        }
        // Runs last, after the included tile has its view model, so that tile's pending work
        // completes in this same pass.
        executeBindingsOn(recipeTileLargeView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        LargeCheckableRecipeTileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // mViewModel is read once into a local, so the check and the call use the same object.
        // Without a view model, a click does nothing. sourceId is not checked because id 1 is the
        // only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.clickCheckbox();
        }
    }
}
