/*
 * Turns a nullable Boolean flag into the top padding of an ingredient group name row.
 * setWithTopMargin stores the flag, sets dirty bit 0x1 and requests a rebind; executeBindings then
 * resolves a dimension and applies it as top padding of the name view. Bit 0x2 marks a full
 * invalidation, set by invalidateAll, which the constructor calls so the first pass always applies
 * padding.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.zendenia.R;

public class RecipeItemIngredientGroupBindingImpl extends RecipeItemIngredientGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TableRow mboundView0;

    public RecipeItemIngredientGroupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds two bound views: the root row at index 0 and the group name at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecipeItemIngredientGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.TableRow) bindings[0];
        this.mboundView0.setTag(null);
        this.recipeItemIngredientGroupName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0x2 alone satisfies the 0x3 mask used in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 23 is accepted; other ids return false.
        if (23 == variableId) {
            setWithTopMargin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWithTopMargin(@Nullable Boolean WithTopMargin) {
        this.mWithTopMargin = WithTopMargin;
        // Setting the same value again still marks it dirty and rebinds.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a change during the pass schedules a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean withTopMargin = mWithTopMargin;
        boolean androidxDatabindingViewDataBindingSafeUnboxWithTopMargin = false;
        float withTopMarginRecipeItemIngredientGroupNameAndroidDimenDefaultMargin22RecipeItemIngredientGroupNameAndroidDimenDefaultMargin0 = 0f;

        if ((dirtyFlags & 0x3L) != 0) {



                // safeUnbox turns null into false, so an unset flag behaves like false.
                androidxDatabindingViewDataBindingSafeUnboxWithTopMargin = androidx.databinding.ViewDataBinding.safeUnbox(withTopMargin);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxWithTopMargin) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read withTopMargin ? @dimen/default_margin_22 : @dimen/default_margin_0
                withTopMarginRecipeItemIngredientGroupNameAndroidDimenDefaultMargin22RecipeItemIngredientGroupNameAndroidDimenDefaultMargin0 = ((androidxDatabindingViewDataBindingSafeUnboxWithTopMargin) ? (recipeItemIngredientGroupName.getResources().getDimension(R.dimen.default_margin_22)) : (recipeItemIngredientGroupName.getResources().getDimension(R.dimen.default_margin_0)));
        }
        // Example: true reads default_margin_22, false or null reads default_margin_0;
        // getDimension returns the value in pixels as a float.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setPaddingTop(this.recipeItemIngredientGroupName, withTopMarginRecipeItemIngredientGroupNameAndroidDimenDefaultMargin22RecipeItemIngredientGroupNameAndroidDimenDefaultMargin0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
