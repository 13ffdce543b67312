/*
 * Binds the cookbook bottom sheet to RezeptKochbuchViewModel. executeBindings picks the two action
 * labels: the first reads move or copy, depending on recipeOnlyInHauptsammlung. The second reads
 * delete from all cookbooks or delete from this cookbook, depending on whether more than one
 * category is listed. Clicks on the two action rows reach _internalCallbackOnClick through
 * OnClickListener wrappers with source ids 1 and 2, which call move, copy or delete on the current
 * view model. No field is observed, so the labels refresh only when setViewModel or invalidateAll
 * raises a flag.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendenia.R;

public class RezeptKochbuchBottomSheetBindingImpl extends RezeptKochbuchBottomSheetBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are found by id and handed to the base constructor as the two ImageViews;
        // slots 0 to 4 come from tagged views.
        sViewsWithIds.put(de.zendenia.R.id.action_add_recipe, 5);
        sViewsWithIds.put(de.zendenia.R.id.action_favorite, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Click wrapper with source id 1, attached to action1 and routed to move or copy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public RezeptKochbuchBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the four bound views at 1 to 4, and the two id-only image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RezeptKochbuchBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: the view model's values are read directly and no LiveData or
        // observable is registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.action1.setTag(null);
        this.action2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recipeCopyToCookbook.setTag(null);
        this.recipeDeleteFromCookbook.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new de.zendenia.generated.callback.OnClickListener(this, 2);
        mCallback42 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 covers both the listener attachment (mask 0x2) and the label update (mask
                // 0x3).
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
            // Id 19 maps to the view model; any other id returns false.
            if (19 == variableId) {
                setViewModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog.RezeptKochbuchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog.RezeptKochbuchViewModel ViewModel) {
        // Raises only 0x1, which passes the 0x3 mask so the labels are recomputed, but not 0x2, so
        // the click listeners are not attached again; they read mViewModel when clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed, so every change notification returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; flags raised during binding wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<de.zendenia.tellero.app.redux.kochbuch.KochbuchState.Sammlung> viewModelCategories = null;
        boolean viewModelRecipeOnlyInHauptsammlung = false;
        java.lang.String viewModelRecipeOnlyInHauptsammlungJavaLangStringRViewStringCopyInPocket = null;
        int viewModelCategoriesSizeInt1 = 0;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog.RezeptKochbuchViewModel viewModel = mViewModel;
        boolean viewModelCategoriesSizeInt1Boolean = false;
        java.lang.String javaLangStringRViewStringCopyInOtherCookbookJavaLangStringRViewStringDeleteFromAllCookbooksJavaLangStringRViewStringDeleteFromCookbook = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves categories null and the flag false, which selects the
                // copy label and the single-cookbook delete label.
                if (viewModel != null) {
                    // read viewModel.categories
                    viewModelCategories = viewModel.getCategories();
                    // read viewModel.recipeOnlyInHauptsammlung
                    viewModelRecipeOnlyInHauptsammlung = viewModel.recipeOnlyInHauptsammlung();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelRecipeOnlyInHauptsammlung) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Null categories count as size 0. For example, 3 categories gives 3 > 1 and
                // chooses recipe_delete_all_from_cookbook, while 1 or 0 chooses
                // recipe_delete_from_cookbook.
                if (viewModelCategories != null) {
                    // read viewModel.categories.size()
                    viewModelCategoriesSizeInt1 = viewModelCategories.size();
                }


                // read viewModel.recipeOnlyInHauptsammlung ? @string/recipe_cookbook_move : @string/recipe_cookbook_copy
                viewModelRecipeOnlyInHauptsammlungJavaLangStringRViewStringCopyInPocket = ((viewModelRecipeOnlyInHauptsammlung) ? (recipeCopyToCookbook.getResources().getString(R.string.recipe_cookbook_move)) : (recipeCopyToCookbook.getResources().getString(R.string.recipe_cookbook_copy)));


                // read viewModel.categories.size() > 1
                viewModelCategoriesSizeInt1Boolean = (viewModelCategoriesSizeInt1) > (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCategoriesSizeInt1Boolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.categories.size() > 1 ? @string/recipe_delete_all_from_cookbook : @string/recipe_delete_from_cookbook
                javaLangStringRViewStringCopyInOtherCookbookJavaLangStringRViewStringDeleteFromAllCookbooksJavaLangStringRViewStringDeleteFromCookbook = viewModelCategoriesSizeInt1Boolean ? recipeDeleteFromCookbook.getResources().getString(R.string.recipe_delete_all_from_cookbook) : recipeDeleteFromCookbook.getResources().getString(R.string.recipe_delete_from_cookbook);
        }
        // Listeners are attached only on passes that carry 0x2, which only invalidateAll sets.
        if ((dirtyFlags & 0x2L) != 0) {

            this.action1.setOnClickListener(mCallback42);
            this.action2.setOnClickListener(mCallback43);
        }
        // Both labels are written together whenever the view model flag or the catch-all flag was
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeCopyToCookbook, viewModelRecipeOnlyInHauptsammlungJavaLangStringRViewStringCopyInPocket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeDeleteFromCookbook, javaLangStringRViewStringCopyInOtherCookbookJavaLangStringRViewStringDeleteFromAllCookbooksJavaLangStringRViewStringDeleteFromCookbook);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelRecipeOnlyInHauptsammlung = false;
        // viewModel != null
        boolean javaLangObjectNull = false;
        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call.
        de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog.RezeptKochbuchViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Source id 2 is the action2 row: it calls delete on a non-null view model, and a
            // click with no view model does nothing.
            case 2: {
                // viewModel.delete()
                javaLangObjectNull = viewModel != null;
                if (javaLangObjectNull) {


                    viewModel.delete();
                }
                break;
            }
            // Source id 1 is the action1 row; recipeOnlyInHauptsammlung is read again at click
            // time, so move or copy is chosen from the current value, not from the value used for
            // the label.
            case 1: {
                // viewModel.recipeOnlyInHauptsammlung ? viewModel.move() : viewModel.copy()
                javaLangObjectNull = viewModel != null;
                if (javaLangObjectNull) {




                    viewModelRecipeOnlyInHauptsammlung = viewModel.recipeOnlyInHauptsammlung();
                    if (viewModelRecipeOnlyInHauptsammlung) {
                        // read viewModel.move()
                        viewModel.move();

                    } else {

                        // read viewModel.copy()
                        viewModel.copy();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.recipeOnlyInHauptsammlung ? @string/recipe_cookbook_move : @string/recipe_cookbook_copy
        flag 3 (0x8L): viewModel.recipeOnlyInHauptsammlung ? @string/recipe_cookbook_move : @string/recipe_cookbook_copy
        flag 4 (0x10L): viewModel.categories.size() > 1 ? @string/recipe_delete_all_from_cookbook : @string/recipe_delete_from_cookbook
        flag 5 (0x20L): viewModel.categories.size() > 1 ? @string/recipe_delete_all_from_cookbook : @string/recipe_delete_from_cookbook
    flag mapping end*/
}
