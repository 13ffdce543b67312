/*
 * Binds the wide-landscape recipe cook screen to a RecipeCookViewViewModel. The constructor maps
 * the inflated views into fields and schedules a full bind. After that, setViewModel and the five
 * observed LiveData values set bits in mDirtyFlags, and executeBindings reads and clears those
 * bits and refreshes only the views whose inputs changed. The LiveData sources (normal, header and
 * small text sizes, the ingredients display model and the recipe note) are observed through local
 * field ids 0 to 4. Recipe details and formatted times are read directly from the view model
 * whenever it or the whole binding is invalidated. Two click callbacks forward taps to the view
 * model's note-edit and author actions.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendenia.R;

public class RecipeCookActivityBindingW640dpLandImpl extends RecipeCookActivityBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression get slots 24 to 27, after the bound
        // views at 0 to 23, so mapBindings can place them in the 28-entry array that the private
        // constructor reads.
        sViewsWithIds.put(R.id.nestedScrollView, 24);
        sViewsWithIds.put(R.id.cardAutor, 25);
        sViewsWithIds.put(R.id.recipePreparationInfo, 26);
        sViewsWithIds.put(R.id.vertical_divider, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TableRow mboundView10;
    @NonNull
    private final android.widget.TableRow mboundView13;
    @NonNull
    private final android.widget.TableRow mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Bits 0-4 mark a changed LiveData, bit 5 a new view model and bit 6 a full invalidation. Bits
     * 7 and 8 are only ever set on the local copy inside executeBindings. The all-ones start value
     * is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecipeCookActivityBindingW640dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 passed here has to cover every index read in the private constructor; the highest
        // is 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private RecipeCookActivityBindingW640dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, matching the LiveData registration slots 0 to 4 used in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TableLayout) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsView) bindings[7]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            );
        // The tags were how mapBindings located each view; they are cleared once the view is held
        // in a field, and setRootTag then marks the root as belonging to this binding.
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
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TableRow) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TableRow) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TableRow) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.meineNotiz.setTag(null);
        this.recipeIngredients.setTag(null);
        this.recipeRatingbar.setTag(null);
        this.title.setTag(null);
        this.usertext.setTag(null);
        this.votecount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        mCallback52 = new de.zendenia.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind with every apply block enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 6 is enough for a full rebind, because every mask tested in
                // executeBindings includes 0x40. For example, 0x61 is 0x40 | 0x20 | 0x1. Assigning
                // instead of OR-ing drops other pending bits, but they are covered by the full
                // pass anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means some dirty bit is still set: a change has arrived that executeBindings has
        // not yet consumed.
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
        // Only variable id 19 (viewModel) is accepted. A value of the wrong type for it fails the
        // cast with ClassCastException, and any other id returns false without touching the
        // binding.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 reruns every block that reads the view model (masks 0x60 to 0x70) but not the
            // click-listener block, which needs bit 6. The listeners read mViewModel at click
            // time, so they need no rebind.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding are told the viewModel property changed, and only then is
        // executeBindings scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 normal text size, 1
        // ingredients display model, 2 header text size, 3 recipe note, 4 small text size.
        // Returning true tells the caller a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNormalText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayModel((androidx.lifecycle.LiveData<de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsDisplayModel>) object, fieldId);
            case 2 :
                return onChangeViewModelHeaderText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRecipeNote((androidx.lifecycle.LiveData<de.zendenia.tellero.app.service.cookbook.RecipeNote>) object, fieldId);
            case 4 :
                return onChangeViewModelSmallText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNormalText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNormalText, int fieldId) {
        // Only fieldId 0 marks bit 0; any other fieldId returns false and schedules nothing. The
        // four handlers below follow the same rule for bits 1 to 4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayModel(androidx.lifecycle.LiveData<de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsDisplayModel> ViewModelDisplayModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipeNote(androidx.lifecycle.LiveData<de.zendenia.tellero.app.service.cookbook.RecipeNote> ViewModelRecipeNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmallText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSmallText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while this pass
            // runs therefore sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a nested value is null:
        // null texts and drawables, text sizes of 0 and a rating of 0.0f.
        java.lang.Integer viewModelNormalTextGet = null;
        java.lang.String meineNotizGetResourcesGetStringNoticeTextPrefix = null;
        java.lang.String durationGetResourcesGetQuantityString = null;
        de.tellero.api.model.recipe.Recipe recipeParam = null;
        boolean noticeIsEmpty = false;
        de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNormalText = null;
        androidx.lifecycle.LiveData<de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsDisplayModel> viewModelDisplayModel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHeaderText = null;
        androidx.lifecycle.LiveData<de.zendenia.tellero.app.service.cookbook.RecipeNote> viewModelRecipeNote = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSmallText = null;
        java.lang.String viewModelFormattedPreperationTime = null;
        int viewModelNormalTextViewModelNormalTextGetSafeUnbox = 0;
        int viewModelHeaderTextViewModelHeaderTextGetSafeUnbox = 0;
        int viewModelSmallTextViewModelSmallTextGetSafeUnbox = 0;
        java.lang.String viewModelFormattedCookingTime = null;
        java.lang.String viewModelFormattedRestingTime = null;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsDisplayModel viewModelDisplayModelGet = null;
        android.graphics.drawable.Drawable viewModelRatingLayout = null;
        java.lang.Integer recipeParamDifficulty = null;
        java.lang.Integer recipeParamPreparationTime = null;
        java.lang.Integer recipeParamCookingTime = null;
        java.lang.Integer recipeParamRestingTime = null;
        de.tellero.api.model.user.User recipeParamOwner = null;
        de.tellero.api.model.Rating recipeParamRating = null;
        java.lang.String recipeParamInstructions = null;
        java.lang.String titleValue = null;
        int difficultySafeUnbox = 0;
        java.lang.String difficultyValue = null;
        java.lang.String ownerId = null;
        java.lang.String usernameDisplay = null;
        java.lang.Long ratingNumVotes = null;
        java.lang.Double ratingRating = null;
        float ratingFloatValue = 0.0f;
        java.lang.String votecountValue = null;
        java.lang.String viewModelRecipeNoteGetText = null;

        // Values are read only when some bit 0-6 is set. Each inner mask pairs one source bit with
        // bits 5 and 6, so a change to the note LiveData alone (0x8) runs only the 0x68 block.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNormalText()
                        viewModelNormalText = viewModel.getNormalText();
                    }
                    // Registering slot 0 makes later changes of this LiveData arrive in
                    // onFieldChange. Passing null when there is no view model drops the previous
                    // observation.
                    updateLiveDataRegistration(0, viewModelNormalText);


                    if (viewModelNormalText != null) {
                        // read viewModel.getNormalText().getValue()
                        viewModelNormalTextGet = viewModelNormalText.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNormalText().getValue())
                    viewModelNormalTextViewModelNormalTextGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNormalTextGet);
            }
            // This block has no LiveData bit. The recipe and formatted times are plain reads,
            // refreshed only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formattedPreparationTime()
                        viewModelFormattedPreperationTime = viewModel.formattedPreparationTime();
                        // read viewModel.getRecipeParam()
                        recipeParam = viewModel.getRecipeParam();
                        // read viewModel.formattedCookingTime()
                        viewModelFormattedCookingTime = viewModel.formattedCookingTime();
                        // read viewModel.formattedRestingTime()
                        viewModelFormattedRestingTime = viewModel.formattedRestingTime();
                        // read viewModel.getRatingLayout()
                        viewModelRatingLayout = viewModel.getRatingLayout();
                    }

                    // A null recipe leaves every recipe field null, so the title and instructions
                    // texts are cleared and the visibility adapters receive nulls.
                    if (recipeParam != null) {
                        recipeParamDifficulty = recipeParam.getDifficulty();
                        recipeParamCookingTime = recipeParam.getCookingTime();
                        recipeParamOwner = recipeParam.getOwner();
                        recipeParamPreparationTime = recipeParam.getPreparationTime();
                        recipeParamRating = recipeParam.getRating();
                        titleValue = recipeParam.getTitle();
                        recipeParamRestingTime = recipeParam.getRestingTime();
                        recipeParamInstructions = recipeParam.getInstructions();
                    }

                    // A null difficulty unboxes to 0, selecting the first entry of the difficulty
                    // array. The duration text below picks its plural form from the raw
                    // preparation minutes, with null counting as 0. It passes the formatted
                    // preparation time as the format argument, so 45 minutes selects the form for
                    // 45 with the formatted string inserted.
                    difficultySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(recipeParamDifficulty);

                    // read duration.getResources()
                    android.content.res.Resources durationResources = duration.getResources();
                    // read viewModel.formattedPreparationTime()
                durationGetResourcesGetQuantityString = durationResources.getQuantityString(R.plurals.time_minutes, androidx.databinding.ViewDataBinding.safeUnbox(recipeParamPreparationTime), viewModelFormattedPreperationTime);

                    // Without an owner, ownerId stays null for the avatar loader and the user name
                    // text is cleared.
                    if (recipeParamOwner != null) {
                        ownerId = recipeParamOwner.getId();
                        usernameDisplay = recipeParamOwner.getUsernameDisplay();
                    }

                    // A missing rating leaves the vote count at 0 and the bar at 0.0f.
                    if (recipeParamRating != null) {
                        ratingNumVotes = recipeParamRating.getNumVotes();
                        ratingRating = recipeParamRating.getRating();
                    }

                    // getFromArray returns null when the index falls outside the array, so an
                    // out-of-range difficulty clears the text instead of throwing.
                    difficultyValue = getFromArray(this.difficulty.getResources().getStringArray(R.array.recipe_difficulties), difficultySafeUnbox);
                    // For example, 12 votes formats recipe_detail_rating_subtitle with Long 12;
                    // null votes format it with 0.
                    long ratingNumVotesValue = ratingNumVotes != null ? ratingNumVotes.longValue() : 0L;
                    if (ratingRating != null) {
                        ratingFloatValue = ratingRating.floatValue();
                    }
                    votecountValue = votecount.getResources().getString(R.string.recipe_detail_rating_subtitle, java.lang.Long.valueOf(ratingNumVotesValue));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDisplayModel()
                        viewModelDisplayModel = viewModel.getDisplayModel();
                    }
                    // Slot 1 follows the same pattern as slot 0. A null LiveData or a LiveData
                    // with no value hands null to the ingredients view.
                    updateLiveDataRegistration(1, viewModelDisplayModel);


                    if (viewModelDisplayModel != null) {
                        // read viewModel.getDisplayModel().getValue()
                        viewModelDisplayModelGet = viewModelDisplayModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHeaderText()
                        viewModelHeaderText = viewModel.getHeaderText();
                    }
                    updateLiveDataRegistration(2, viewModelHeaderText);


                    // Unlike the other sizes, the header size is unboxed only when the LiveData
                    // exists, so a null view model leaves it at its initial 0.
                    if (viewModelHeaderText != null) {
                        // read viewModel.getHeaderText().getValue()
                        viewModelHeaderTextViewModelHeaderTextGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderText.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRecipeNote()
                        viewModelRecipeNote = viewModel.getRecipeNote();
                    }
                    updateLiveDataRegistration(3, viewModelRecipeNote);

                    de.zendenia.tellero.app.service.cookbook.RecipeNote viewModelRecipeNoteGet = null;
                    if (viewModelRecipeNote != null) {
                        // read viewModel.getRecipeNote().getValue()
                        viewModelRecipeNoteGet = viewModelRecipeNote.getValue();
                    }

                    // A null note, or a null LiveData, leaves the text null, which
                    // TextUtils.isEmpty treats the same as an empty string.
                    if (viewModelRecipeNoteGet != null) {
                        // read ((viewModel.getRecipeNote() != null) ? viewModel.getRecipeNote().getValue() : null).getText()
                        viewModelRecipeNoteGetText = viewModelRecipeNoteGet.getText();
                    }

                    // read TextUtils.isEmpty(((viewModel.getRecipeNote() != null) ? viewModel.getRecipeNote().getValue() : null).getText())
                    noticeIsEmpty = android.text.TextUtils.isEmpty(viewModelRecipeNoteGetText);
                    // The local bits 0x100 (empty) and 0x80 (not empty) record which branch of the
                    // note text is needed. Only 0x80 leads to building the prefixed string below.
                    if((dirtyFlags & 0x68L) != 0) {
                        if(noticeIsEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSmallText()
                        viewModelSmallText = viewModel.getSmallText();
                    }
                    updateLiveDataRegistration(4, viewModelSmallText);


                    if (viewModelSmallText != null) {
                        // read viewModel.getSmallText().getValue()
                        viewModelSmallTextViewModelSmallTextGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmallText.getValue());
                    }
            }
        }
        // Builds the note text from the prefix resource, with the note inserted as its format
        // argument. It is skipped when the note is empty, so no unused string gets formatted.
        if ((dirtyFlags & 0x80L) != 0) {
            // read meineNotiz.getResources()
            android.content.res.Resources meineNotizGetResources = meineNotiz.getResources();
            // read (R.string.cookbook_recipe_note_text_prefix)
            meineNotizGetResourcesGetStringNoticeTextPrefix = meineNotizGetResources.getString(R.string.cookbook_recipe_note_text_prefix, viewModelRecipeNoteGetText);
        }
        java.lang.String meineNotizGetResourcesGetStringNoticeTextPrefixMeineNotizGetResourcesGetStringEmpty = null;
        // An empty note shows the empty resource string; otherwise the prefixed text from the
        // block above is shown.
        if ((dirtyFlags & 0x68L) != 0) {

            // read TextUtils.isEmpty(((viewModel.getRecipeNote() != null) ? viewModel.getRecipeNote().getValue() : null).getText()) ? meineNotiz.getResources().getString(R.string.empty) : meineNotiz.getResources().getString(R.string.cookbook_recipe_note_text_prefix, ((viewModel.getRecipeNote() != null) ? viewModel.getRecipeNote().getValue() : null).getText())
            meineNotizGetResourcesGetStringNoticeTextPrefixMeineNotizGetResourcesGetStringEmpty = noticeIsEmpty
                ? meineNotiz.getResources().getString(R.string.empty)
                : meineNotizGetResourcesGetStringNoticeTextPrefix;
        }

        if ((dirtyFlags & 0x60L) != 0) {

            // The avatar, difficulty, duration, time rows, rating and texts depend only on values
            // read in the 0x60 block. They are refreshed together when the view model changes or
            // everything is invalidated.
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadUserImage(this.avatar, ownerId, this.avatar.getResources().getString(R.string.imageformat_recipe_owner_image));
            // difficulty and duration receive the raw Integers, which may be null.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibileNotNull(this.difficulty, recipeParamDifficulty);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibileNotNull(this.duration, recipeParamPreparationTime);
            // Each table row's visibility is decided from its raw Integer minutes, while the time
            // text inside it comes from the view model's formatted string.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView10, recipeParamPreparationTime);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView13, recipeParamCookingTime);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView16, recipeParamRestingTime);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.recipeRatingbar, ratingFloatValue);
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.setRatingDrawables(this.recipeRatingbar, viewModelRatingLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.difficulty, difficultyValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, durationGetResourcesGetQuantityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructions, recipeParamInstructions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsCookingTime, viewModelFormattedCookingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsPreperationTime, viewModelFormattedPreperationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsRestingTime, viewModelFormattedRestingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usertext, usernameDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.votecount, votecountValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Eight texts share the small size, including the time labels and the note. They get 0
            // when the view model, the LiveData or its value is null.
            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.instructions, viewModelSmallTextViewModelSmallTextGetSafeUnbox);
            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.instructionsCookingTime, viewModelSmallTextViewModelSmallTextGetSafeUnbox);
            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.instructionsCookingTimeLabel, viewModelSmallTextViewModelSmallTextGetSafeUnbox);
            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.instructionsPreperationTime, viewModelSmallTextViewModelSmallTextGetSafeUnbox);
            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.instructionsPreperationTimeLabel, viewModelSmallTextViewModelSmallTextGetSafeUnbox);
            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.instructionsRestingTime, viewModelSmallTextViewModelSmallTextGetSafeUnbox);
            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.instructionsRestingTimeLabel, viewModelSmallTextViewModelSmallTextGetSafeUnbox);
            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.meineNotiz, viewModelSmallTextViewModelSmallTextGetSafeUnbox);
        }
        // Only a full invalidation attaches the click listeners, which happens once from the
        // constructor. They stay attached across view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView20.setOnClickListener(mCallback51);
            this.mboundView21.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Only mboundView8 uses the normal text size.
            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.mboundView8, viewModelNormalTextViewModelNormalTextGetSafeUnbox);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meineNotiz, meineNotizGetResourcesGetStringNoticeTextPrefixMeineNotizGetResourcesGetStringEmpty);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The ingredients view receives null when there is no view model or no value yet.
            this.recipeIngredients.setDisplayModel(viewModelDisplayModelGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The title's text size follows headerText, independently of the title text set in the
            // 0x60 block.
            de.zendenia.tellero.app.util.ui.bindings.TextBindings.setTextSizeAsSp(this.title, viewModelHeaderTextViewModelHeaderTextGetSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewViewModel viewModel = mViewModel;



        // The view model is read once per click into a local variable, so a null view model at
        // click time makes the tap do nothing. Id 1 comes from the listener on mboundView20, id 2
        // from mboundView21.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEditNoteClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAuthorClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.normalText
        flag 1 (0x2L): viewModel.displayModel
        flag 2 (0x4L): viewModel.headerText
        flag 3 (0x8L): viewModel.recipeNote
        flag 4 (0x10L): viewModel.smallText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !TextUtils.isEmpty(((viewModel.getRecipeNote() != null) ? viewModel.getRecipeNote().getValue() : null).getText())
        flag 8 (0x100L): TextUtils.isEmpty(((viewModel.getRecipeNote() != null) ? viewModel.getRecipeNote().getValue() : null).getText())
    flag mapping end*/
}
