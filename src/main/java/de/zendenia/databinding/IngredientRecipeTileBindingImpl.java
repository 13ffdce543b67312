/*
 * Fills a recipe tile (title, rating bar and vote count, image or placeholder, video marker,
 * favorite icon, advertiser logo and included-ingredients text) from a view model that exposes
 * twelve observable values. Each observable is registered under a local field id from 0 to 11, and
 * that id matches one bit of the dirty mask in mDirtyFlags. A change to one observable, a new view
 * model (bit 12) or a full invalidation (bit 13) sets bits and queues a rebind. executeBindings
 * then takes and clears the mask under the lock, reads and re-registers only the observables whose
 * sections match, and pushes their values to the views through binding adapters. Every section
 * mask contains bits 12 and 13, so either of those refreshes all views.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import de.zendenia.R;

/**
 * Holds the dirty mask and the listener registrations for one inflated tile. Every change to the
 * mask goes through synchronized(this), so a setter or observable callback on another thread
 * cannot lose bits while executeBindings swaps the mask out.
 */
public class IngredientRecipeTileBindingImpl extends IngredientRecipeTileBinding {

    /**
     * Both are null: the layout has no included layouts, and every bound view is found by its
     * binding tag, so no id table is needed.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root ConstraintLayout at index 0 has no field in the base class, so it is kept here; it
     * receives the padding and the recipe click command.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IngredientRecipeTileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy and returns a 13-slot array, with the root at
        // index 0 and the tagged child views at 1 to 12, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IngredientRecipeTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local fields, matching the ids 0 to 11 handled in
        // onFieldChange; the array slots are passed in the constructor's parameter order, not in
        // index order.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (de.zendenia.tellero.app.views.FixedAspectRelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so no view
        // keeps a leftover binding tag.
        this.includedIngredients.setTag(null);
        this.includedIngredientsPrefix.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberVotes.setTag(null);
        this.recipeTileAdvertiser.setTag(null);
        this.recipeTileAdvertiserContainer.setTag(null);
        this.recipeTileFavorite.setTag(null);
        this.recipeTileImage.setTag(null);
        this.recipeTileImageContainer.setTag(null);
        this.recipeTileNoImage.setTag(null);
        this.recipeTileRating.setTag(null);
        this.recipeTileTitle.setTag(null);
        this.recipeTileVideo.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned. It replaces the all-ones initial mask
        // with just the invalidate bit 0x2000, which every section mask in executeBindings
        // includes.
        invalidateAll();
    }

    /**
     * Overwrites the mask instead of ORing into it, because bit 13 alone already makes every
     * section run and any pending single bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Queues executeBindings instead of running it now, so several changes made before the
        // next pass collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; the lock keeps this read consistent with
     * writers that OR bits in.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by numeric id. Only id 19, the same id setViewModel announces, is
     * accepted, and an object of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.zutatensuche.IngredientsRecipeTileViewModel) variable);
        } else {
            // Any other id leaves the binding unchanged and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and then sets bit 0x1000. Every section mask includes that bit, so the next
     * pass reads and re-registers all twelve observables from the new model. A null model is
     * accepted and leaves every view with null or default values.
     */
    public void setViewModel(de.zendenia.tellero.app.screen.zutatensuche.IngredientsRecipeTileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Announces the change of variable 19 to observers of this binding before the rebind is
        // queued.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot that updateRegistration
     * used in executeBindings; each case casts the object to that slot's value type and marks its
     * single dirty bit. Returning true makes the base class queue a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeViewModelIncludedIngredientsText((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRecipe((de.tellero.raclette.rx.Value<de.tellero.api.model.recipe.RecipeBase>) object, fieldId);
            case 6 :
                return onChangeViewModelImageUrl((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHasNoImage((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsFavorite((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelAspectRation((de.tellero.raclette.rx.Value<java.lang.Float>) object, fieldId);
            case 10 :
                return onChangeViewModelOfflineFile((de.tellero.raclette.rx.Value<java.io.File>) object, fieldId);
            case 11 :
                return onChangeViewModelRatingLayout((de.tellero.raclette.rx.Value<android.graphics.drawable.Drawable>) object, fieldId);
        }
        // Slots outside 0 to 11 are never registered by this binding, so they cause no rebind.
        return false;
    }
    /**
     * Only a change reported with field id 0 sets bit 0x1; any other field id is ignored and
     * returns false. The eleven handlers below follow the same rule, each with its own bit from
     * 0x2 up to 0x800.
     */
    private boolean onChangeViewModelShowRating(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPadding(de.tellero.raclette.rx.Value<java.lang.Integer> ViewModelPadding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFavorite(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvertiserLogoUrl(de.tellero.raclette.rx.Value<java.lang.String> ViewModelAdvertiserLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncludedIngredientsText(de.tellero.raclette.rx.Value<java.lang.String> ViewModelIncludedIngredientsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 covers the title, rating, vote text, video marker and both click commands, because
     * all of them come from this one recipe value.
     */
    private boolean onChangeViewModelRecipe(de.tellero.raclette.rx.Value<de.tellero.api.model.recipe.RecipeBase> ViewModelRecipe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(de.tellero.raclette.rx.Value<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives both the image and the placeholder, since the image is shown on the negated
     * value.
     */
    private boolean onChangeViewModelHasNoImage(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelHasNoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects which favorite icon drawable is loaded.
     */
    private boolean onChangeViewModelIsFavorite(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 affects only the aspect ratio of the image container.
     */
    private boolean onChangeViewModelAspectRation(de.tellero.raclette.rx.Value<java.lang.Float> ViewModelAspectRation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 shares a section with imageUrl (0x40), so a new offline file also reloads the
     * image with the current URL.
     */
    private boolean onChangeViewModelOfflineFile(de.tellero.raclette.rx.Value<java.io.File> ViewModelOfflineFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingLayout(de.tellero.raclette.rx.Value<android.graphics.drawable.Drawable> ViewModelRatingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. In the first, each section whose mask matches the snapshot reads its
     * observable from the model, re-registers it and unboxes its value. In the second, the same
     * masks write those values to the views. Example: after isFavorite is set to true the snapshot
     * is 0x100, which only mask 0x3100 shares, so only the favorite drawable is reloaded and
     * applied and all other views stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the mask under the lock. A change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being wiped when the pass
        // ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so the whole pass uses one instance even if
        // setViewModel runs at the same time.
        de.zendenia.tellero.app.screen.zutatensuche.IngredientsRecipeTileViewModel viewModel = mViewModel;
        // Every local starts as null, false, 0 or 0f. The write phase uses the same masks as the
        // read phase, so a view never receives a default from a section that did not run.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowRatingGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPaddingGet = null;
        java.lang.Integer viewModelPaddingGetBoxed = null;
        int viewModelPaddingGetUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAdvertiserLogoUrlGet = null;
        boolean viewModelIncludedIngredientsTextGetIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowFavoriteGet = null;
        androidx.databinding.ObservableField<de.tellero.api.model.recipe.RecipeBase> viewModelRecipeGet = null;
        de.tellero.raclette.rx.Command<de.tellero.api.model.recipe.RecipeBase> viewModelRecipeSelectedCommand = null;
        de.tellero.raclette.rx.Command<de.tellero.api.model.recipe.RecipeBase> viewModelRecipeFavoriteSelectedCommand = null;
        java.lang.String viewModelRecipeRatingNumVotesText = null;
        java.lang.String viewModelRecipeTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIncludedIngredientsTextGet = null;
        float viewModelRecipeRatingAsFloat = 0f;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasNoImageGet = null;
        java.lang.Boolean viewModelHasNoImageGetBoxed = null;
        boolean viewModelHasNoImageNot = false;
        java.lang.String viewModelIncludedIngredientsTextGetString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.io.File> viewModelOfflineFileGet = null;
        de.tellero.api.model.Rating viewModelRecipeRating = null;
        de.tellero.api.model.recipe.RecipeBase viewModelRecipeGetGet = null;
        boolean viewModelIncludedIngredientsTextNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFavoriteGet = null;
        java.lang.Boolean viewModelIsFavoriteGetBoxed = null;
        boolean viewModelIsFavoriteGetUnboxed = false;
        java.lang.String viewModelAdvertiserLogoUrlGetString = null;
        java.lang.Boolean viewModelShowRecipeVideoFlagGetBoxed = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelAspectRationGet = null;
        java.lang.Float viewModelAspectRationGetBoxed = null;
        java.lang.Boolean viewModelShowRatingGetBoxed = null;
        android.graphics.drawable.Drawable viewModelRatingLayoutDrawable = null;
        java.io.File viewModelOfflineFileGetFile = null;
        float viewModelAspectRationGetUnboxed = 0f;
        java.lang.Boolean viewModelShowFavoriteGetBoxed = null;
        android.graphics.drawable.Drawable viewModelIsFavoriteDrawable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelRatingLayoutGet = null;
        java.lang.String viewModelImageUrlGetString = null;

        // 0x3fff covers bits 0 to 13; bits 14 and 15 are only set further down and play no part in
        // whether reading starts.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Mask 0x3001 is the showRating bit 0x1 plus the model bit 0x1000 plus the invalidate
            // bit 0x2000; each section mask below is built the same way from its own bits.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showRating()
                        viewModelShowRatingGet = viewModel.showRating();
                    }
                // Runs even when the model is null. Registering null drops the listener from the
                // previous model's observable, and registering a different observable replaces the
                // old one in slot 0.
                updateRegistration(0, viewModelShowRatingGet);


                if (viewModelShowRatingGet != null) {
                    // read viewModel.showRating().get()
                    viewModelShowRatingGetBoxed = viewModelShowRatingGet.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.padding()
                        viewModelPaddingGet = viewModel.padding();
                    }
                updateRegistration(1, viewModelPaddingGet);


                if (viewModelPaddingGet != null) {
                    // read viewModel.padding().get()
                    viewModelPaddingGetBoxed = viewModelPaddingGet.get();
                }


                // safeUnbox turns a null Integer into 0, so a missing padding value gives zero
                // padding on the root.
                viewModelPaddingGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaddingGetBoxed);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showFavorite()
                        viewModelShowFavoriteGet = viewModel.showFavorite();
                    }
                updateRegistration(2, viewModelShowFavoriteGet);


                if (viewModelShowFavoriteGet != null) {
                    // read viewModel.showFavorite().get()
                    viewModelShowFavoriteGetBoxed = viewModelShowFavoriteGet.get();
                }
            }
            // The recipe bit drives several reads: the two commands and the recipe observable are
            // fetched together, followed by the recipe's rating, video flag and title.
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.recipeSelectedCommand()
                        viewModelRecipeSelectedCommand = viewModel.recipeSelectedCommand();
                        // read viewModel.recipe()
                        viewModelRecipeGet = viewModel.recipe();
                        // read viewModel.recipeFavoriteSelectedCommand()
                        viewModelRecipeFavoriteSelectedCommand = viewModel.recipeFavoriteSelectedCommand();
                    }
                // Only the recipe observable is registered. The two commands are read as plain
                // values, so a replaced command object is picked up only when bit 0x20 or the
                // model bit is set again.
                updateRegistration(5, viewModelRecipeGet);


                if (viewModelRecipeGet != null) {
                    // read viewModel.recipe().get()
                    viewModelRecipeGetGet = viewModelRecipeGet.get();
                }
                // With no recipe, the title, video flag and rating stay null, the rating bar gets
                // 0f and the vote text gets null.
                if (viewModelRecipeGetGet != null) {
                    // read viewModel.recipe().get().getRating()
                    viewModelRecipeRating = viewModelRecipeGetGet.getRating();
                    // read viewModel.recipe().get().getHasVideo()
                    viewModelShowRecipeVideoFlagGetBoxed = viewModelRecipeGetGet.getHasVideo();
                    // read viewModel.recipe().get().getTitle()
                    viewModelRecipeTitle = viewModelRecipeGetGet.getTitle();
                }
                // A recipe without a rating leaves the bar at 0f and the vote count text at null.
                if (viewModelRecipeRating != null) {
                    // read viewModel.recipe().get().getRating().asFloat()
                    viewModelRecipeRatingAsFloat = viewModelRecipeRating.asFloat();
                    // read viewModel.recipe().get().getRating().getNumVotesText()
                    viewModelRecipeRatingNumVotesText = viewModelRecipeRating.getNumVotesText();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.advertiserLogoUrl()
                        viewModelAdvertiserLogoUrlGet = viewModel.advertiserLogoUrl();
                    }
                updateRegistration(3, viewModelAdvertiserLogoUrlGet);


                if (viewModelAdvertiserLogoUrlGet != null) {
                    // read viewModel.advertiserLogoUrl().get()
                    viewModelAdvertiserLogoUrlGetString = viewModelAdvertiserLogoUrlGet.get();
                }
            }
            // The text is read as a field of the model, not through a method. A null text counts
            // as not empty: "" gives IsEmpty true and NotEmpty false, but null gives IsEmpty false
            // and NotEmpty true. So only an empty string hides the text and its prefix; null shows
            // both with no text.
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.includedIngredientsText
                        viewModelIncludedIngredientsTextGet = viewModel.includedIngredientsText;
                    }
                updateRegistration(4, viewModelIncludedIngredientsTextGet);


                if (viewModelIncludedIngredientsTextGet != null) {
                    // read viewModel.includedIngredientsText.get()
                    viewModelIncludedIngredientsTextGetString = viewModelIncludedIngredientsTextGet.get();
                }


                // read viewModel.includedIngredientsText.get().isEmpty()
                viewModelIncludedIngredientsTextGetIsEmpty = viewModelIncludedIngredientsTextGetString != null && viewModelIncludedIngredientsTextGetString.isEmpty();


                // read !viewModel.includedIngredientsText.get().isEmpty()
                viewModelIncludedIngredientsTextNotEmpty = !viewModelIncludedIngredientsTextGetIsEmpty;
            }
            // The image URL (0x40) and the offline file (0x400) share mask 0x3440 because
            // loadImage takes both. A change to either one reloads the image with the current
            // value of the other.
            if ((dirtyFlags & 0x3440L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl()
                        viewModelImageUrlGet = viewModel.imageUrl();
                        // read viewModel.offlineFile()
                        viewModelOfflineFileGet = viewModel.offlineFile();
                    }
                // Each of these two observables keeps its own slot, 6 and 10, matching the cases
                // in onFieldChange.
                updateRegistration(6, viewModelImageUrlGet);
                updateRegistration(10, viewModelOfflineFileGet);


                if (viewModelImageUrlGet != null) {
                    // read viewModel.imageUrl().get()
                    viewModelImageUrlGetString = viewModelImageUrlGet.get();
                }
                if (viewModelOfflineFileGet != null) {
                    // read viewModel.offlineFile().get()
                    viewModelOfflineFileGetFile = viewModelOfflineFileGet.get();
                }
            }
            // A null hasNoImage unboxes to false, which shows the image view, while the
            // placeholder receives the raw null Boolean.
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasNoImage()
                        viewModelHasNoImageGet = viewModel.hasNoImage();
                    }
                updateRegistration(7, viewModelHasNoImageGet);


                if (viewModelHasNoImageGet != null) {
                    // read viewModel.hasNoImage().get()
                    viewModelHasNoImageGetBoxed = viewModelHasNoImageGet.get();
                }


                // read !viewModel.hasNoImage().get()
                viewModelHasNoImageNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasNoImageGetBoxed);
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFavorite()
                        viewModelIsFavoriteGet = viewModel.isFavorite();
                    }
                updateRegistration(8, viewModelIsFavoriteGet);


                if (viewModelIsFavoriteGet != null) {
                    // read viewModel.isFavorite().get()
                    viewModelIsFavoriteGetBoxed = viewModelIsFavoriteGet.get();
                }


                // A null favorite value unboxes to false and selects the white icon.
                viewModelIsFavoriteGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteGetBoxed);
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelIsFavoriteGetUnboxed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // The drawable is resolved with the favorite view's own context: true gives
                // ic_favorite_selected, and false or null gives ic_favorite_white.
                if(viewModelIsFavoriteGetUnboxed) {
                    viewModelIsFavoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(recipeTileFavorite.getContext(), R.drawable.ic_favorite_selected);
                }
                else {
                    viewModelIsFavoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(recipeTileFavorite.getContext(), R.drawable.ic_favorite_white);
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.aspectRation()
                        viewModelAspectRationGet = viewModel.aspectRation();
                    }
                updateRegistration(9, viewModelAspectRationGet);


                if (viewModelAspectRationGet != null) {
                    // read viewModel.aspectRation().get()
                    viewModelAspectRationGetBoxed = viewModelAspectRationGet.get();
                }


                // A null ratio unboxes to 0f before it reaches the container.
                viewModelAspectRationGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAspectRationGetBoxed);
            }
            // The drawable read here is handed to the rating bar in the last write step below.
            if ((dirtyFlags & 0x3800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ratingLayout()
                        viewModelRatingLayoutGet = viewModel.ratingLayout();
                    }
                updateRegistration(11, viewModelRatingLayoutGet);


                if (viewModelRatingLayoutGet != null) {
                    // read viewModel.ratingLayout().get()
                    viewModelRatingLayoutDrawable = viewModelRatingLayoutGet.get();
                }
            }
        }
        // Second phase. Each block writes only when its mask matches, using locals filled by the
        // read section with the same mask. No block reads another block's output, so the order of
        // the blocks does not change the result.
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.includedIngredients, viewModelIncludedIngredientsTextGetString);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.includedIngredients, viewModelIncludedIngredientsTextNotEmpty);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.includedIngredientsPrefix, viewModelIncludedIngredientsTextNotEmpty);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The padding goes to the root layout, not to the child views.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.mboundView0, viewModelPaddingGetUnboxed);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Clicking the tile passes the current recipe to the selection command, and clicking
            // recipeTileFavorite passes it to the favorite command. Both are rebound whenever the
            // recipe bit changes, and a null recipe or null command is passed along as it is.
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.mboundView0, viewModelRecipeSelectedCommand, viewModelRecipeGetGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberVotes, viewModelRecipeRatingNumVotesText);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.recipeTileFavorite, viewModelRecipeFavoriteSelectedCommand, viewModelRecipeGetGet);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.recipeTileRating, viewModelRecipeRatingAsFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeTileTitle, viewModelRecipeTitle);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.recipeTileVideo, viewModelShowRecipeVideoFlagGetBoxed);
            // The title also serves as content description for both the image and its placeholder,
            // set only when the build SDK value is 4 or higher.
            if (getBuildSdkInt() >= 4) {

                this.recipeTileImage.setContentDescription(viewModelRecipeTitle);
                this.recipeTileNoImage.setContentDescription(viewModelRecipeTitle);
            }
        }
        // The vote count and the rating bar both follow the same showRating value, including when
        // that value is null.
        if ((dirtyFlags & 0x3001L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.numberVotes, viewModelShowRatingGetBoxed);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.recipeTileRating, viewModelShowRatingGetBoxed);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // The same advertiser URL is given to the logo loader and to setVisibileNotNull on the
            // logo's container.
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.recipeTileAdvertiser, viewModelAdvertiserLogoUrlGetString);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibileNotNull(this.recipeTileAdvertiserContainer, viewModelAdvertiserLogoUrlGetString);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Applies the drawable chosen from isFavorite in the read phase.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recipeTileFavorite, viewModelIsFavoriteDrawable);
        }
        // Visibility comes from showFavorite, separate from the icon chosen by isFavorite, so the
        // two bits can change independently.
        if ((dirtyFlags & 0x3004L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.recipeTileFavorite, viewModelShowFavoriteGetBoxed);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The image and the placeholder get opposite inputs: the image gets the negated
            // unboxed value, the placeholder the raw Boolean.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.recipeTileImage, viewModelHasNoImageNot);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.recipeTileNoImage, viewModelHasNoImageGetBoxed);
        }
        if ((dirtyFlags & 0x3440L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.recipeTileImage, viewModelImageUrlGetString, viewModelOfflineFileGetFile);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // The aspect ratio is applied to the image container, not to the image view.
            de.zendenia.tellero.app.util.ui.bindings.SupportBindings.aspectRatio(this.recipeTileImageContainer, viewModelAspectRationGetUnboxed);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // Runs only when the ratingLayout bit, the model bit or the invalidate bit is set.
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.setRatingDrawables(this.recipeTileRating, viewModelRatingLayoutDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showRating()
        flag 1 (0x2L): viewModel.padding()
        flag 2 (0x4L): viewModel.showFavorite()
        flag 3 (0x8L): viewModel.advertiserLogoUrl()
        flag 4 (0x10L): viewModel.includedIngredientsText
        flag 5 (0x20L): viewModel.recipe()
        flag 6 (0x40L): viewModel.imageUrl()
        flag 7 (0x80L): viewModel.hasNoImage()
        flag 8 (0x100L): viewModel.isFavorite()
        flag 9 (0x200L): viewModel.aspectRation()
        flag 10 (0x400L): viewModel.offlineFile()
        flag 11 (0x800L): viewModel.ratingLayout()
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidate all
        flag 14 (0x4000L): viewModel.isFavorite().get() ? ic_favorite_selected : ic_favorite_white
        flag 15 (0x8000L): viewModel.isFavorite().get() ? ic_favorite_selected : ic_favorite_white
    flag mapping end*/
}
