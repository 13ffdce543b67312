/*
 * Binds a recipe tile layout to a recipe tile view model. The binding keeps a bit mask of which
 * inputs have changed and pushes view-model values onto the tile's views when the data binding
 * framework rebinds. setViewModel and invalidateAll mark bits and request a rebind. The three
 * observable fields (recipe, showFavorite, isFavorite) report their changes through onFieldChange,
 * which sets each field's own bit. executeBindings takes and clears the mask under the lock, reads
 * only the values whose bits are set, moves listeners onto the current fields and updates only the
 * views those bits affect.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.R;
import de.zendenia.tellero.app.views.FixedAspectRelativeLayout;

/**
 * Hands the views it resolves to the abstract parent, which holds them in the public fields and
 * also holds mViewModel.
 */
public class NewRecipeTileViewBindingImpl extends NewRecipeTileViewBinding  {

    /**
     * No included layouts, so mapBindings has nothing of that kind to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lets mapBindings find the image container by its view id and place it in slot 6, since
        // the container has no binding expression of its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_recipte_tile_image_container, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // 0 = viewModel.recipe
    // 1 = viewModel.showFavorite
    // 2 = viewModel.isFavorite

    private long mDirtyFlags = -1L;

    /**
     * Resolves 7 view slots (0 to 6) from the inflated root before the private constructor casts
     * them.
     */
    public NewRecipeTileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewRecipeTileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observable fields that onFieldChange
        // handles under ids 0 to 2.
        super(bindingComponent, root, 3
            , (FixedAspectRelativeLayout) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that located these views during mapping, so that afterwards the views
        // carry no binding tag.
        this.rootLayout.setTag(null);
        this.recipeTileFavorite.setTag(null);
        this.recipeTileImage.setTag(null);
        this.recipeTileTitle.setTag(null);
        this.recipeTileVideo.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are dropped, but that loses nothing:
                // every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c) includes 0x10, so this
                // bit alone recomputes all sections.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the view-model bit 0x8; executeBindings
            // resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 = viewModel
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.views.recipe.IRecipeTileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is stored as is, and every value read later then stays null. Bit 0x8 is in
     * the 0x19, 0x1a and 0x1c masks, so a new view model refreshes all sections and re-registers
     * all three field listeners.
     */
    public void setViewModel(@Nullable de.zendenia.tellero.app.views.recipe.IRecipeTileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots passed to updateRegistration in executeBindings. A true result
        // means a dirty bit was set, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecipe((de.tellero.raclette.rx.Value<de.tellero.api.model.recipe.RecipeBase>) object, fieldId);
            case 1 :
                return onChangeViewModelShowFavorite((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFavorite((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is tested only by the 0x19 mask, so a new recipe value refreshes the text, the image
     * and the click bindings but not the favorite icon or its visibility.
     */
    private boolean onChangeViewModelRecipe(de.tellero.raclette.rx.Value<de.tellero.api.model.recipe.RecipeBase> ViewModelRecipe, int fieldId) {
        // 0 = any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by the 0x1a mask, so only the favorite button's visibility is
     * updated.
     */
    private boolean onChangeViewModelShowFavorite(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested only by the 0x1c mask. For example, with flags 0x4 the 0x19 and 0x1a tests
     * fail and only the icon drawable is reset.
     */
    private boolean onChangeViewModelIsFavorite(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask in one locked step means a change that arrives while the
        // views update sets fresh bits for the next rebind rather than being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a break anywhere in the chain leaves that value null and
        // the affected view is cleared. The chain can break at a missing view model, a null field,
        // a null recipe or a null owner.
        java.lang.Boolean viewModelIsFavoriteBoolean = null;

        String viewModelRecipeId = null;
        java.lang.Boolean viewModelShowFavorite = null;
        java.lang.Boolean viewModelRecipeHasVideo = null;
        java.lang.String viewModelRecipePreviewImageId = null;
        de.zendenia.tellero.app.views.recipe.IRecipeTileViewModel viewModel = mViewModel;
        de.tellero.api.model.recipe.RecipeBase viewModelRecipe = null;
        de.tellero.api.model.user.User viewModelRecipeOwner = null;
        java.lang.String viewModelRecipeTitle = null;
        de.tellero.raclette.rx.Command<de.tellero.api.model.recipe.RecipeBase> viewModelRecipeFavoriteSelectedCommand = null;
        androidx.databinding.ObservableField<de.tellero.api.model.recipe.RecipeBase> viewModelRecipeJavaLangObjectNullRecipe = null;
        java.lang.String viewModelRecipeOwnerUsernameDisplay = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteBoolean = false;
        de.tellero.raclette.rx.Command<de.tellero.api.model.recipe.RecipeBase> viewModelRecipeSelectedCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowFavoriteJavaLangObjectNullShowFavorite = null;
        android.graphics.drawable.Drawable recipeTileFavoriteAndroidDrawableDrawableRecipeTileFavoriteGetDrawableContextRecipeTileFavoriteGetContextDrawableRidIcFavoriteWhiteRecipeTileFavoriteAndroidDrawableDrawableRecipeTileFavoriteGetDrawableContextRecipeTileFavoriteGetContextDrawableRidIcFavoriteSelected = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFavoriteJavaLangObjectNullIsFavorite = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is recipe (0x1), view model (0x8) and invalidateAll (0x10).
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.recipe
                        viewModelRecipeJavaLangObjectNullRecipe = viewModel.recipe();
                        // read viewModel.recipeFavoriteSelectedCommand
                        viewModelRecipeFavoriteSelectedCommand = viewModel.recipeFavoriteSelectedCommand();
                        // read viewModel.recipeSelectedCommand
                        viewModelRecipeSelectedCommand = viewModel.recipeSelectedCommand();
                    }
                    // Moves slot 0's listener to the current recipe field. Passing null removes
                    // the old listener, so the field of a replaced view model no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelRecipeJavaLangObjectNullRecipe);


                    if (viewModelRecipeJavaLangObjectNullRecipe != null) {
                        // read viewModel.recipe.get()
                        viewModelRecipe = viewModelRecipeJavaLangObjectNullRecipe.get();
                    }


                    // All recipe properties are read together; a null recipe leaves every one of
                    // them null.
                    if (viewModelRecipe != null) {
                        // read viewModel.recipe.id
                        viewModelRecipeId = viewModelRecipe.getId();
                        // read viewModel.recipe.title
                        viewModelRecipeTitle = viewModelRecipe.getTitle();
                        // read viewModel.recipe.previewImageId
                        viewModelRecipePreviewImageId = viewModelRecipe.getPreviewImageId();
                        // read viewModel.recipe.hasVideo
                        viewModelRecipeHasVideo = viewModelRecipe.getHasVideo();
                        // read viewModel.recipe.owner
                        viewModelRecipeOwner = viewModelRecipe.getOwner();
                    }


                    if (viewModelRecipeOwner != null) {
                        // read viewModel.recipe.owner.usernameDisplay
                        viewModelRecipeOwnerUsernameDisplay = viewModelRecipeOwner.getUsernameDisplay();
                    }
            }
            // 0x1a is showFavorite (0x2), view model (0x8) and invalidateAll (0x10).
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.showFavorite
                        viewModelShowFavoriteJavaLangObjectNullShowFavorite = viewModel.showFavorite();
                    }
                    updateRegistration(1, viewModelShowFavoriteJavaLangObjectNullShowFavorite);


                    if (viewModelShowFavoriteJavaLangObjectNullShowFavorite != null) {
                        // read viewModel.showFavorite.get()
                        viewModelShowFavorite = viewModelShowFavoriteJavaLangObjectNullShowFavorite.get();
                    }
            }
            // 0x1c is isFavorite (0x4), view model (0x8) and invalidateAll (0x10).
            if (((dirtyFlags & 0x1cL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isFavorite
                        viewModelIsFavoriteJavaLangObjectNullIsFavorite = viewModel.isFavorite();
                    }
                    updateRegistration(2, viewModelIsFavoriteJavaLangObjectNullIsFavorite);


                    if (viewModelIsFavoriteJavaLangObjectNullIsFavorite != null) {
                        // read viewModel.isFavorite.get()
                        viewModelIsFavoriteBoolean = viewModelIsFavoriteJavaLangObjectNullIsFavorite.get();
                    }
                // read safe_unbox(viewModel.isFavorite.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteBoolean);
                // safeUnbox turns a null favorite state into false, so the white icon is chosen
                // and bit 0x20 is recorded; true records 0x40 and picks the selected icon. Neither
                // bit is part of any mask tested below.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(viewModel.isFavorite.get()) ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite_white
                    recipeTileFavoriteAndroidDrawableDrawableRecipeTileFavoriteGetDrawableContextRecipeTileFavoriteGetContextDrawableRidIcFavoriteWhiteRecipeTileFavoriteAndroidDrawableDrawableRecipeTileFavoriteGetDrawableContextRecipeTileFavoriteGetContextDrawableRidIcFavoriteSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteBoolean) ? androidx.databinding.ViewDataBinding.getDrawableFromResource(recipeTileFavorite, R.drawable.ic_favorite_selected) : androidx.databinding.ViewDataBinding.getDrawableFromResource(recipeTileFavorite, R.drawable.ic_favorite_white);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both click commands come from the view model but receive the current recipe as their
            // parameter, so they are rebound whenever either the recipe or the view model changes.
            RxViewCommandBindings.bindClickCommandWithParameter(this.rootLayout, viewModelRecipeSelectedCommand, viewModelRecipe);
            RxViewCommandBindings.bindClickCommandWithParameter(this.recipeTileFavorite, viewModelRecipeFavoriteSelectedCommand, viewModelRecipe);
            // The image is loaded from the recipe id and the preview image id, using the recipe
            // tile format string from resources.
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.recipeTileImage, viewModelRecipeId, viewModelRecipePreviewImageId, this.recipeTileImage.getResources().getString(R.string.imageformat_recipe_tile));
            TextViewBindingAdapter.setText(this.recipeTileTitle, viewModelRecipeTitle);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.recipeTileVideo, viewModelRecipeHasVideo);
            TextViewBindingAdapter.setText(this.username, viewModelRecipeOwnerUsernameDisplay);
            // The image's accessibility description follows the recipe title.
            if (getBuildSdkInt() >= 4) {
                this.recipeTileImage.setContentDescription(viewModelRecipeTitle);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.recipeTileFavorite, recipeTileFavoriteAndroidDrawableDrawableRecipeTileFavoriteGetDrawableContextRecipeTileFavoriteGetContextDrawableRidIcFavoriteWhiteRecipeTileFavoriteAndroidDrawableDrawableRecipeTileFavoriteGetDrawableContextRecipeTileFavoriteGetContextDrawableRidIcFavoriteSelected);
        }
        // Visibility has its own mask, so showing or hiding the button does not reload the image
        // or reset the icon.
        if ((dirtyFlags & 0x1aL) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.recipeTileFavorite, viewModelShowFavorite);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.recipe
        flag 1 (0x2L): viewModel.showFavorite
        flag 2 (0x4L): viewModel.isFavorite
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): safeUnbox(viewModel.isFavorite.get()) is false
        flag 6 (0x40L): safeUnbox(viewModel.isFavorite.get()) is true
    flag mapping end*/
}
