/*
 * Keeps a recipe layout in step with a RecipeCookViewModel. The constructor collects the inflated
 * views, and then setViewModel, invalidateAll and onFieldChange only record what changed as bits
 * in mDirtyFlags and schedule a rebind. Later, executeBindings reads just the view model values
 * behind the set bits and pushes them into the title, time rows, rating bar, font sizes and click
 * commands. Six observable fields use registration slots 0 to 5, whose changes set bits 0 to 5;
 * bit 6 marks a new view model and bit 7 a full invalidation. After construction, every read and
 * write of mDirtyFlags is inside synchronized(this).
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

/**
 * The base class keeps the public views passed to its constructor, and this subclass adds the
 * unnamed bound views and the cook view model that the binding code reads.
 */
public class RecipeCookActivityBindingW620dpImpl extends RecipeCookActivityBinding {

    /**
     * With no included layouts, mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have an id but no binding expression, so that mapBindings can still
     * place them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places these views in slots 23 to 27, above slots 0 to 22, which hold the views that
        // carry binding expressions. All 28 slots are sized by the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recipeDetailBody, 23);
        sViewsWithIds.put(R.id.nutritionInfoV16Title, 24);
        sViewsWithIds.put(R.id.recipeIngredients, 25);
        sViewsWithIds.put(R.id.tableLayout11, 26);
        sViewsWithIds.put(R.id.v11, 27);
    }
    // The base class's mViewModel is the kochansicht view model; this variant binds the older
    // recipe/cook one, held here.
    @Nullable
    private de.zendenia.tellero.app.screen.recipe.cook.RecipeCookViewModel mCookViewModel;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TableRow mboundView12;
    @NonNull
    private final android.widget.TableRow mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TableRow mboundView9;

    /**
     * mapBindings walks the view tree under root and returns an Object[28] of the found views by
     * index, which the private constructor then unpacks.
     */
    public RecipeCookActivityBindingW620dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its concrete view type. An index that points at a view of another type
     * fails here with ClassCastException.
     */
    private RecipeCookActivityBindingW620dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields and must equal the registration slots 0 to 5
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TableLayout) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsView) bindings[25]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings found these views through their tags, so the tags are cleared once each view
        // is held in a field.
        this.avatar.setTag(null);
        this.difficulty.setTag(null);
        this.duration.setTag(null);
        this.instructions.setTag(null);
        this.instructionsCookingTime.setTag(null);
        this.instructionsCookingTimeLabel.setTag(null);
        this.instructionsPreperationTime.setTag(null);
        this.instructionsPreperationTimeLabel.setTag(null);
        this.instructionsRestingTime.setTag(null);
        this.instructionsRestingTimeLabel.setTag(null);
        // Views without a public field in the base class are kept privately here because
        // executeBindings writes to them.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TableRow) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TableRow) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TableRow) bindings[9];
        this.mboundView9.setTag(null);
        this.meineNotiz.setTag(null);
        this.recipeRatingbar.setTag(null);
        this.title.setTag(null);
        this.usertext.setTag(null);
        this.votecount.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view
        // afterwards.
        setRootTag(root);
        // Forces a first full bind, so every view gets a value (null or 0 while no view model is
        // set) before any setViewModel call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 7 is part of every block mask in
                // executeBindings and so already covers any bit that was pending.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it, so several changes before the next pass
        // are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has values to push.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller can tell that this binding does not hold
        // that variable.
        boolean variableSet = true;
        // 16 is the id of the "viewModel" variable
        if (19 == variableId) {
            // A value of another type passed under this id fails the cast with ClassCastException.
            setViewModel((de.zendenia.tellero.app.screen.recipe.cook.RecipeCookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 6. Every mask in executeBindings includes 0x40, so the
     * next pass re-reads all values and moves the six registrations to the new view model's
     * fields. A null view model unregisters them and feeds defaults.
     */
    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.recipe.cook.RecipeCookViewModel ViewModel) {
        this.mCookViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells property listeners on this binding that variable 19 changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. A true result
        // marks the change as relevant, and the framework then requests a rebind. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmallTextFontSize((de.tellero.raclette.rx.Value<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRecipe((de.tellero.raclette.rx.Value<de.tellero.api.model.recipe.Recipe>) object, fieldId);
            case 2 :
                return onChangeViewModelPreparationTime((de.tellero.raclette.rx.Value<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderFontSize((de.tellero.raclette.rx.Value<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTextFontSize((de.tellero.raclette.rx.Value<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelRatingLayout((de.tellero.raclette.rx.Value<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties id that an ObservableField reports when its value is set.
     * Any other property id is ignored, so no bit is set for it.
     */
    private boolean onChangeViewModelSmallTextFontSize(de.tellero.raclette.rx.Value<java.lang.Integer> ViewModelSmallTextFontSize, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Bit 0x2 drives the largest block. One change to the recipe field refreshes the avatar,
     * title, instructions, time rows, rating and vote text together.
     */
    private boolean onChangeViewModelRecipe(de.tellero.raclette.rx.Value<de.tellero.api.model.recipe.Recipe> ViewModelRecipe, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelPreparationTime(de.tellero.raclette.rx.Value<java.lang.Integer> ViewModelPreparationTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelHeaderFontSize(de.tellero.raclette.rx.Value<java.lang.Integer> ViewModelHeaderFontSize, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelTextFontSize(de.tellero.raclette.rx.Value<java.lang.Integer> ViewModelTextFontSize, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelRatingLayout(de.tellero.raclette.rx.Value<android.graphics.drawable.Drawable> ViewModelRatingLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Works in two phases. First, guarded blocks read values into locals and update observer
     * registrations. Then blocks with the same masks write those locals to the views. Each write
     * block uses the same mask as the read block that fills its locals, so if one mask is changed
     * without the other, a view receives the initial null or 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives on
        // another thread during this pass sets its bit again and is applied in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a value on the path to
        // a field is null.
        int viewModelSmallTextFontSizeGet = 0;
        java.lang.String viewModelRecipeOwnerUsernameDisplay = null;
        java.lang.String viewModelRecipeInstructions = null;
        java.lang.String viewModelRecipeRatingNumVotesText = null;
        java.lang.String recipeRestingTimeText = null;
        java.lang.Integer recipeCookingTime = null;
        java.lang.Integer recipeRestingTime = null;
        java.lang.Integer recipePreparationTime = null;
        java.lang.String viewModelRecipeTitle = null;
        java.lang.String viewModelDifficultyText = null;
        de.tellero.raclette.rx.Command<java.lang.Void> authorClick = null;
        java.lang.Integer viewModelPreparationTime = null;
        java.lang.String preparationTimeText = null;
        java.lang.String durationText = null;
        java.lang.String recipeCookingTimeText = null;
        int viewModelHeaderFontSizeGet = 0;
        int viewModelTextFontSizeGet = 0;
        float viewModelRecipeRatingRatings = 0;
        java.lang.Integer viewModelRecipeDifficultyInt1 = null;
        de.tellero.raclette.rx.Command<java.lang.Void> editNoteClick = null;
        java.lang.String viewModelRecipeOwnerId = null;
        // Reads the view model once, so every block in this pass works against the same instance.
        de.zendenia.tellero.app.screen.recipe.cook.RecipeCookViewModel viewModel = mCookViewModel;
        android.graphics.drawable.Drawable viewModelRatingLayoutGet = null;

        // 0xff covers all eight flag bits, so the read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 is bit 0 plus bits 6 and 7. For example, a change to smallTextFontSize
                // alone leaves dirtyFlags at 0x1, so only this block and the 0xc1 write block run,
                // and the other views keep their values.
                if ((dirtyFlags & 0xc1L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelSmallTextFontSize = null;

                        if (viewModel != null) {
                            // read viewModel.smallTextFontSize
                            viewModelSmallTextFontSize = viewModel.getSmallTextFontSize();
                        }
                        // Observes this field in slot 0 so that its changes reach onFieldChange.
                        // With a null argument, whatever slot 0 was observing is dropped.
                        updateRegistration(0, viewModelSmallTextFontSize);
                        // read viewModel.smallTextFontSize.get()
                        viewModelSmallTextFontSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmallTextFontSize != null ? viewModelSmallTextFontSize.get() : null);
                }
                // Nothing here is registered as an observer, so authorClick, editNoteClick and
                // difficulty() are read again only for a new view model or a full invalidation.
                // safeUnbox turns a null difficulty into 0, which selects entry 0 of
                // recipe_difficulties. An index outside the array makes getFromArray return null.
                if ((dirtyFlags & 0xc0L) != 0) {
                        java.lang.Integer viewModelDifficulty = null;

                        if (viewModel != null) {
                            // read viewModel.authorClick
                            authorClick = viewModel.authorClick;
                            // read viewModel.difficulty()
                            viewModelDifficulty = viewModel.difficulty();
                            // read viewModel.editNoteClick
                            editNoteClick = viewModel.editNoteClick;
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.difficulty())
                        int viewModelDifficultyInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDifficulty);
                        // read the difficulty label at index viewModel.difficulty()
                        viewModelDifficultyText = androidx.databinding.ViewDataBinding.getFromArray(this.difficulty.getResources().getStringArray(R.array.recipe_difficulties), viewModelDifficultyInt);
                }
                // Each level of viewModel.recipe.get().rating and .owner is null-checked, so a
                // missing recipe, rating or owner leaves the locals that depend on it at null
                // rather than throwing.
                if ((dirtyFlags & 0xc2L) != 0) {
                        androidx.databinding.ObservableField<de.tellero.api.model.recipe.Recipe> recipe = null;
                        de.tellero.api.model.recipe.Recipe viewModelRecipe = null;
                        de.tellero.api.model.Rating viewModelRecipeRating = null;
                        de.tellero.api.model.user.User viewModelRecipeOwner = null;
                        java.lang.Integer viewModelRecipeDifficulty = null;
                        java.lang.Long viewModelRecipeRatingNumVotes = null;
                        java.lang.Double viewModelRecipeRatingRating = null;

                        if (viewModel != null) {
                            // read viewModel.recipe
                            recipe = viewModel.recipe;
                        }
                        // Re-registering in slot 1 on each pass follows the view model's current
                        // recipe field. A new view model moves the observer to that model's field.
                        updateRegistration(1, recipe);


                        if (recipe != null) {
                            // read viewModel.recipe.get()
                            viewModelRecipe = recipe.get();
                        }


                        if (viewModelRecipe != null) {
                            // read viewModel.recipe.get().rating
                            viewModelRecipeRating = viewModelRecipe.getRating();
                            // read viewModel.recipe.get().instructions
                            viewModelRecipeInstructions = viewModelRecipe.getInstructions();
                            // read viewModel.recipe.get().preparationTime
                            recipePreparationTime = viewModelRecipe.getPreparationTime();
                            // read viewModel.recipe.get().restingTime
                            recipeRestingTime = viewModelRecipe.getRestingTime();
                            // read viewModel.recipe.get().owner
                            viewModelRecipeOwner = viewModelRecipe.getOwner();
                            // read viewModel.recipe.get().title
                            viewModelRecipeTitle = viewModelRecipe.getTitle();
                            // read viewModel.recipe.get().cookingTime
                            recipeCookingTime = viewModelRecipe.getCookingTime();
                            // read viewModel.recipe.get().difficulty
                            viewModelRecipeDifficulty = viewModelRecipe.getDifficulty();
                        }


                        if (viewModelRecipeRating != null) {
                            // read viewModel.recipe.get().rating.numVotes
                            viewModelRecipeRatingNumVotes = viewModelRecipeRating.getNumVotes();
                            // read viewModel.recipe.get().rating.rating
                            viewModelRecipeRatingRating = viewModelRecipeRating.getRating();
                        }
                        // The possibly null Integer is passed as the format argument unchanged.
                        recipeRestingTimeText = instructionsRestingTime.getResources().getString(R.string.time_minutes_short, recipeRestingTime);
                        recipeCookingTimeText = instructionsCookingTime.getResources().getString(R.string.time_minutes_short, recipeCookingTime);
                        // A null recipe or difficulty stays null, so setVisibileNotNull hides the view.
                        viewModelRecipeDifficultyInt1 = viewModelRecipeDifficulty;

                        if (viewModelRecipeOwner != null) {
                            // read viewModel.recipe.get().owner.usernameDisplay
                            viewModelRecipeOwnerUsernameDisplay = viewModelRecipeOwner.getUsernameDisplay();
                            // read viewModel.recipe.get().owner.id
                            viewModelRecipeOwnerId = viewModelRecipeOwner.getId();
                        }
                        // A missing rating gives 0 votes and a 0 rating. For example, a rating of
                        // 3.5 with 12 votes sets the bar to 3.5f and formats the subtitle with
                        // 12L.
                        long numVotes = viewModelRecipeRatingNumVotes != null ? viewModelRecipeRatingNumVotes.longValue() : 0L;
                        viewModelRecipeRatingRatings = viewModelRecipeRatingRating != null ? viewModelRecipeRatingRating.floatValue() : 0.0F;
                        // The vote count is boxed again as a Long to fill
                        // recipe_detail_rating_subtitle.
                        viewModelRecipeRatingNumVotesText = votecount.getResources().getString(R.string.recipe_detail_rating_subtitle, java.lang.Long.valueOf(numVotes));
                }
                // This preparationTime comes from the view model's own observable, in slot 2, not
                // from the recipe, so the duration text and the time cell can change apart from
                // the recipe.
                if ((dirtyFlags & 0xc4L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> preparationTime = null;

                        if (viewModel != null) {
                            // read viewModel.preparationTime
                            preparationTime = viewModel.preparationTime;
                        }
                        updateRegistration(2, preparationTime);


                        if (preparationTime != null) {
                            // read viewModel.preparationTime.get()
                            viewModelPreparationTime = preparationTime.get();
                        }


                        preparationTimeText = instructionsPreperationTime.getResources().getString(R.string.time_minutes_short, viewModelPreparationTime);
                        // The plural form is chosen from the unboxed count, where null gives 0,
                        // while the boxed value is what fills the format arguments.
                        int viewModelPreparationTimeInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreparationTime);
                        duration.getResources().getQuantityString(R.plurals.time_minutes, viewModelPreparationTimeInt, viewModelPreparationTime);
                        durationText = duration.getResources().getQuantityString(R.plurals.time_minutes, viewModelPreparationTimeInt, viewModelPreparationTime);
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelHeaderFontSize = null;

                        if (viewModel != null) {
                            // read viewModel.headerFontSize
                            viewModelHeaderFontSize = viewModel.getHeaderFontSize();
                        }
                        // Slots 3 and 4 observe the header and body font sizes, each unboxed to 0
                        // when the field or its value is missing.
                        updateRegistration(3, viewModelHeaderFontSize);
                        // read viewModel.headerFontSize.get()
                        viewModelHeaderFontSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderFontSize != null ? viewModelHeaderFontSize.get() : null);
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextFontSize = null;

                        if (viewModel != null) {
                            // read viewModel.textFontSize
                            viewModelTextFontSize = viewModel.getTextFontSize();
                        }
                        updateRegistration(4, viewModelTextFontSize);
                        // read viewModel.textFontSize.get()
                        viewModelTextFontSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextFontSize != null ? viewModelTextFontSize.get() : null);
                }
                // The Drawable stays null when the view model or its ratingLayout field is
                // missing.
                if ((dirtyFlags & 0xe0L) != 0) {
                        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ratingLayout = null;

                        if (viewModel != null) {
                            // read viewModel.ratingLayout
                            ratingLayout = viewModel.ratingLayout;
                        }
                        updateRegistration(5, ratingLayout);


                        if (ratingLayout != null) {
                            // read viewModel.ratingLayout.get()
                            viewModelRatingLayoutGet = ratingLayout.get();
                        }
                }
        }

        // Writes for a recipe change or a new view model. These views all come from the recipe
        // snapshot read above.
        if ((dirtyFlags & 0xc2L) != 0) {

            // The owner id and a format string from resources are handed to loadUserImage for the
            // avatar. A missing owner passes a null id.
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadUserImage(this.avatar, viewModelRecipeOwnerId, this.avatar.getResources().getString(R.string.imageformat_recipe_owner_image));
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibileNotNull(this.difficulty, viewModelRecipeDifficultyInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructions, viewModelRecipeInstructions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsCookingTime, recipeCookingTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsRestingTime, recipeRestingTimeText);
            // The cooking, resting and preparation rows get their visibility from the matching
            // recipe Integer, which may be null.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView12, recipeCookingTime);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView15, recipeRestingTime);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView9, recipePreparationTime);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.recipeRatingbar, viewModelRecipeRatingRatings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelRecipeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usertext, viewModelRecipeOwnerUsernameDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.votecount, viewModelRecipeRatingNumVotesText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.difficulty, viewModelDifficultyText);
            // The note area and the author area each get their Command, or null when there is no
            // view model.
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.mboundView19, editNoteClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.mboundView20, authorClick);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, durationText);
            // The duration view's visibility follows viewModel.preparationTime, not
            // recipe.preparationTime.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibileNotNull(this.duration, viewModelPreparationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsPreperationTime, preparationTimeText);
        }
        // All eight secondary text views share smallTextFontSize, applied in sp.
        if ((dirtyFlags & 0xc1L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.instructions, viewModelSmallTextFontSizeGet);
            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.instructionsCookingTime, viewModelSmallTextFontSizeGet);
            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.instructionsCookingTimeLabel, viewModelSmallTextFontSizeGet);
            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.instructionsPreperationTime, viewModelSmallTextFontSizeGet);
            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.instructionsPreperationTimeLabel, viewModelSmallTextFontSizeGet);
            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.instructionsRestingTime, viewModelSmallTextFontSizeGet);
            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.instructionsRestingTimeLabel, viewModelSmallTextFontSizeGet);
            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.meineNotiz, viewModelSmallTextFontSizeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Only this view follows textFontSize.
            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.mboundView7, viewModelTextFontSizeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The rating bar's drawables follow ratingLayout, separately from its rating value,
            // which is set in the 0xc2 block.
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.setRatingDrawables(this.recipeRatingbar, viewModelRatingLayoutGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The title alone takes headerFontSize.
            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.title, viewModelHeaderFontSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.smallTextFontSize
        flag 1 (0x2L): viewModel.recipe
        flag 2 (0x4L): viewModel.preparationTime
        flag 3 (0x8L): viewModel.headerFontSize
        flag 4 (0x10L): viewModel.textFontSize
        flag 5 (0x20L): viewModel.ratingLayout
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
