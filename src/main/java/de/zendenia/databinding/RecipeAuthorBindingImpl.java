/*
 * Fills the author row from a RecipeAuthorViewModel. The owner's avatar is loaded by user id, the
 * display name goes into the text view, and the whole row is wired to the model's author click
 * command. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock. If either bit is set, it
 * walks view model, recipe, owner, stopping at the first null, and pushes the results, possibly
 * null, to all three views.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class RecipeAuthorBindingImpl extends RecipeAuthorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the usertitle view's resource id to slot 3 of the bindings array so that
        // mapBindings finds it, although no value is bound to it.
        sViewsWithIds.put(R.id.usertitle, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public RecipeAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, avatar at 1, usertext at 2 and usertitle at 3, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecipeAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 // localFieldCount
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1] // avatar
                , (android.widget.TextView) bindings[2] // usertext
                , (android.widget.TextView) bindings[3] // usertitle
        );
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.usertext.setTag(null);
        setRootTag(root);
        // Runs a first bind before any view model is set. With a null model, every bound value is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 19, the view model, is accepted. Any other id returns false and changes
        // nothing.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAuthorViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that variable 19 changed.
        notifyPropertyChanged(19);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelAuthorClick = null;
        java.lang.String viewModelRecipeOwnerUsernameDisplay = null;
        java.lang.String viewModelRecipeOwnerId = null;
        // Read once into a local so the whole pass uses one view model, even if setViewModel runs
        // meanwhile.
        de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAuthorViewModel viewModel = mViewModel;

        // 0x3 covers both the view-model bit and the invalidate bit. For example, after
        // setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so every value is
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelAuthorClick = viewModel.authorClick;
                }

            de.tellero.api.model.recipe.RecipeBase viewModelRecipe = null;
            de.tellero.api.model.user.User viewModelRecipeOwner = null;
            if (viewModel != null) {
                viewModelRecipe = viewModel.recipe;
            }
            if (viewModelRecipe != null) {
                viewModelRecipeOwner = viewModelRecipe.getOwner();
            }
            // Only a non-null owner supplies the name and id; a null model, recipe or owner leaves
            // both null.
            if (viewModelRecipeOwner != null) {
                viewModelRecipeOwnerUsernameDisplay = viewModelRecipeOwner.getUsernameDisplay();
                viewModelRecipeOwnerId = viewModelRecipeOwner.getId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar is loaded from the owner's id together with the
            // imageformat_recipe_owner_image string, and a null id is passed on as it is.
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadUserImage(this.avatar, viewModelRecipeOwnerId, this.avatar.getResources().getString(de.zendenia.R.string.imageformat_recipe_owner_image));
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.mboundView0, viewModelAuthorClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usertext, viewModelRecipeOwnerUsernameDisplay);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
