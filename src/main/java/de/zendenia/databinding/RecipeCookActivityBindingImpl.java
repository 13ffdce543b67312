/*
 * Binds a RecipeCookViewViewModel to the recipe cook screen: recipe fields such as title, times,
 * difficulty, rating, owner and instructions fill the views, and five LiveData values drive the
 * ingredients display, the note text and three text sizes. Each input has a bit in mDirtyFlags.
 * Setters and LiveData callbacks set bits and request a rebind. executeBindings then reads the
 * view model again and updates only the views whose bits are set. Clicks on the note and author
 * containers come back through _internalCallbackOnClick, which forwards them to the view model.
 */
package de.zendenia.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.tellero.api.model.Rating;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.user.User;
import de.zendenia.R;
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewViewModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsDisplayModel;
import de.zendenia.tellero.app.service.cookbook.RecipeNote;
import de.zendenia.tellero.app.util.ui.bindings.ImageBindings;
import de.zendenia.tellero.app.util.ui.bindings.TextBindings;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

/**
 * Implements the click callback listener so that both container clicks return here with an integer
 * flag that tells them apart.
 */
public class RecipeCookActivityBindingImpl extends RecipeCookActivityBinding  implements de.zendenia.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no bound expression, so mapBindings finds them by id and
     * stores them in slots 24 to 26.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to the slot in the bindings array that the constructor reads.
        sViewsWithIds.put(2131297044, 24);
        sViewsWithIds.put(2131296756, 25);
        sViewsWithIds.put(2131297381, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * The three time rows are shown or hidden from the matching recipe time in executeBindings.
     */
    @NonNull
    private final android.widget.TableRow preparationTimeRow;
    @NonNull
    private final android.widget.TableRow cookingTimeRow;
    @NonNull
    private final android.widget.TableRow restingTimeRow;
    /**
     * editNoteContainer and authorContainer are the only views that get click listeners, set once
     * when bit 0x40 is dirty.
     */
    @NonNull
    private final android.widget.LinearLayout editNoteContainer;
    @NonNull
    private final android.widget.RelativeLayout authorContainer;
    /**
     * Only this view's text size is bound, from the view model's normalText.
     */
    @NonNull
    private final android.widget.TextView normalTextView;
    // listeners
    private final View.OnClickListener mCallback65;
    /**
     * mCallback64 carries flag 1 and is attached to editNoteContainer; mCallback65 carries flag 2
     * and is attached to authorContainer.
     */
    private final View.OnClickListener mCallback64;

    public RecipeCookActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and fills an array of 27 view slots, using
        // the tagged views and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private RecipeCookActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, which match cases 0 to 4 in
        // onFieldChange. Each cast relies on the layout placing that view type at that array
        // index.
        super(bindingComponent, root, 5
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TableLayout) bindings[25]
            , (android.widget.TextView) bindings[19]
            , null
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsView) bindings[7]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the tag no longer
        // marks the view as unbound.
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
        // Views kept only by this class are read from their slots here instead of being passed to
        // the superclass.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.preparationTimeRow = (android.widget.TableRow) bindings[10];
        this.preparationTimeRow.setTag(null);
        this.cookingTimeRow = (android.widget.TableRow) bindings[13];
        this.cookingTimeRow.setTag(null);
        this.restingTimeRow = (android.widget.TableRow) bindings[16];
        this.restingTimeRow.setTag(null);
        this.editNoteContainer = (android.widget.LinearLayout) bindings[20];
        this.editNoteContainer.setTag(null);
        this.authorContainer = (android.widget.RelativeLayout) bindings[21];
        this.authorContainer.setTag(null);
        this.normalTextView = (android.widget.TextView) bindings[8];
        this.normalTextView.setTag(null);
        this.meineNotiz.setTag(null);
        this.recipeIngredients.setTag(null);
        this.recipeRatingbar.setTag(null);
        this.title.setTag(null);
        this.usertext.setTag(null);
        this.votecount.setTag(null);
        // Registers this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback65 = new de.zendenia.generated.callback.OnClickListener(this, 2);
        mCallback64 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than OR-ing it in. Every mask tested in executeBindings
                // includes 0x40, so every section runs, including the one-time click listener
                // setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, whether from a setter, a LiveData
            // change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable id this layout accepts. Any other id returns false so the caller
        // knows it was not set here.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x20 reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every section mask except the one for listeners, so a new view model
            // re-reads all five LiveData values and the recipe fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 19 changed before the rebind is requested.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings;
        // returning true asks the base class to schedule a rebind.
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
        // Only fieldId 0, a change of the whole LiveData value, sets the bit; other ids return
        // false and trigger no rebind. The next four handlers follow the same rule for bits 0x2,
        // 0x4, 0x8 and 0x10.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so that every section in this pass uses the
        // same instance.
        RecipeCookViewViewModel viewModel = mViewModel;
        int smallTextSize = 0;
        String voteCountText = null;
        RecipeIngredientsDisplayModel displayModelValue = null;
        float ratingValue = 0.0f;
        int normalTextSize = 0;
        String preparationTimeText = null;
        String difficultyText = null;
        int headerTextSize = 0;
        int difficultyValue = 0;
        Integer recipeDifficulty = null;
        String noteText = null;
        boolean noteEmpty = false;
        String instructionsText = null;
        String cookingTimeText = null;
        String restingTimeText = null;
        Drawable ratingLayout = null;
        String ownerId = null;
        Integer cookingTime = null;
        String ownerName = null;
        Integer preparationTime = null;
        String titleText = null;
        Integer restingTime = null;

        // 0x7f covers bits 0 to 6, so this block reads view model data whenever any input or the
        // full invalidation is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: a normalText change sets 0x1, and 0x1 & 0x61 is nonzero, so only this read
            // and the matching text size update run. A new view model (0x20) also matches.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.normalText
                LiveData<Integer> viewModelNormalText = null;
                if (viewModel != null) {
                    viewModelNormalText = viewModel.getNormalText();
                }

                // Moves the slot 0 observer to the current LiveData, or removes it when the
                // LiveData is null, so later changes reach onChangeViewModelNormalText.
                updateLiveDataRegistration(0, viewModelNormalText);

                // A null LiveData or a null value unboxes to a size of 0.
                normalTextSize = ViewDataBinding.safeUnbox(viewModelNormalText != null ? viewModelNormalText.getValue() : null);
            }
            // 0x60 means the view model itself changed or everything was invalidated. The plain
            // recipe fields have no LiveData of their own and are re-read only then.
            if ((dirtyFlags & 0x60L) != 0) {
                Recipe viewModelRecipeParam = null;
                User recipeOwner = null;
                Rating recipeRating = null;
                Long numVotes = null;
                Double ratingRating = null;
                if (viewModel != null) {
                    preparationTimeText = viewModel.formattedPreparationTime();
                    viewModelRecipeParam = viewModel.getRecipeParam();
                    cookingTimeText = viewModel.formattedCookingTime();
                    restingTimeText = viewModel.formattedRestingTime();
                    ratingLayout = viewModel.getRatingLayout();
                }

                // With no recipe, every recipe field stays null, and the unboxed difficulty and
                // the rating fall back to 0.
                if (viewModelRecipeParam != null) {
                    recipeDifficulty = viewModelRecipeParam.getDifficulty();
                    cookingTime = viewModelRecipeParam.getCookingTime();
                    recipeOwner = viewModelRecipeParam.getOwner();
                    preparationTime = viewModelRecipeParam.getPreparationTime();
                    recipeRating = viewModelRecipeParam.getRating();
                    titleText = viewModelRecipeParam.getTitle();
                    restingTime = viewModelRecipeParam.getRestingTime();
                    instructionsText = viewModelRecipeParam.getInstructions();
                }
                // A null difficulty becomes index 0 here, while the nullable recipeDifficulty is
                // still what is passed to the visibility binding for the difficulty view.
                difficultyValue = ViewDataBinding.safeUnbox(recipeDifficulty);

                if (recipeOwner != null) {
                    ownerId = recipeOwner.getId();
                    ownerName = recipeOwner.getUsernameDisplay();
                }

                if (recipeRating != null) {
                    numVotes = recipeRating.getNumVotes();
                    ratingRating = recipeRating.getRating();
                }

                // The difficulty number is used as an index into the string array of difficulty
                // labels.
                difficultyText = ViewDataBinding.getFromArray(this.difficulty.getResources().getStringArray(R.array.recipe_difficulties), difficultyValue);
                // Missing votes count as 0. For example, a recipe without a Rating formats the
                // subtitle with 0 and sets the rating bar to 0.0.
                long numVotesValue = numVotes != null ? numVotes.longValue() : 0L;
                ratingValue = ratingRating != null ? ratingRating.floatValue() : 0.0f;
                voteCountText = votecount.getResources().getString(R.string.recipe_detail_rating_subtitle, numVotesValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.displayModel
                LiveData<RecipeIngredientsDisplayModel> viewModelDisplayModel = null;
                if (viewModel != null) {
                    viewModelDisplayModel = viewModel.getDisplayModel();
                }

                // Slot 1 observes the display model LiveData, so later changes reach
                // onChangeViewModelDisplayModel.
                updateLiveDataRegistration(1, viewModelDisplayModel);

                if (viewModelDisplayModel != null) {
                    displayModelValue = viewModelDisplayModel.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.headerText
                LiveData<Integer> viewModelHeaderText = null;
                if (viewModel != null) {
                    viewModelHeaderText = viewModel.getHeaderText();
                }

                // Slot 2 is tied to headerText, and its value sets the title's text size.
                updateLiveDataRegistration(2, viewModelHeaderText);

                headerTextSize = ViewDataBinding.safeUnbox(viewModelHeaderText != null ? viewModelHeaderText.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.recipeNote
                LiveData<RecipeNote> viewModelRecipeNote = null;
                RecipeNote viewModelRecipeNoteGetValue = null;
                if (viewModel != null) {
                    viewModelRecipeNote = viewModel.getRecipeNote();
                }

                // Slot 3 is tied to the note LiveData. A missing LiveData, value or text all leave
                // noteText null, and TextUtils.isEmpty treats that as empty.
                updateLiveDataRegistration(3, viewModelRecipeNote);

                if (viewModelRecipeNote != null) {
                    viewModelRecipeNoteGetValue = viewModelRecipeNote.getValue();
                }

                if (viewModelRecipeNoteGetValue != null) {
                    noteText = viewModelRecipeNoteGetValue.getText();
                }
                noteEmpty = TextUtils.isEmpty(noteText);
                if((dirtyFlags & 0x68L) != 0) {
                    // Only the local copy of the flags gets bit 0x100 for an empty note or 0x80
                    // for a non-empty one. These bits choose which string the note view shows and
                    // are never stored in mDirtyFlags.
                    if(noteEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.smallText
                LiveData<Integer> viewModelSmallText = null;
                if (viewModel != null) {
                    viewModelSmallText = viewModel.getSmallText();
                }

                // Slot 4 is tied to smallText, which sizes the instruction texts, the time labels
                // and the note.
                updateLiveDataRegistration(4, viewModelSmallText);

                smallTextSize = ViewDataBinding.safeUnbox(viewModelSmallText != null ? viewModelSmallText.getValue() : null);
            }
        }
        String meineNotizText = null;
        // For a non-empty note, the text is formatted into the note prefix string.
        if ((dirtyFlags & 0x80L) != 0) {
            meineNotizText = meineNotiz.getResources().getString(R.string.cookbook_recipe_note_text_prefix, noteText);
        }
        // When no note input is dirty, meineNotizText is set to null, but the setText call below
        // is guarded by the same noteFlags, so the note view keeps its current text.
        long noteFlags = dirtyFlags & 0x68L;
        if (noteFlags != 0) {
            if (noteEmpty) {
                // An empty note shows the empty string resource instead of the prefix with no
                // text.
                meineNotizText = meineNotiz.getResources().getString(R.string.empty);
            }
        }
        else {
            meineNotizText = null;
        }
        // Everything here comes from the recipe object or the view model's formatted times. The
        // three time rows get their visibility from the raw Integer times, while their texts come
        // from the formatted strings.
        if ((dirtyFlags & 0x60L) != 0) {
            // The avatar is loaded from the owner id together with the owner image format string;
            // with no owner the id is null.
            ImageBindings.loadUserImage(this.avatar, ownerId, this.avatar.getResources().getString(R.string.imageformat_recipe_owner_image));
            TextViewBindingAdapter.setText(this.difficulty, difficultyText);
            ViewStateBindings.setVisibileNotNull(this.difficulty, recipeDifficulty);
            ViewStateBindings.setVisibileNotNull(this.duration, preparationTime);
            TextViewBindingAdapter.setText(this.instructions, instructionsText);
            TextViewBindingAdapter.setText(this.instructionsCookingTime, cookingTimeText);
            TextViewBindingAdapter.setText(this.instructionsPreperationTime, preparationTimeText);
            TextViewBindingAdapter.setText(this.instructionsRestingTime, restingTimeText);
            ViewStateBindings.setVisibility(this.preparationTimeRow, preparationTime);
            ViewStateBindings.setVisibility(this.cookingTimeRow, cookingTime);
            ViewStateBindings.setVisibility(this.restingTimeRow, restingTime);
            RatingBarBindingAdapter.setRating(this.recipeRatingbar, ratingValue);
            ImageBindings.setRatingDrawables(this.recipeRatingbar, ratingLayout);
            TextViewBindingAdapter.setText(this.title, titleText);
            TextViewBindingAdapter.setText(this.usertext, ownerName);
            TextViewBindingAdapter.setText(this.votecount, voteCountText);
        }
        // One smallText value sizes all eight instruction, time and note views together.
        if ((dirtyFlags & 0x70L) != 0) {
            TextBindings.setTextSizeAsSp(this.instructions, smallTextSize);
            TextBindings.setTextSizeAsSp(this.instructionsCookingTime, smallTextSize);
            TextBindings.setTextSizeAsSp(this.instructionsCookingTimeLabel, smallTextSize);
            TextBindings.setTextSizeAsSp(this.instructionsPreperationTime, smallTextSize);
            TextBindings.setTextSizeAsSp(this.instructionsPreperationTimeLabel, smallTextSize);
            TextBindings.setTextSizeAsSp(this.instructionsRestingTime, smallTextSize);
            TextBindings.setTextSizeAsSp(this.instructionsRestingTimeLabel, smallTextSize);
            TextBindings.setTextSizeAsSp(this.meineNotiz, smallTextSize);
        }
        // Listeners are set only on a full invalidation, since the callbacks are fixed for the
        // life of this binding.
        if ((dirtyFlags & 0x40L) != 0) {
            this.editNoteContainer.setOnClickListener(mCallback64);
            this.authorContainer.setOnClickListener(mCallback65);
        }
        // normalTextView is the only view sized from normalText.
        if ((dirtyFlags & 0x61L) != 0) {
            TextBindings.setTextSizeAsSp(this.normalTextView, normalTextSize);
        }
        // The note text is written only when bit 0x8 or 0x20 is dirty, using whichever string the
        // empty test chose.
        if (noteFlags != 0) {
            TextViewBindingAdapter.setText(this.meineNotiz, meineNotizText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The ingredients view gets the current display model value, which is null when the
            // view model or its LiveData is missing.
            this.recipeIngredients.setDisplayModel(displayModelValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The title's size is set apart from its text, so a headerText change does not re-read
            // the recipe.
            TextBindings.setTextSizeAsSp(this.title, headerTextSize);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View sourceView) {
        // The flag is the one given to each callback in the constructor: 1 comes from the note
        // container and 2 from the author container.
        switch(flag) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound, the click is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEditNoteClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same rule as the note click: an author click without a view model does nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAuthorClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.normalText
        flag 1 (0x2L): viewModel.displayModel
        flag 2 (0x4L): viewModel.headerText
        flag 3 (0x8L): viewModel.recipeNote
        flag 4 (0x10L): viewModel.smallText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): recipe note text is not empty
        flag 8 (0x100L): recipe note text is empty
    flag mapping end*/
}
