/*
 * Connects one recipe tile layout to an IRecipeTileViewModel so the tile shows the recipe's text,
 * images, rating, favorite state and visibility flags. A long bit mask records which inputs have
 * changed. Each change handler sets one bit, setViewModel sets 0x4000 and invalidateAll sets
 * 0x8000. executeBindings then takes a snapshot of the mask, rereads only the affected parts of
 * the view model, re-registers listeners on its Value holders and pushes the results into the
 * fourteen views. All mask access happens under the instance lock, so changes that arrive while a
 * bind is running are kept for the next pass.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.BR;
import de.zendenia.R;

/**
 * Mask layout: bits 0x1 through 0x2000 stand for local field ids 0 to 13, in the order of the
 * cases in onFieldChange (0x1 is showRating, 0x2000 is ratingLayout). 0x4000 means the view model
 * was replaced and 0x8000 means a full invalidate. Bits 0x10000 and 0x20000 only ever appear in
 * the local copy inside executeBindings. The -1L initial value is replaced by 0x8000 when the
 * constructor calls invalidateAll.
 */
public class RecipeTileViewBindingImpl extends RecipeTileViewBinding {

    /**
     * Both static tables are null, so mapBindings receives no included layouts and no extra
     * id-mapped views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 14-slot array of bound views, with slot 0
     * holding the root RelativeLayout itself.
     */
    public RecipeTileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RecipeTileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed as the local field count must cover registration ids 0 to 13, which
        // updateRegistration and onFieldChange use. The views are handed over in the order the
        // superclass constructor's parameters expect, not in array index order.
        super(bindingComponent, root, 14
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (de.zendenia.tellero.app.views.FixedAspectRelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RatingBar) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[11]
        );
        // The root is kept in its own field because padding and the whole-tile recipe click are
        // bound directly on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout tags that mapBindings used to find each view are cleared once the view has
        // been captured.
        this.mboundView0.setTag(null);
        this.numberVotes.setTag(null);
        this.privateLabel.setTag(null);
        this.recipeTileAdvertiser.setTag(null);
        this.recipeTileAdvertiserContainer.setTag(null);
        this.recipeTileFavorite.setTag(null);
        this.recipeTileImage.setTag(null);
        this.recipeTileImageContainer.setTag(null);
        this.recipeTileNoImage.setTag(null);
        this.recipeTileRating.setTag(null);
        this.recipeTileSubtitle.setTag(null);
        this.recipeTileTitle.setTag(null);
        this.recipeTileVideo.setTag(null);
        this.usernameLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind, because every group mask in executeBindings includes
        // 0x8000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any other pending bits are dropped. That loses
            // nothing, because 0x8000 alone makes every group in executeBindings run.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a field bit set by a Value change, counts as pending. This
            // layout has no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the same property id that setViewModel announces through notifyPropertyChanged.
        // Any other id is rejected with false so the caller knows the variable does not belong
        // here. A non-null object of the wrong type fails the cast.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.views.recipe.IRecipeTileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zendenia.tellero.app.views.recipe.IRecipeTileViewModel ViewModel) {
        // The reference is stored before the flag is raised, so the rebind that follows reads the
        // new model. Bit 0x4000 is part of every group mask, so all reads rerun, and
        // updateRegistration moves each listener from the old model's Value holders to the new
        // ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration for the Value
        // that fired. A true result asks the base class to schedule a rebind, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRating((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPadding((de.tellero.raclette.rx.Value<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowFavorite((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAdvertiserLogoUrl((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowUserName((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRecipe((de.tellero.raclette.rx.Value<de.tellero.api.model.recipe.RecipeBase>) object, fieldId);
            case 6 :
                return onChangeViewModelImageUrl((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowSubtitle((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelHasNoImage((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsFavorite((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelAspectRation((de.tellero.raclette.rx.Value<java.lang.Float>) object, fieldId);
            case 11 :
                return onChangeViewModelShowAdvertiserLogo((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelOfflineFile((de.tellero.raclette.rx.Value<java.io.File>) object, fieldId);
            case 13 :
                return onChangeViewModelRatingLayout((de.tellero.raclette.rx.Value<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same pattern. Only a change reported as BR._all, meaning the
     * whole Value changed, marks the field dirty, and any specific property id is ignored. The bit
     * set is 1 shifted left by the local field id; for example padding, id 1, sets 0x2.
     */
    private boolean onChangeViewModelShowRating(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowRating, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelPadding(de.tellero.raclette.rx.Value<java.lang.Integer> ViewModelPadding, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelShowFavorite(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowFavorite, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelAdvertiserLogoUrl(de.tellero.raclette.rx.Value<java.lang.String> ViewModelAdvertiserLogoUrl, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelShowUserName(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowUserName, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelRecipe(de.tellero.raclette.rx.Value<de.tellero.api.model.recipe.RecipeBase> ViewModelRecipe, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelImageUrl(de.tellero.raclette.rx.Value<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeViewModelShowSubtitle(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowSubtitle, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeViewModelHasNoImage(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelHasNoImage, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeViewModelIsFavorite(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeViewModelAspectRation(de.tellero.raclette.rx.Value<java.lang.Float> ViewModelAspectRation, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onChangeViewModelShowAdvertiserLogo(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowAdvertiserLogo, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    /**
     * The offline file (bit 0x1000) is read in the same group as imageUrl (bit 0x40), so a change
     * to either one reloads the tile image with both values.
     */
    private boolean onChangeViewModelOfflineFile(de.tellero.raclette.rx.Value<java.io.File> ViewModelOfflineFile, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    /**
     * Bit 0x2000 is matched only by the 0xe000 group, which is this bit plus 0x4000 and 0x8000.
     */
    private boolean onChangeViewModelRatingLayout(de.tellero.raclette.rx.Value<android.graphics.drawable.Drawable> ViewModelRatingLayout, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing the mask under the lock means a Value that changes during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once, so every group in this pass uses the same
        // model.
        de.zendenia.tellero.app.views.recipe.IRecipeTileViewModel viewModel = mViewModel;
        // Every local starts at null, false or 0. When the model or a Value holder is null, the
        // views receive these defaults, for example null text and a 0.0f rating.
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowRating = null;
        java.lang.Boolean viewModelShowRatingGet = null;
        java.lang.String viewModelScreenContext = null;
        de.tellero.raclette.rx.Command<de.tellero.api.model.recipe.RecipeBase> viewModelRecipeSelectedCommand = null;
        de.tellero.raclette.rx.Value<de.tellero.api.model.recipe.RecipeBase> viewModelRecipe = null;
        de.tellero.raclette.rx.Command<de.tellero.api.model.recipe.RecipeBase> viewModelRecipeFavoriteSelectedCommand = null;
        de.tellero.api.model.recipe.RecipeBase viewModelRecipeGet = null;
        de.tellero.api.model.Rating viewModelRecipeRating = null;
        boolean viewModelRecipePrivateRecipe = false;
        java.lang.Boolean viewModelRecipeHasVideo = null;
        de.tellero.api.model.user.User viewModelRecipeOwner = null;
        java.lang.String viewModelRecipeTitle = null;
        java.lang.String viewModelRecipeSubtitle = null;
        float viewModelRecipeRatingAsFloat = 0.0f;
        java.lang.String viewModelRecipeRatingNumVotesText = null;
        java.lang.String viewModelRecipeOwnerUsernameDisplay = null;
        de.tellero.raclette.rx.Value<java.lang.Integer> viewModelPadding = null;
        java.lang.Integer viewModelPaddingGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPadding = 0;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowFavorite = null;
        java.lang.Boolean viewModelShowFavoriteGet = null;
        de.tellero.raclette.rx.Command viewModelUsernameClick = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelAdvertiserLogoUrl = null;
        java.lang.String viewModelAdvertiserLogoUrlGet = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowUserName = null;
        java.lang.Boolean viewModelShowUserNameGet = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        de.tellero.raclette.rx.Value<java.io.File> viewModelOfflineFile = null;
        java.io.File viewModelOfflineFileGet = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowSubtitle = null;
        java.lang.Boolean viewModelShowSubtitleGet = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelHasNoImage = null;
        java.lang.Boolean viewModelHasNoImageGet = null;
        boolean viewModelHasNoImageGetInverse = false;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelIsFavorite = null;
        java.lang.Boolean viewModelIsFavoriteGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGet = false;
        android.graphics.drawable.Drawable viewModelIsFavoriteDrawable = null;
        de.tellero.raclette.rx.Value<java.lang.Float> viewModelAspectRation = null;
        java.lang.Float viewModelAspectRationGet = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelAspectRation = 0.0f;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowAdvertiserLogo = null;
        java.lang.Boolean viewModelShowAdvertiserLogoGet = null;
        de.tellero.raclette.rx.Value<android.graphics.drawable.Drawable> viewModelRatingLayout = null;
        android.graphics.drawable.Drawable viewModelRatingLayoutGet = null;

        // The mask 0xffff covers bits 0 to 15. The favorite-branch bits 0x10000 and 0x20000 cannot
        // be set yet at this point.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each group mask is the group's own bit plus 0xc000. For example, 0xc001 reruns the
            // showRating read when showRating fires (0x1), when the model is replaced (0x4000) or
            // on invalidate (0x8000).
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRating
                        viewModelShowRating = viewModel.showRating();
                    }
                    // Registration runs even when the Value is null, so a listener left on a
                    // previous Value is removed and that Value can no longer mark this binding
                    // dirty.
                    updateRegistration(0, viewModelShowRating);


                    if (viewModelShowRating != null) {
                        // read viewModel.showRating.get()
                        viewModelShowRatingGet = viewModelShowRating.get();
                    }
            }
            // Besides the observed recipe Value, this group reads the screen context and both
            // recipe commands. Those are not observed, so they are refreshed only when the recipe,
            // the model or an invalidate marks this group.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenContext
                        viewModelScreenContext = viewModel.getScreenContext();
                        // read viewModel.recipeSelected
                        viewModelRecipeSelectedCommand = viewModel.recipeSelectedCommand();
                        // read viewModel.recipe
                        viewModelRecipe = viewModel.recipe();
                        // read viewModel.recipeFavoriteSelected
                        viewModelRecipeFavoriteSelectedCommand = viewModel.recipeFavoriteSelectedCommand();
                    }
                    updateRegistration(5, viewModelRecipe);


                    if (viewModelRecipe != null) {
                        // read viewModel.recipe.get()
                        viewModelRecipeGet = viewModelRecipe.get();
                    }


                // A null recipe leaves every derived value at its default: privateRecipe false,
                // and hasVideo, title, subtitle, rating and owner null.
                if (viewModelRecipeGet != null) {
                    // read viewModel.recipe.get().rating
                    viewModelRecipeRating = viewModelRecipeGet.getRating();
                    // read viewModel.recipe.get().privateRecipe
                    viewModelRecipePrivateRecipe = viewModelRecipeGet.isPrivateRecipe();
                    // read viewModel.recipe.get().hasVideo
                    viewModelRecipeHasVideo = viewModelRecipeGet.getHasVideo();
                    // read viewModel.recipe.get().owner
                    viewModelRecipeOwner = viewModelRecipeGet.getOwner();
                    // read viewModel.recipe.get().title
                    viewModelRecipeTitle = viewModelRecipeGet.getTitle();
                    // read viewModel.recipe.get().subtitle
                    viewModelRecipeSubtitle = viewModelRecipeGet.getSubtitle();
                }


                    // A recipe without a rating shows 0.0f stars and a null vote-count text.
                    if (viewModelRecipeRating != null) {
                        // read viewModel.recipe.get().rating.asFloat
                        viewModelRecipeRatingAsFloat = viewModelRecipeRating.asFloat();
                        // read viewModel.recipe.get().rating.numVotesText
                        viewModelRecipeRatingNumVotesText = viewModelRecipeRating.getNumVotesText();
                    }


                    // A recipe without an owner gives the username label null text.
                    if (viewModelRecipeOwner != null) {
                        // read viewModel.recipe.get().owner.usernameDisplay
                        viewModelRecipeOwnerUsernameDisplay = viewModelRecipeOwner.getUsernameDisplay();
                    }
            }
            // safeUnbox turns a missing padding Integer into 0, so a null model or Value yields
            // zero padding on the root.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.padding
                        viewModelPadding = viewModel.padding();
                    }
                    updateRegistration(1, viewModelPadding);


                    if (viewModelPadding != null) {
                        // read viewModel.padding.get()
                        viewModelPaddingGet = viewModelPadding.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.padding.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPadding = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaddingGet);
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFavorite
                        viewModelShowFavorite = viewModel.showFavorite();
                    }
                    updateRegistration(2, viewModelShowFavorite);


                    if (viewModelShowFavorite != null) {
                        // read viewModel.showFavorite.get()
                        viewModelShowFavoriteGet = viewModelShowFavorite.get();
                    }
            }
            // usernameClick is a plain Command, not a Value, so it has no bit of its own. It is
            // reread only on model replacement or invalidate.
            if ((dirtyFlags & 0xc000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.usernameClick
                        viewModelUsernameClick = viewModel.usernameClick();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.advertiserLogoUrl
                        viewModelAdvertiserLogoUrl = viewModel.advertiserLogoUrl();
                    }
                    updateRegistration(3, viewModelAdvertiserLogoUrl);


                    if (viewModelAdvertiserLogoUrl != null) {
                        // read viewModel.advertiserLogoUrl.get()
                        viewModelAdvertiserLogoUrlGet = viewModelAdvertiserLogoUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showUserName
                        viewModelShowUserName = viewModel.showUserName();
                    }
                    updateRegistration(4, viewModelShowUserName);


                    if (viewModelShowUserName != null) {
                        // read viewModel.showUserName.get()
                        viewModelShowUserNameGet = viewModelShowUserName.get();
                    }
            }
            // Mask 0xd040 is bit 0x40 (imageUrl) plus 0x1000 (offlineFile) plus 0xc000, because
            // both values feed a single loadImage call.
            if ((dirtyFlags & 0xd040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl();
                        // read viewModel.offlineFile
                        viewModelOfflineFile = viewModel.offlineFile();
                    }
                    updateRegistration(6, viewModelImageUrl);
                    updateRegistration(12, viewModelOfflineFile);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
                    if (viewModelOfflineFile != null) {
                        // read viewModel.offlineFile.get()
                        viewModelOfflineFileGet = viewModelOfflineFile.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSubtitle
                        viewModelShowSubtitle = viewModel.showSubtitle();
                    }
                    updateRegistration(7, viewModelShowSubtitle);


                    if (viewModelShowSubtitle != null) {
                        // read viewModel.showSubtitle.get()
                        viewModelShowSubtitleGet = viewModelShowSubtitle.get();
                    }
            }
            // A null hasNoImage unboxes to false, so its inverse is true. recipeTileImage then
            // gets true while recipeTileNoImage gets the raw null.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNoImage
                        viewModelHasNoImage = viewModel.hasNoImage();
                    }
                    updateRegistration(8, viewModelHasNoImage);


                    if (viewModelHasNoImage != null) {
                        // read viewModel.hasNoImage.get()
                        viewModelHasNoImageGet = viewModelHasNoImage.get();
                    }


                // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasNoImage.get()))
                viewModelHasNoImageGetInverse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasNoImageGet);
            }
            // safeUnbox maps a null isFavorite to false, which selects the non-selected drawable.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFavorite
                        viewModelIsFavorite = viewModel.isFavorite();
                    }
                    updateRegistration(9, viewModelIsFavorite);


                    if (viewModelIsFavorite != null) {
                        // read viewModel.isFavorite.get()
                        viewModelIsFavoriteGet = viewModelIsFavorite.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavorite.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteGet);
            // Records in the local mask which drawable branch was taken, using bits above 0xffff
            // so they never collide with field bits.
            if ((dirtyFlags & 0xc200L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                    // The drawable is loaded with the favorite view's own context. true selects
                    // ic_favorite_selected, while false or null selects ic_favorite_white.
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGet) {
                        // read @drawable/ic_favorite_selected
                        viewModelIsFavoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(recipeTileFavorite.getContext(), R.drawable.ic_favorite_selected);
                    }
                    else {
                        // read @drawable/ic_favorite_white
                        viewModelIsFavoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(recipeTileFavorite.getContext(), R.drawable.ic_favorite_white);
                    }
            }
            // A null aspect ratio unboxes to 0.0f before it is handed to the container.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aspectRation
                        viewModelAspectRation = viewModel.aspectRation();
                    }
                    updateRegistration(10, viewModelAspectRation);


                    if (viewModelAspectRation != null) {
                        // read viewModel.aspectRation.get()
                        viewModelAspectRationGet = viewModelAspectRation.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.aspectRation.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAspectRation = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAspectRationGet);
            }
            // The advertiser container's visibility comes from the getter-style
            // getShowAdvertiserLogo, while the logo image itself is loaded by the 0xc008 group.
            if ((dirtyFlags & 0xc800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showAdvertiserLogo
                        viewModelShowAdvertiserLogo = viewModel.getShowAdvertiserLogo();
                    }
                    updateRegistration(11, viewModelShowAdvertiserLogo);


                    if (viewModelShowAdvertiserLogo != null) {
                        // read viewModel.showAdvertiserLogo.get()
                        viewModelShowAdvertiserLogoGet = viewModelShowAdvertiserLogo.get();
                    }
            }
            // Mask 0xe000 is bit 0x2000 plus 0xc000.
            if ((dirtyFlags & 0xe000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ratingLayout
                        viewModelRatingLayout = viewModel.ratingLayout();
                    }
                    updateRegistration(13, viewModelRatingLayout);


                    if (viewModelRatingLayout != null) {
                        // read viewModel.ratingLayout.get()
                        viewModelRatingLayoutGet = viewModelRatingLayout.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc002L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelPadding);
        }
        // Every recipe-derived view is updated together because all of them depend on bit 0x20.
        // The whole tile click and the favorite click both pass the current recipe object, so they
        // are rebound whenever the recipe changes.
        if ((dirtyFlags & 0xc020L) != 0) {
            // api target 1

            de.zendenia.tellero.app.util.ui.bindings.KtBindingsKt.bindClickCommandWithParameterAndContext(this.mboundView0, viewModelRecipeSelectedCommand, viewModelRecipeGet, viewModelScreenContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberVotes, viewModelRecipeRatingNumVotesText);
            // privateLabel receives the primitive boolean, so a null recipe hides or shows it as
            // false.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.privateLabel, viewModelRecipePrivateRecipe);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.recipeTileFavorite, viewModelRecipeFavoriteSelectedCommand, viewModelRecipeGet);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.recipeTileRating, viewModelRecipeRatingAsFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeTileSubtitle, viewModelRecipeSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeTileTitle, viewModelRecipeTitle);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.recipeTileVideo, viewModelRecipeHasVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameLabel, viewModelRecipeOwnerUsernameDisplay);

            // The title doubles as the content description of both the image and the no-image
            // placeholder. The build SDK check guards the call.
            if (getBuildSdkInt() >= 4) {
                this.recipeTileImage.setContentDescription(viewModelRecipeTitle);
                this.recipeTileNoImage.setContentDescription(viewModelRecipeTitle);
            }
        }
        // One showRating value controls both the vote count text and the rating bar.
        if ((dirtyFlags & 0xc001L) != 0) {
            // api target 1

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.numberVotes, viewModelShowRatingGet);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.recipeTileRating, viewModelShowRatingGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // api target 1

            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.recipeTileAdvertiser, viewModelAdvertiserLogoUrlGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // api target 1

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.recipeTileAdvertiserContainer, viewModelShowAdvertiserLogoGet);
        }
        // The favorite icon's drawable and its visibility come from separate groups: isFavorite
        // (0xc200) sets the drawable and showFavorite (0xc004) sets the visibility.
        if ((dirtyFlags & 0xc200L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recipeTileFavorite, viewModelIsFavoriteDrawable);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // api target 1

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.recipeTileFavorite, viewModelShowFavoriteGet);
        }
        // The two image views receive opposite visibility inputs derived from the same hasNoImage
        // value.
        if ((dirtyFlags & 0xc100L) != 0) {
            // api target 1

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.recipeTileImage, viewModelHasNoImageGetInverse);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.recipeTileNoImage, viewModelHasNoImageGet);
        }
        // Both the URL and the offline file go into one call. Either value may be null when its
        // Value holder or the model is missing.
        if ((dirtyFlags & 0xd040L) != 0) {
            // api target 1

            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.recipeTileImage, viewModelImageUrlGet, viewModelOfflineFileGet);
        }
        // The container receives the unboxed ratio, 0.0f when the value is absent.
        if ((dirtyFlags & 0xc400L) != 0) {
            // api target 1

            de.zendenia.tellero.app.util.ui.bindings.SupportBindings.aspectRatio(this.recipeTileImageContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelAspectRation);
        }
        // The rating bar's drawables are replaced from the ratingLayout Value, and may receive
        // null.
        if ((dirtyFlags & 0xe000L) != 0) {
            // api target 1

            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.setRatingDrawables(this.recipeTileRating, viewModelRatingLayoutGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // api target 1

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.recipeTileSubtitle, viewModelShowSubtitleGet);
        }
        // The username click command is rebound only on model replacement or invalidate, as it has
        // no field bit.
        if ((dirtyFlags & 0xc000L) != 0) {
            // api target 1

            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.usernameLabel, viewModelUsernameClick);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // api target 1

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.usernameLabel, viewModelShowUserNameGet);
        }
    }
}
