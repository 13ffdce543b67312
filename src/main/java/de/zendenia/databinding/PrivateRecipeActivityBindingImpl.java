/*
 * Binds a private-recipe screen layout to a PrivateRecipeViewModel. It copies the recipe,
 * difficulty, preparation time, info text and image flag into text, visibility and click bindings
 * on the layout's views and on two included layouts. Setting the view model, or a change in one of
 * its observed fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose mask matches. Each
 * observed field is registered by index through updateRegistration, and the same index selects its
 * handler in onFieldChange.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.R;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.recipe.RecipeOfflineStateSupport;
import de.zendenia.tellero.app.screen.recipe.privaterecipe.PrivateRecipeViewModel;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

/**
 * The superclass holds the layout's id-bearing views as named fields; views reached only by
 * position in the bindings array are kept here as mboundView fields.
 */
public class PrivateRecipeActivityBindingImpl extends PrivateRecipeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 31 binding slots. The view in slot 2 includes the offline-state layout in
        // slot 23 and the loading layout in slot 24, so those two slots hold child bindings
        // instead of plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(2,
            new String[] {"comp_recipe_offline_state", "comp_is_loading_observable"},
            new int[] {23, 24},
            new int[] {R.layout.comp_recipe_offline_state,
                R.layout.comp_is_loading_observable});
        // These views have an id but no bound expression; placing them in slots 25 to 30 lets
        // mapBindings put them into the array handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 25);
        sViewsWithIds.put(R.id.instructions_time_layout, 26);
        sViewsWithIds.put(R.id.instructions_preperation_time_label, 27);
        sViewsWithIds.put(R.id.instructions_cooking_time_label, 28);
        sViewsWithIds.put(R.id.instructions_resting_time_label, 29);
        sViewsWithIds.put(R.id.meineNotiz, 30);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Row in slot 21 that receives the edit-note click command in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView211;
    @NonNull
    private final android.widget.TableRow mboundView15;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TableRow mboundView17;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TableRow mboundView19;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Binding of the included loading layout from slot 24; hasPendingBindings and executeBindings
     * consult it together with recipeOfflineState.
     */
    @Nullable
    private final de.zendenia.databinding.CompIsLoadingObservableBinding mboundView21;

    /**
     * mapBindings walks the view tree once and fills a 31-slot array, using sIncludes and
     * sViewsWithIds to decide what each slot holds.
     */
    public PrivateRecipeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private PrivateRecipeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 is the number of observable slots this binding may watch, indices 0 to 5,
        // matching the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (de.zendenia.tellero.app.ad.banner.AdBannerView) bindings[22]
            , (de.zendenia.tellero.app.ad.banner.AdBannerView) bindings[11]
            , (de.zendenia.tellero.app.ad.banner.AdBannerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (me.relex.circleindicator.CircleIndicator) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TableLayout) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (de.zendenia.databinding.CompRecipeOfflineStateBinding) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Every mapped view has its tag cleared; only the root is tagged afterwards by setRootTag.
        this.appbar.setTag(null);
        this.bannerBottom.setTag(null);
        this.bannerMiddle.setTag(null);
        this.bannerTop.setTag(null);
        this.difficulty.setTag(null);
        this.drawerLayout.setTag(null);
        this.duration.setTag(null);
        this.instructions.setTag(null);
        this.instructionsCookingTime.setTag(null);
        this.instructionsPreperationTime.setTag(null);
        this.instructionsRestingTime.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TableRow) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TableRow) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TableRow) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (de.zendenia.databinding.CompIsLoadingObservableBinding) bindings[24];
        // Registering the included binding as contained lets its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView21);
        this.mboundView211 = (android.widget.LinearLayout) bindings[21];
        this.mboundView211.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.misc.setTag(null);
        this.recipeImagesPrivate.setTag(null);
        this.textView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: flag 7 (0x80) alone means full rebind, because
                // every mask tested in executeBindings includes 0x80, so any earlier bits are
                // redundant. During construction this replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so their views are rebound when
        // executeBindingsOn runs at the end of the next pass.
        recipeOfflineState.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding has
     * pending bindings; the lock is held only while reading mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recipeOfflineState.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the "viewModel" variable, the same one passed to notifyPropertyChanged.
        // Any other id is left unset and reports false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.recipe.privaterecipe.PrivateRecipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any call, even with null or the same model, sets flag 6 (0x40). Every field mask in
     * executeBindings other than the banner-only 0x80 includes that flag, so all view-model values
     * are recomputed and each observable slot is re-registered against the new model.
     */
    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.recipe.privaterecipe.PrivateRecipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding hear of property 19 before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * A registered observable reports a change here. localFieldId is the index given to
     * updateRegistration and picks which handler sets its dirty bit. Returning true asks for a
     * rebind, and an unknown index returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDifficulty((de.tellero.raclette.rx.Value<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRecipe((de.tellero.raclette.rx.Value<de.tellero.api.model.recipe.Recipe>) object, fieldId);
            case 2 :
                return onChangeViewModelInfoText((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRecipeOfflineState((de.zendenia.databinding.CompRecipeOfflineStateBinding) object, fieldId);
            case 4 :
                return onChangeViewModelPreparationTime((de.tellero.raclette.rx.Value<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelHasNoImages((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with property id 0 marks the field dirty, here flag 0 (0x1). Any
     * other property id returns false and causes no rebind; the handlers below follow the same
     * rule.
     */
    private boolean onChangeViewModelDifficulty(de.tellero.raclette.rx.Value<java.lang.Integer> ViewModelDifficulty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the recipe slot, setting flag 1 (0x2).
     */
    private boolean onChangeViewModelRecipe(de.tellero.raclette.rx.Value<de.tellero.api.model.recipe.Recipe> ViewModelRecipe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the info text slot, setting flag 2 (0x4).
     */
    private boolean onChangeViewModelInfoText(de.tellero.raclette.rx.Value<java.lang.String> ViewModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) is in none of the masks tested in executeBindings, so this change updates no
     * view of this layout directly; the pass still runs executeBindingsOn on both included
     * bindings.
     */
    private boolean onChangeRecipeOfflineState(de.zendenia.databinding.CompRecipeOfflineStateBinding RecipeOfflineState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the preparation time slot, setting flag 4 (0x10).
     */
    private boolean onChangeViewModelPreparationTime(de.tellero.raclette.rx.Value<java.lang.Integer> ViewModelPreparationTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the hasNoImages slot, setting flag 5 (0x20).
     */
    private boolean onChangeViewModelHasNoImages(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelHasNoImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model, even if setViewModel
        // runs meanwhile.
        PrivateRecipeViewModel viewModel = mViewModel;
        String screenContextRecipeRateName = null;
        String screenContextRecipePrivateName = null;
        String viewModelDifficultyText = null;
        Integer viewModelRecipeDifficultyUnboxed = null;
        boolean viewModelHasImages = false;
        String viewModelPreparationTimeString = null;
        IsLoadingSupport viewModelIsLoading = null;
        Command<Void> viewModelEditNoteClick = null;
        RecipeOfflineStateSupport viewModelRecipeOfflineState = null;
        String viewModelRecipeMiscellaneousText = null;
        String viewModelRecipeIngredientsText = null;
        String viewModelRecipeInstructions = null;
        Integer viewModelRecipePreparationTime = null;
        Integer viewModelRecipeRestingTime = null;
        Integer viewModelRecipeCookingTime = null;
        String viewModelRecipeTitle = null;
        String viewModelRecipeSubtitle = null;
        String viewModelRecipePreparationTimeString = null;
        String viewModelRecipeRestingTimeString = null;
        String viewModelRecipeCookingTimeString = null;
        String viewModelInfoTextValue = null;

        if ((dirtyFlags & 0x80L) != 0) {
            // the banners' screen contexts are constants, bound only on a full rebind
            ScreenContext recipeRate = ScreenContext.RECIPE_RATE;
            ScreenContext recipePrivate = ScreenContext.RECIPE_PRIVATE;
            // The names are passed on as strings, e.g. RECIPE_RATE becomes "RECIPE_RATE" for the
            // bottom and middle banners.
            if (recipeRate != null) {
                screenContextRecipeRateName = recipeRate.name();
            }
            if (recipePrivate != null) {
                screenContextRecipePrivateName = recipePrivate.name();
            }
        }

        // 0xf7 is every flag except flag 3 (0x8). Each inner block then tests its own mask, which
        // always contains 0x80 (full rebind) and 0x40 (new view model) plus the bit of its own
        // field.
        if ((dirtyFlags & 0xf7L) != 0) {

            // isLoading, editNoteClick and recipeOfflineStateSupport are read as plain fields and
            // not observed, so a later reassignment is only picked up on a full rebind or a new
            // view model.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading;
                // read viewModel.editNoteClick
                viewModelEditNoteClick = viewModel.editNoteClick;
                // read viewModel.recipeOfflineStateSupport
                viewModelRecipeOfflineState = viewModel.recipeOfflineStateSupport;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField viewModelDifficulty = null;
                if (viewModel != null) {
                    viewModelDifficulty = viewModel.difficulty;
                }
                // Points slot 0 at the current observable, or at none when it is null, so later
                // changes reach onChangeViewModelDifficulty.
                updateRegistration(0, viewModelDifficulty);
                Integer viewModelDifficultyValue = null;
                if (viewModelDifficulty != null) {
                    viewModelDifficultyValue = (Integer) viewModelDifficulty.get();
                }
                // safeUnbox turns a null Integer into 0, and getFromArray yields null for an index
                // outside the array. So difficulty 2 picks the third entry of recipe_difficulties,
                // null picks the first, and 9 on a shorter array leaves the text null.
                viewModelDifficultyText = getFromArray(this.difficulty.getResources().getStringArray(R.array.recipe_difficulties), safeUnbox(viewModelDifficultyValue));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField viewModelRecipe = null;
                if (viewModel != null) {
                    viewModelRecipe = viewModel.recipe;
                }
                updateRegistration(1, viewModelRecipe);
                Recipe viewModelRecipeValue = null;
                if (viewModelRecipe != null) {
                    viewModelRecipeValue = (Recipe) viewModelRecipe.get();
                }
                Integer viewModelRecipeDifficultyValue = null;
                if (viewModelRecipeValue != null) {
                    viewModelRecipeMiscellaneousText = viewModelRecipeValue.getMiscellaneousText();
                    viewModelRecipeIngredientsText = viewModelRecipeValue.getIngredientsText();
                    viewModelRecipeInstructions = viewModelRecipeValue.getInstructions();
                    viewModelRecipePreparationTime = viewModelRecipeValue.getPreparationTime();
                    viewModelRecipeRestingTime = viewModelRecipeValue.getRestingTime();
                    viewModelRecipeTitle = viewModelRecipeValue.getTitle();
                    viewModelRecipeSubtitle = viewModelRecipeValue.getSubtitle();
                    viewModelRecipeCookingTime = viewModelRecipeValue.getCookingTime();
                    viewModelRecipeDifficultyValue = viewModelRecipeValue.getDifficulty();
                }
                // All three times are formatted with time_minutes_short even when null; whether
                // their rows show is decided separately by setVisibility on the TableRows in slots
                // 15, 17 and 19.
                viewModelRecipePreparationTimeString = instructionsPreperationTime.getResources().getString(R.string.time_minutes_short, viewModelRecipePreparationTime);
                viewModelRecipeRestingTimeString = instructionsRestingTime.getResources().getString(R.string.time_minutes_short, viewModelRecipeRestingTime);
                viewModelRecipeCookingTimeString = instructionsCookingTime.getResources().getString(R.string.time_minutes_short, viewModelRecipeCookingTime);
                // A null recipe or difficulty stays null. That null is what setVisibileNotNull
                // receives.
                viewModelRecipeDifficultyUnboxed = viewModelRecipeDifficultyValue;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField viewModelInfoText = null;
                if (viewModel != null) {
                    viewModelInfoText = viewModel.infoText;
                }
                updateRegistration(2, viewModelInfoText);
                if (viewModelInfoText != null) {
                    viewModelInfoTextValue = (String) viewModelInfoText.get();
                }
            }
            // Mask 0xd0 is flag 4 plus full rebind or new view model.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField viewModelPreparationTime = null;
                if (viewModel != null) {
                    viewModelPreparationTime = viewModel.preparationTime;
                }
                updateRegistration(4, viewModelPreparationTime);
                Integer viewModelPreparationTimeValue = null;
                if (viewModelPreparationTime != null) {
                    viewModelPreparationTimeValue = (Integer) viewModelPreparationTime.get();
                }
                // The unboxed count only selects the plural form, while the boxed value is the
                // format argument. For example, 1 selects the form for one, and null selects the
                // form for 0 but still passes null as the argument.
                viewModelPreparationTimeString = duration.getResources().getQuantityString(R.plurals.time_minutes, safeUnbox(viewModelPreparationTimeValue), viewModelPreparationTimeValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField viewModelHasNoImages = null;
                if (viewModel != null) {
                    viewModelHasNoImages = viewModel.hasNoImages;
                }
                updateRegistration(5, viewModelHasNoImages);
                // A missing field or a null value unboxes to false, so images count as present:
                // only a stored true hides the pager below.
                viewModelHasImages = !safeUnbox(viewModelHasNoImages != null ? (Boolean) viewModelHasNoImages.get() : null);
            }
        }

        // Views are written only after all values are computed, each under the same mask that
        // computed its value.
        if ((dirtyFlags & 0x80L) != 0) {
            this.bannerBottom.setScreenContext(screenContextRecipeRateName);
            this.bannerMiddle.setScreenContext(screenContextRecipeRateName);
            this.bannerTop.setScreenContext(screenContextRecipePrivateName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The difficulty text follows viewModel.difficulty, while its visibility below follows
            // the recipe's own difficulty, so the two can change in different passes.
            TextViewBindingAdapter.setText(this.difficulty, viewModelDifficultyText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewStateBindings.setVisibileNotNull(this.difficulty, viewModelRecipeDifficultyUnboxed);
            // duration's visibility follows the recipe's preparation time, while its text follows
            // viewModel.preparationTime under mask 0xd0.
            ViewStateBindings.setVisibileNotNull(this.duration, viewModelRecipePreparationTime);
            TextViewBindingAdapter.setText(this.instructions, viewModelRecipeInstructions);
            TextViewBindingAdapter.setText(this.instructionsCookingTime, viewModelRecipeCookingTimeString);
            TextViewBindingAdapter.setText(this.instructionsPreperationTime, viewModelRecipePreparationTimeString);
            TextViewBindingAdapter.setText(this.instructionsRestingTime, viewModelRecipeRestingTimeString);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelRecipeIngredientsText);
            // The row in slot 13 and misc share one rule: both show only when the miscellaneous
            // text is not empty.
            ViewStateBindings.setVisibileNotEmpty(this.mboundView13, viewModelRecipeMiscellaneousText);
            ViewStateBindings.setVisibility(this.mboundView15, viewModelRecipePreparationTime);
            ViewStateBindings.setVisibility(this.mboundView17, viewModelRecipeCookingTime);
            ViewStateBindings.setVisibility(this.mboundView19, viewModelRecipeRestingTime);
            TextViewBindingAdapter.setText(this.misc, viewModelRecipeMiscellaneousText);
            ViewStateBindings.setVisibileNotEmpty(this.misc, viewModelRecipeMiscellaneousText);
            TextViewBindingAdapter.setText(this.textView, viewModelRecipeSubtitle);
            ViewStateBindings.setVisibileNotEmpty(this.textView, viewModelRecipeSubtitle);
            TextViewBindingAdapter.setText(this.title, viewModelRecipeTitle);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.duration, viewModelPreparationTimeString);
        }
        // Hands the loading support and offline state to the included bindings; they reach those
        // layouts' views when executeBindingsOn runs below.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView21.setIsLoading(viewModelIsLoading);
            // The edit-note command is attached as the click action of the row in slot 21.
            RxViewCommandBindings.bindClickCommand(this.mboundView211, viewModelEditNoteClick);
            this.recipeOfflineState.setOfflineState(viewModelRecipeOfflineState);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelInfoTextValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewStateBindings.setVisibility(this.recipeImagesPrivate, viewModelHasImages);
        }
        // Included bindings run last, after their variables were set above, so they use this
        // pass's values.
        executeBindingsOn(recipeOfflineState);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.difficulty
        flag 1 (0x2L): viewModel.recipe
        flag 2 (0x4L): viewModel.infoText
        flag 3 (0x8L): recipeOfflineState
        flag 4 (0x10L): viewModel.preparationTime
        flag 5 (0x20L): viewModel.hasNoImages
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
