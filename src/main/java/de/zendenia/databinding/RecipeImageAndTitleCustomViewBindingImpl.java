/*
 * Keeps the recipe header views in sync with a RecipeImageAndTitleCustomViewModel. setViewModel
 * stores the model and marks flag 7. During a rebind, each of the model's seven Value fields is
 * registered under local id 0 to 6, and onFieldChange turns a later change of one of them into its
 * own dirty bit. executeBindings snapshots and clears the flags, reads only the values whose bits
 * are set, writes them to the views through binding adapters, and then runs the included no-images
 * binding. mDirtyFlags is shared between these callers, so every read and write of it synchronizes
 * on this.
 */
package de.zendenia.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.tellero.api.model.Rating;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.BR;
import de.zendenia.R;
import de.zendenia.tellero.app.util.ui.bindings.CommandBindings;
import de.zendenia.tellero.app.util.ui.bindings.ImageBindings;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

public class RecipeImageAndTitleCustomViewBindingImpl extends RecipeImageAndTitleCustomViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The FixedAspectRelativeLayout at slot 1 hosts the recipe_detail_no_images include, whose
        // binding is stored in slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"recipe_detail_no_images"},
            new int[] {10},
            new int[] {de.zendenia.R.layout.recipe_detail_no_images});
        // No id-to-slot map is given, so every slot is filled from the layout's binding tags and
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.zendenia.tellero.app.views.FixedAspectRelativeLayout mboundView1;
    @NonNull
    private final de.zendenia.databinding.RecipeDetailNoImagesBinding mboundView11;

    public RecipeImageAndTitleCustomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 to 9 for this layout's own views and 10 for the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RecipeImageAndTitleCustomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields, one per observed Value of the model, matching the ids 0 to 6 used by
        // updateRegistration.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (me.relex.circleindicator.CircleIndicator) bindings[3]
            , (android.widget.RatingBar) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // After mapping, each bound view's binding tag is cleared.
        this.difficulty.setTag(null);
        this.duration.setTag(null);
        this.indicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.zendenia.tellero.app.views.FixedAspectRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.zendenia.databinding.RecipeDetailNoImagesBinding) bindings[10];
        // Makes this binding the container of the included one.
        setContainedBinding(this.mboundView11);
        this.ratingbar.setTag(null);
        this.recipeImages.setTag(null);
        this.recipeTileFavorite.setTag(null);
        this.title.setTag(null);
        this.votecount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, which stands for no property. Every mask tested in
                // executeBindings contains it, so a full invalidation recomputes and rewrites
                // every view.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            // Null is accepted and clears the model; the rebind then treats every field as absent.
            setViewModel((de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeImageAndTitleCustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeImageAndTitleCustomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 is part of every mask in executeBindings. A new model, or null, therefore
            // makes the next rebind reread all its fields and move the listeners onto its Value
            // objects.
            mDirtyFlags |= 0x80L;
        }
        // 19 is the id of the viewModel variable, as in setVariable.
        notifyPropertyChanged(19);
        // Schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are those given to updateRegistration in executeBindings; for example, id 2 is
        // the recipe Value read in the 0x184 block.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowImageIndicator((Value<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDifficulty((Value<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRecipe((Value<Recipe>) object, fieldId);
            case 3 :
                return onChangeViewModelPreparationTime((Value<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFavorite((Value<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHasNoImages((Value<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRatingLayout((Value<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowImageIndicator(Value<java.lang.Boolean> ViewModelShowImageIndicator, int fieldId) {
        // Each handler marks its field only for a BR._all notification, setting bit 1 <<
        // localFieldId; for example, id 4 (isFavorite) sets 0x10. Any other property id is ignored
        // and reported as unhandled by returning false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDifficulty(Value<java.lang.Integer> ViewModelDifficulty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipe(Value<Recipe> ViewModelRecipe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreparationTime(Value<java.lang.Integer> ViewModelPreparationTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(Value<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNoImages(Value<java.lang.Boolean> ViewModelHasNoImages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingLayout(Value<Drawable> ViewModelRatingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0 and keeps that default whenever its block is
        // skipped or the model or a Value is missing.
        java.lang.Boolean viewModelShowImageIndicatorGet = null;
        Value<java.lang.Integer> viewModelDifficulty = null;
        java.lang.Integer viewModelDifficultyGet = null;
        java.lang.Boolean viewModelHasNoImagesGet = null;
        Value<java.lang.Integer> viewModelPreparationTime = null;
        int viewModelDifficultyGetInt = 0;
        java.lang.String voteCount = null;
        Value<Recipe> viewModelRecipe = null;
        java.lang.Double recipeRatingRating = null;
        Drawable viewModelRatingLayoutGet = null;
        java.lang.Integer viewModelPreparationTimeGet = null;
        Command<java.lang.Void> viewModelVoteClick = null;
        java.lang.Long recipeRatingNumVotes = null;
        long recipeRatingNumVotesSafeUnbox = 0L;
        boolean viewModelHasNoImagesGetInvert = false;
        java.lang.String durationValue = null;
        float voteRating = 0.0f;
        java.lang.String difficultyValue = null;
        java.lang.Integer recipeDifficulty = null;
        int recipeDifficultySafeUnbox = 0;
        Command<java.lang.Void> viewModelRecipeFavoriteSelectedCommand = null;
        Value<Drawable> viewModelRatingLayout = null;
        Value<java.lang.Boolean> viewModelHasNoImages = null;
        boolean viewModelIsFavoriteGet = false;
        Drawable recipeTileFavoriteDrawable = null;
        Recipe recipeGet = null;
        Rating recipeRating = null;
        Value<java.lang.Boolean> viewModelShowImageIndicator = null;
        java.lang.String recipeTitle = null;
        Value<java.lang.Boolean> viewModelIsFavorite = null;

        // 0x1ff covers flags 0 to 8; when none is set, nothing is read here and every write block
        // below is skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each read mask is a field bit plus flag 7 (model) and flag 8 (full invalidation);
            // here 0x181 = 0x1 | 0x80 | 0x100.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.showImageIndicator
                    viewModelShowImageIndicator =  mViewModel != null
                        ? mViewModel.showImageIndicator
                        : null;
                    // Listens to this Value under local id 0 in place of any earlier one, so its
                    // later changes come back through onFieldChange.
                    updateRegistration(0, viewModelShowImageIndicator);
                    // read viewModel.showImageIndicator.get()
                    viewModelShowImageIndicatorGet = viewModelShowImageIndicator != null
                        ? viewModelShowImageIndicator.get()
                        : null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.difficulty
                    viewModelDifficulty =  mViewModel != null
                        ? mViewModel.difficulty
                        : null;
                    updateRegistration(1, viewModelDifficulty);
                    // read viewModel.difficulty.get()
                    viewModelDifficultyGet = viewModelDifficulty != null
                        ? viewModelDifficulty.get()
                        : null;
                    // A missing difficulty unboxes to 0.
                    viewModelDifficultyGetInt = ViewDataBinding.safeUnbox(viewModelDifficultyGet);
                    // Picks the localized label by index; for example, difficulty 2 gives the
                    // third entry of recipe_difficulties. An index outside the array yields null
                    // instead of an exception.
                    difficultyValue = ViewDataBinding.getFromArray(difficulty.getResources().getStringArray(R.array.recipe_difficulties), viewModelDifficultyGetInt);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.recipe
                    viewModelRecipe =  mViewModel != null
                        ? mViewModel.recipe
                        : null;
                    updateRegistration(2, viewModelRecipe);
                    // read viewModel.recipe.get()
                    recipeGet = viewModelRecipe != null
                        ? viewModelRecipe.get()
                        : null;


                // Without a recipe, title, rating and difficulty stay null.
                if (recipeGet != null) {
                    // read viewModel.recipe.get().rating
                    recipeRating = recipeGet.getRating();
                    // read viewModel.recipe.get().title
                    recipeTitle = recipeGet.getTitle();
                    // read viewModel.recipe.get().difficulty
                    recipeDifficulty = recipeGet.getDifficulty();
                }


                // A missing rating leaves both fields null. The unboxing below then yields 0 votes
                // and a 0.0f rating, so the subtitle is formatted with 0 and the bar shows an
                // empty rating.
                if (recipeRating != null) {
                    // read viewModel.recipe.get().rating.rating
                    recipeRatingRating = recipeRating.getRating();
                    // read viewModel.recipe.get().rating.numVotes
                    recipeRatingNumVotes = recipeRating.getNumVotes();
                }
                // read safeUnbox(viewModel.recipe.get().difficulty)
                recipeDifficultySafeUnbox = ViewDataBinding.safeUnbox(recipeDifficulty);
                // read safeUnbox(viewModel.recipe.get().rating.numVotes)
                recipeRatingNumVotesSafeUnbox = ViewDataBinding.safeUnbox(recipeRatingNumVotes);
                // read viewModel.recipe.get().rating.rating.floatValue()
                voteRating = (recipeRatingRating != null) ? recipeRatingRating.floatValue(): 0.0f;
                // read resources.getString(R.string.recipe_detail_rating_subtitle, safeUnbox(viewModel.recipe.get().rating.numVotes))
                voteCount = votecount.getResources().getString(R.string.recipe_detail_rating_subtitle, (recipeRatingNumVotesSafeUnbox));
            }
            // The two commands are plain fields, not observed Values, so they are reread only when
            // the model changes or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                if (mViewModel != null) {
                    // read viewModel.voteClick
                    viewModelVoteClick = mViewModel.voteClick;
                    // read viewModel.recipeFavoriteSelectedCommand
                    viewModelRecipeFavoriteSelectedCommand = mViewModel.recipeFavoriteSelectedCommand;
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.preparationTime
                    viewModelPreparationTime =  mViewModel != null
                        ? mViewModel.preparationTime
                        : null;
                    updateRegistration(3, viewModelPreparationTime);
                    // read viewModel.preparationTime.get()
                    viewModelPreparationTimeGet = viewModelPreparationTime != null
                        ? viewModelPreparationTime.get()
                        : null;
                    duration.getResources().getQuantityString(R.plurals.time_minutes, ViewDataBinding.safeUnbox(viewModelPreparationTimeGet), viewModelPreparationTimeGet);
                    // The plural form is chosen from the unboxed minutes, with null counting as 0,
                    // while the boxed value is the format argument.
                    durationValue = duration.getResources().getQuantityString(R.plurals.time_minutes, ViewDataBinding.safeUnbox(viewModelPreparationTimeGet), viewModelPreparationTimeGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.isFavorite
                    viewModelIsFavorite =  mViewModel != null
                        ? mViewModel.isFavorite
                        : null;
                    updateRegistration(4, viewModelIsFavorite);
                    // read safeUnbox(viewModel.isFavorite.get())
                    viewModelIsFavoriteGet = ViewDataBinding.safeUnbox(viewModelIsFavorite != null
                        ? viewModelIsFavorite.get()
                        : null);
                if ((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsFavoriteGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // filled heart for favourites, white outline otherwise
                    recipeTileFavoriteDrawable = ViewDataBinding.getDrawableFromResource(this.recipeTileFavorite,
                        viewModelIsFavoriteGet ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite_white);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.hasNoImages
                    viewModelHasNoImages =  mViewModel != null
                        ? mViewModel.hasNoImages
                        : null;
                    updateRegistration(5, viewModelHasNoImages);
                    // read viewModel.hasNoImages.get()
                    viewModelHasNoImagesGet = viewModelHasNoImages != null
                        ? viewModelHasNoImages.get()
                        : null;
                    // The pager receives true unless hasNoImages is true; a null value unboxes to
                    // false, so the result is true.
                    viewModelHasNoImagesGetInvert = !ViewDataBinding.safeUnbox(viewModelHasNoImagesGet);

            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel.ratingLayout
                    viewModelRatingLayout =  mViewModel != null
                        ? mViewModel.ratingLayout
                        : null;
                    updateRegistration(6, viewModelRatingLayout);
                    // read viewModel.ratingLayout.get()
                    if (viewModelRatingLayout != null) {
                        // The drawable stays null when the model has no ratingLayout Value.
                        viewModelRatingLayoutGet = viewModelRatingLayout.get();
                    }
            }
        }
        // From here on, the values read above are written to the views, each block only when its
        // own mask matched, so views whose fields did not change are left alone.
        if ((dirtyFlags & 0x181L) != 0) {

            ViewStateBindings.setVisibility(this.indicator, viewModelShowImageIndicatorGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.difficulty, difficultyValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Passes the boxed difficulty, which is null when the recipe or its difficulty is
            // missing.
            ViewStateBindings.setVisibileNotNull(this.difficulty, recipeDifficulty);
            // Receives 0.0f when the recipe or its rating is missing.
            RatingBarBindingAdapter.setRating(this.ratingbar, voteRating);
            TextViewBindingAdapter.setText(this.title, recipeTitle);
            TextViewBindingAdapter.setText(this.votecount, voteCount);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.duration, durationValue);
            // Visibility follows the boxed preparation time, which is null when the model or its
            // Value is missing.
            ViewStateBindings.setVisibileNotNull(this.duration, viewModelPreparationTimeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            ViewStateBindings.setVisibility(this.recipeImages, viewModelHasNoImagesGetInvert);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.recipeTileFavorite, recipeTileFavoriteDrawable);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The included layout gets the same model, but only when the model changes or on a
            // full invalidation.
            this.mboundView11.setViewModel(mViewModel);
            CommandBindings.onTouchView(this.ratingbar, viewModelVoteClick);
            // Without a model, both commands bound in this block are null when passed on.
            RxViewCommandBindings.bindClickCommand(this.recipeTileFavorite, viewModelRecipeFavoriteSelectedCommand);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Applies the model's rating drawable to the bar; it is null when the model or its
            // Value is missing.
            ImageBindings.setRatingDrawables(this.ratingbar, viewModelRatingLayoutGet);
        }
        // Runs the included binding's pending work at the end of the same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showImageIndicator
        flag 1 (0x2L): viewModel.difficulty
        flag 2 (0x4L): viewModel.recipe
        flag 3 (0x8L): viewModel.preparationTime
        flag 4 (0x10L): viewModel.isFavorite
        flag 5 (0x20L): viewModel.hasNoImages
        flag 6 (0x40L): viewModel.ratingLayout
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isFavorite.get() is false
        flag 10 (0x400L): viewModel.isFavorite.get() is true
    flag mapping end*/
}
