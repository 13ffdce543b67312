/*
 * Binds the servings text of a RecipeIngredientsViewModel to the person-count view. setViewModel
 * sets a dirty bit and requests a rebind. The view model's servingsText field is observed on slot
 * 0, so changes to it set their own bit through onFieldChange. executeBindings reads the field's
 * current value and writes it into the text view. The ingredients table is only located here and
 * receives no data.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class CompRecipeIngredientsViewBindingImpl extends CompRecipeIngredientsViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ingredients panel is located by id into slot 2, while the person-count text view in
        // slot 1 is found by its binding tag.
        sViewsWithIds.put(R.id.recipe_ingredients_panel, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CompRecipeIngredientsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompRecipeIngredientsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which is used for servingsText.
        super(bindingComponent, root, 1
            , (android.widget.TableLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recipeIngredientsPersonCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 is servingsText, 0x2 is the view model and 0x4 is a full
                // invalidation.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the viewModel variable id, which notifyPropertyChanged also uses; any other id
        // returns false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsViewModel ViewModel) {
        // A null view model is accepted; the next pass then shows null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServingsText((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServingsText(de.tellero.raclette.rx.Value<java.lang.String> ViewModelServingsText, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the text dirty.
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
            // The bits are copied and cleared under the lock, so a change arriving mid-pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelServingsTextValue = null;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelServingsText = null;

        // Mask 0x7 takes in all three bits, so any change re-reads the field and its value.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.servingsText
                viewModelServingsText = viewModel.servingsText;
            }
            // Moves slot 0 onto the current servingsText field, or clears it when there is no view
            // model, so future changes come through onFieldChange case 0.
            updateRegistration(0, viewModelServingsText);


            if (viewModelServingsText != null) {
                // read viewModel.servingsText.get()
                viewModelServingsTextValue = viewModelServingsText.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // A null value from a missing view model or an unset field is passed to setText as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeIngredientsPersonCount, viewModelServingsTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
