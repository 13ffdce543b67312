/*
 * Binds a recipe's instructions, its three cooking-time rows and several click targets to a
 * RecipeInstructionsViewModel. setViewModel and the observable preparationTime Value mark bits in
 * mDirtyFlags, and executeBindings later reads and clears those bits to decide which views to
 * refresh. Bit 0x1 tracks the preparationTime Value, bit 0x2 tracks a new view model, and bit 0x4
 * is set by invalidateAll. The constructor must finish mapping views before invalidateAll
 * schedules the first pass, because that pass writes to every mapped view.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zendenia.BR;
import de.zendenia.R;

public class RecipeInstructionsBindingImpl extends RecipeInstructionsBinding  {

    /**
     * No included layouts are used, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are placed in slots 12 to 17 of the bindings
     * array, so the base constructor can receive them by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.instructions_time_layout, 12);
        sViewsWithIds.put(R.id.instructions_preperation_time_label, 13);
        sViewsWithIds.put(R.id.instructions_cooking_time_label, 14);
        sViewsWithIds.put(R.id.instructions_resting_time_label, 15);
        sViewsWithIds.put(R.id.meineNotizHeader, 16);
        sViewsWithIds.put(R.id.meineNotiz, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout editNoteLayout;
    @NonNull
    private final LinearLayout commentLayout;
    /**
     * Each time row is shown or hidden from the matching Integer on the recipe, not from the
     * formatted text shown inside it.
     */
    @NonNull
    private final TableRow preparationTimeRow;
    @NonNull
    private final TableRow cookingTimeRow;
    @NonNull
    private final TableRow restingTimeRow;
    @NonNull
    private final LinearLayout voteLayout;

    /**
     * mapBindings walks the view tree under root and fills an array of 18 slots, one for each slot
     * index used below.
     */
    public RecipeInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RecipeInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: there is only one observed object, the preparationTime
        // Value, registered at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TableLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        // Clears the tag mapBindings used to locate each bound view once the reference is held in
        // a field.
        this.instructions.setTag(null);
        this.instructionsCookingTime.setTag(null);
        this.instructionsPreperationTime.setTag(null);
        this.instructionsRestingTime.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editNoteLayout = (android.widget.LinearLayout) bindings[10];
        this.editNoteLayout.setTag(null);
        this.commentLayout = (android.widget.LinearLayout) bindings[11];
        this.commentLayout.setTag(null);
        this.preparationTimeRow = (android.widget.TableRow) bindings[2];
        this.preparationTimeRow.setTag(null);
        this.cookingTimeRow = (android.widget.TableRow) bindings[4];
        this.cookingTimeRow.setTag(null);
        this.restingTimeRow = (android.widget.TableRow) bindings[6];
        this.restingTimeRow.setTag(null);
        this.voteLayout = (android.widget.LinearLayout) bindings[9];
        this.voteLayout.setTag(null);
        this.recipeCook.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because every mask tested in executeBindings (0x7, 0x6 and
                // 0x4) contains that bit, so one full pass refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass has not yet consumed the change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable id accepted. It must match the id passed to
        // notifyPropertyChanged in setViewModel. Any other id leaves state untouched and returns
        // false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeInstructionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so setting the same view model again still marks bit 0x2 and
     * rebinds every view-model-driven view.
     */
    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeInstructionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the recipe, the click commands and the
            // preparationTime Value from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the preparationTime Value, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreparationTime((de.tellero.raclette.rx.Value<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreparationTime(de.tellero.raclette.rx.Value<java.lang.Integer> ViewModelPreparationTime, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true makes the base class
        // request a rebind, while other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String instructionsCookingTimeAndroidStringsTimeMinutesShortViewModelRecipeCookingTime = null;
        de.tellero.api.model.recipe.Recipe viewModelRecipe = null;
        java.lang.String instructionsRestingTimeAndroidStringsTimeMinutesShortViewModelRecipeRestingTime = null;
        de.tellero.raclette.rx.Value<java.lang.Integer> viewModelPreparationTime = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelVoteClick = null;
        java.lang.String instructionsPreperationTimeAndroidStringsTimeMinutesShortPreparationTimeValue = null;
        java.lang.Integer viewModelRecipeRestingTime = null;
        java.lang.Integer viewModelRecipePreparationTime = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelCommentClick = null;
        java.lang.Integer viewModelRecipeCookingTime = null;
        java.lang.String viewModelRecipeInstructions = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelEditNoteClick = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelCookviewClick = null;
        java.lang.Integer preparationTimeValue = null;

        // mViewModel is read once, so the whole pass works from one instance even if setViewModel
        // runs meanwhile.
        de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeInstructionsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // The recipe fields and commands are read only when the view model changed or all was
            // invalidated; a preparationTime change alone (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model every read stays null, so the texts are set to null and
                // the click commands are bound as null.
                if (viewModel != null) {
                    // read viewModel.editNoteClick
                    viewModelEditNoteClick = viewModel.editNoteClick;
                    // read viewModel.recipe
                    viewModelRecipe = viewModel.recipe;
                    // read viewModel.voteClick
                    viewModelVoteClick = viewModel.voteClick;
                    // read viewModel.cookviewClick
                    viewModelCookviewClick = viewModel.cookviewClick;
                    // read viewModel.commentClick
                    viewModelCommentClick = viewModel.commentClick;
                }


                // The time Integers may stay null and are still passed as format arguments to
                // time_minutes_short.
                if (viewModelRecipe != null) {
                    // read viewModel.recipe.cookingTime
                    viewModelRecipeCookingTime = viewModelRecipe.getCookingTime();
                    // read viewModel.recipe.instructions
                    viewModelRecipeInstructions = viewModelRecipe.getInstructions();
                    // read viewModel.recipe.preparationTime
                    viewModelRecipePreparationTime = viewModelRecipe.getPreparationTime();
                    // read viewModel.recipe.restingTime
                    viewModelRecipeRestingTime = viewModelRecipe.getRestingTime();
                }


                // read @string/time_minutes_short with viewModel.recipe.cookingTime
                instructionsCookingTimeAndroidStringsTimeMinutesShortViewModelRecipeCookingTime = instructionsCookingTime.getResources().getString(R.string.time_minutes_short, viewModelRecipeCookingTime);
                // read @string/time_minutes_short with viewModel.recipe.restingTime
                instructionsRestingTimeAndroidStringsTimeMinutesShortViewModelRecipeRestingTime = instructionsRestingTime.getResources().getString(R.string.time_minutes_short, viewModelRecipeRestingTime);
            }

                // This read sits outside the 0x6 block because the registration must be refreshed
                // both when the view model changes and when the Value itself fires.
                if (viewModel != null) {
                    // read viewModel.preparationTime
                    viewModelPreparationTime = viewModel.preparationTime;
                }
                // Points local field 0 at the current Value, or at nothing when it is null, so
                // later changes reach onFieldChange with id 0.
                updateRegistration(0, viewModelPreparationTime);


                // read viewModel.preparationTime.get()
                preparationTimeValue = (viewModelPreparationTime != null) ? viewModelPreparationTime.get() : null;
                // read @string/time_minutes_short with viewModel.preparationTime.get()
                instructionsPreperationTimeAndroidStringsTimeMinutesShortPreparationTimeValue = instructionsPreperationTime.getResources().getString(R.string.time_minutes_short, preparationTimeValue);
        }

        // For example, dirtyFlags 0x2 gives 0x2 & 0x6 = 0x2, so this block runs; dirtyFlags 0x1
        // gives 0, so these views keep their old values.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.instructions, viewModelRecipeInstructions);
            TextViewBindingAdapter.setText(this.instructionsCookingTime, instructionsCookingTimeAndroidStringsTimeMinutesShortViewModelRecipeCookingTime);
            TextViewBindingAdapter.setText(this.instructionsRestingTime, instructionsRestingTimeAndroidStringsTimeMinutesShortViewModelRecipeRestingTime);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.editNoteLayout, viewModelEditNoteClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.commentLayout, viewModelCommentClick);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.preparationTimeRow, viewModelRecipePreparationTime);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.cookingTimeRow, viewModelRecipeCookingTime);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.restingTimeRow, viewModelRecipeRestingTime);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.voteLayout, viewModelVoteClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.recipeCook, viewModelCookviewClick);
        }
        // Any bit refreshes the preparation-time text, because it depends both on which Value is
        // observed and on that Value's content.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.instructionsPreperationTime, instructionsPreperationTimeAndroidStringsTimeMinutesShortPreparationTimeValue);
        }
        // Runs only on a full invalidate, so the feature check for recipeCook is not repeated when
        // only the view model or preparation time changes.
        if ((dirtyFlags & 0x4L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.IsFeatureBindings.isFeature(this.recipeCook, de.zendenia.tellero.app.firebase.FeatureFlag.RezeptKochansicht);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.preparationTime
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
