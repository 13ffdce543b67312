/*
 * Binds a recipe-of-the-day view model to a title label and to an included recipe tile binding.
 * Dirty bits: 0x1 tile changed, 0x2 title value changed, 0x4 view model replaced, 0x8 full
 * invalidation. executeBindings reads viewModel.title, registers it as local field 1 so later
 * changes to it cause a rebind, writes it into the label, passes the model down to the tile, then
 * runs the tile's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all forward to the tile so both layouts stay in step.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class RecipeOfTheDayTileViewBindingImpl extends RecipeOfTheDayTileViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots match the three bound views; the recipe_tile_view layout is included under
        // the root (index 0) and its binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"recipe_tile_view"},
            new int[] {2},
            new int[] {de.zendenia.R.layout.recipe_tile_view});
        sViewsWithIds = null;
    }

    public RecipeOfTheDayTileViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecipeOfTheDayTileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the tile binding and 1 for the title value, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (de.zendenia.databinding.RecipeTileViewBinding) bindings[2]
            );
        this.recipeOfTheDayTileLabel.setTag(null);
        this.recipeOfTheDayTileRoot.setTag(null);
        // Links the included tile binding to this one as its container.
        setContainedBinding(this.recipeTile);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The tile is invalidated too, so a full rebind reaches both layouts.
        recipeTile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the tile counts as pending work here.
        if (recipeTile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.views.recipe.oftheday.RecipeOfTheDayTileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.views.recipe.oftheday.RecipeOfTheDayTileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The tile gets the same lifecycle owner as this binding.
        recipeTile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecipeTile((de.zendenia.databinding.RecipeTileViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecipeTile(de.zendenia.databinding.RecipeTileViewBinding RecipeTile, int fieldId) {
        // Only field id 0, the data binding id for all properties, counts as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(de.tellero.raclette.rx.Value<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.views.recipe.oftheday.RecipeOfTheDayTileViewModel viewModel = mViewModel;
        java.lang.String javaLangStringViewModelTitleGet = null;
        ObservableField<java.lang.String> viewModelTitle = null;

        // Mask 0xe covers title change, new model and full invalidation. Example: setViewModel
        // sets 0x4, so both this block and the 0xc block run; a title change sets only 0x2, so
        // just the label updates.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Registering null when there is no model drops the old title registration, so a
                // previous model's title no longer triggers rebinds.
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    javaLangStringViewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeOfTheDayTileLabel, javaLangStringViewModelTitleGet);
        }
        // Mask 0xc is new model or full invalidation; a title change alone does not resend the
        // model to the tile.
        if ((dirtyFlags & 0xcL) != 0) {

            this.recipeTile.setViewModel(viewModel);
        }
        // Runs the tile's pending bindings on every pass, whatever flags were set here.
        executeBindingsOn(recipeTile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
