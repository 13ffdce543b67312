/*
 * Binds a rating dialog layout to a RecipeRatingDialogViewModel: the constructor maps the inflated
 * views into fields, and every state change only sets bits in mDirtyFlags and requests a rebind,
 * after which executeBindings copies values onto views for just the dirty bits. Five observable
 * view-model fields are watched through registration ids 0 to 4, whose change callbacks set flags
 * 0x1 to 0x10; replacing the view model sets 0x20 and a full rebind sets 0x40. The rating bar also
 * writes back: its inverse listener pushes user input into viewModel.recipeRating, which in turn
 * marks flag 0x8. An included loading-bar binding is invalidated, checked and executed together
 * with this one.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.R;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.recipe.standard.detail.ratingdialog.RecipeRatingDialogViewModel;
import de.zendenia.tellero.app.util.DatabindingUtil;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

public class RecipeRatingDialogFragmentBindingImpl extends RecipeRatingDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 12 binding slots; slot 0, the root, contains an include of
        // comp_is_loading_bar whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"comp_is_loading_bar"},
            new int[] {9},
            new int[] {R.layout.comp_is_loading_bar});
        // Slots 10 and 11 hold views located by id only; no expression touches them, but they
        // still become fields of the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rating_dialog_title, 10);
        sViewsWithIds.put(R.id.tvRateWarning, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;
    /**
     * Binding of the included loading bar, which receives viewModel.isLoading.
     */
    private final CompIsLoadingBarBinding mbindingComp;
    // listeners
    private InverseBindingListener ratingDialogRatingChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.recipeRating.get()
            //         is viewModel.recipeRating.set(callbackArg_0)
            float callbackArg_0 = ratingDialogRatingbar.getRating();
            // localize variables for thread safety
            // viewModel.recipeRating
            ObservableField<java.lang.Float> viewModelRecipeRating = null;
            // viewModel.recipeRating != null
            boolean viewModelRecipeRatingJavaLangObjectNull = false;
            // viewModel
            RecipeRatingDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecipeRating = viewModel.recipeRating;

                viewModelRecipeRatingJavaLangObjectNull = (viewModelRecipeRating) != (null);
                if (viewModelRecipeRatingJavaLangObjectNull) {




                    de.zendenia.tellero.app.util.DatabindingUtil.safeBox(callbackArg_0);

                    // Setting the field fires its change callback under registration id 3, so flag
                    // 0x8 is set and the next pass pushes the value back to the bar.
                    viewModelRecipeRating.set(de.zendenia.tellero.app.util.DatabindingUtil.safeBox(callbackArg_0));
                }
            }
        }
    };

    // Dirty flag
    private long mDirtyFlags = -1L;

    public RecipeRatingDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-element array with the tagged views, the
        // id-only views and the included binding, indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RecipeRatingDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registrations this binding uses, matching ids 0 to 4 in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (de.zendenia.tellero.app.views.DeselectableRatingBar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (de.zendenia.tellero.app.ad.banner.AdBannerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags removes the layout's binding markers from the views once they have
        // been collected.
        this.cancelButton.setTag(null);
        this.dialogContent.setTag(null);
        this.loggedOutState.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mbindingComp = (CompIsLoadingBarBinding) bindings[9];
        // Links the loading-bar binding to this one so it follows this binding's lifecycle.
        setContainedBinding(this.mbindingComp);
        this.ratingDialogDescription.setTag(null);
        this.ratingDialogRatingbar.setTag(null);
        this.recipeRatingAd.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view receives its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x40 is part of every mask tested in
                // executeBindings and so covers any bits it overwrites. For example, a pending 0x8
                // replaced by 0x40 still reaches setRating, since 0x68 & 0x40 is nonzero.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so that it fully rebinds in the same pass.
        mbindingComp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading bar also counts, because executeBindings runs it.
        if (mbindingComp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (19 == variableId) {
            setViewModel((RecipeRatingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RecipeRatingDialogViewModel viewModel) {
        // Flag 0x20 is part of every mask except the bare 0x40 check. A new view model therefore
        // refreshes all view-model-driven views and re-registers the observables, but does not
        // touch the screen context or the rating-bar listener.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding under the same id 19 that setVariable routes here.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateRegistration in executeBindings: 0
        // hasVoted, 1 showContent, 2 infoText, 3 recipeRating, 4 rateEnabled. Unknown ids return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasVoted((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowContent((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInfoText((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRecipeRating((de.tellero.raclette.rx.Value<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelRateEnabled((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasVoted(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelHasVoted, int fieldId) {
        // Only fieldId 0, which a whole-value change reports, marks the flag; any other property
        // id of the observable is ignored and returns false.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContent(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowContent, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoText(de.tellero.raclette.rx.Value<java.lang.String> ViewModelInfoText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipeRating(de.tellero.raclette.rx.Value<java.lang.Float> ViewModelRecipeRating, int fieldId) {
        // Sets 0x8, which executeBindings tests with mask 0x68 before calling setRating.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelRateEnabled(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelRateEnabled, int fieldId) {
        switch (fieldId) {
            case 0:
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
        // Snapshot and clear happen under the lock, so a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasVotedGet = false;
        java.lang.Boolean viewModelHasVotedGetBoxed = null;
        IsLoadingSupport viewModelIsLoading = null;
        ObservableField<java.lang.Boolean> viewModelHasVoted = null;
        java.lang.String screenContextRecipeRateName = null;
        Command<java.lang.Void> viewModelCancelClick = null;
        Command<java.lang.Void> viewModelRateClick = null;
        java.lang.Boolean viewModelShowContentGet = null;
        java.lang.String viewModelInfoTextGet = null;
        java.lang.Float viewModelRecipeRatingGetBoxed = null;
        float viewModelRecipeRatingGet = 0f;
        ScreenContext screenContextRecipeRate = null;
        ObservableField<java.lang.Boolean> viewModelRateEnabled = null;
        java.lang.Boolean viewModelRateEnabledGetBoxed = null;
        boolean viewModelRateEnabledGet = false;
        ObservableField<java.lang.String> viewModelInfoText = null;
        ObservableField<java.lang.Float> viewModelRecipeRating = null;
        ObservableField<java.lang.Boolean> viewModelShowContent = null;

        // Read once into a local, so the whole pass works against a single view model even if
        // setViewModel runs meanwhile.
        RecipeRatingDialogViewModel viewModel = mViewModel;

        // ScreenContext.RECIPE_RATE does not depend on the view model, so it is read only on a
        // full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
                // read ScreenContext.RECIPE_RATE
                screenContextRecipeRate = ScreenContext.RECIPE_RATE;
                if (screenContextRecipeRate != null) {
                    // read ScreenContext.RECIPE_RATE.name()
                    screenContextRecipeRateName = screenContextRecipeRate.name();
                }
        }
        // 0x7f covers every flag, and each inner block then uses its own mask, which combines its
        // field's bit with 0x20 and 0x40. Example: a hasVoted change sets 0x1, which passes 0x61
        // but fails 0x62, 0x64, 0x68, 0x60 and 0x70, so only the rating bar's indicator mode is
        // recomputed.
        if ((dirtyFlags & 0x7fL) != 0) {



                if (((dirtyFlags & 0x61L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.hasVoted
                            viewModelHasVoted = viewModel.hasVoted;
                        }
                        // Moves registration 0 to the current observable; with a null view model
                        // or field this passes null and drops the old listener.
                        updateRegistration(0, viewModelHasVoted);



                        if (viewModelHasVoted != null) {
                            // read viewModel.hasVoted.get()
                            viewModelHasVotedGetBoxed = viewModelHasVoted.get();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing value leaves the
                        // bar editable.
                        viewModelHasVotedGet = ViewDataBinding.safeUnbox(viewModelHasVotedGetBoxed);
                }


                if (((dirtyFlags & 0x62L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.showContent
                            viewModelShowContent = viewModel.showContent;
                        }
                        updateRegistration(1, viewModelShowContent);



                        if (viewModelShowContent != null) {
                            // read viewModel.showContent.get()
                            viewModelShowContentGet = viewModelShowContent.get();
                        }
                }


                if (((dirtyFlags & 0x64L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.infoText
                            viewModelInfoText = viewModel.infoText;
                        }
                        updateRegistration(2, viewModelInfoText);



                        if (viewModelInfoText != null) {
                            // read viewModel.infoText.get()
                            viewModelInfoTextGet = viewModelInfoText.get();
                        }
                }


                if (((dirtyFlags & 0x68L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.recipeRating
                            viewModelRecipeRating = viewModel.recipeRating;
                        }
                        updateRegistration(3, viewModelRecipeRating);


                    if (viewModelRecipeRating != null) {
                        // read viewModel.recipeRating.get()
                        viewModelRecipeRatingGetBoxed = viewModelRecipeRating.get();
                    }
                    viewModelRecipeRatingGet = DatabindingUtil.twoWaySafeUnbox(viewModelRecipeRatingGetBoxed);
                }
                // cancelClick, rateClick and isLoading are plain fields with no registration, so
                // they are reread only when the view model is replaced or everything is
                // invalidated; reassigning them on the same view model does not reach the views.
                if (((dirtyFlags & 0x60L) != 0)) {


                        if (viewModel != null) {
                            // read viewModel.cancelClick
                            viewModelCancelClick = viewModel.cancelClick;
                            // read viewModel.rateClick
                            viewModelRateClick = viewModel.rateClick;
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading;
                        }
                }


                if (((dirtyFlags & 0x70L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.rateEnabled
                            viewModelRateEnabled = viewModel.rateEnabled;
                        }
                        updateRegistration(4, viewModelRateEnabled);



                        if (viewModelRateEnabled != null) {
                            // read viewModel.rateEnabled.get()
                            viewModelRateEnabledGetBoxed = viewModelRateEnabled.get();
                        }
                        // A null rateEnabled unboxes to false, which disables the save button.
                        viewModelRateEnabledGet = ViewDataBinding.safeUnbox(viewModelRateEnabledGetBoxed);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            RxViewCommandBindings.bindClickCommand(this.cancelButton, viewModelCancelClick);
            mbindingComp.setIsLoading(viewModelIsLoading);
            RxViewCommandBindings.bindClickCommand(this.saveButton, viewModelRateClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The content view and the layout in slot 2 share one visibility driven by
            // showContent.
            ViewStateBindings.setVisibility(this.dialogContent, viewModelShowContentGet);
            ViewStateBindings.setVisibility(this.mboundView2, viewModelShowContentGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            ViewStateBindings.setScreenContext(this.loggedOutState, screenContextRecipeRate);
            // Attaches the inverse listener with no extra change listener; because this runs only
            // on full rebinds, the first pass is what starts user ratings flowing into the view
            // model.
            RatingBarBindingAdapter.setListeners(this.ratingDialogRatingbar, null, this.ratingDialogRatingChanged);
            // The ad view receives the context's name string, while loggedOutState gets the
            // context object itself.
            this.recipeRatingAd.setScreenContext(screenContextRecipeRateName);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingDialogDescription, viewModelInfoTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.ratingDialogRatingbar.setIsIndicator(viewModelHasVotedGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // RatingBarBindingAdapter.setRating only updates the bar when the value differs, so
            // the write-back from the inverse listener does not loop.
            RatingBarBindingAdapter.setRating(this.ratingDialogRatingbar, viewModelRecipeRatingGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.saveButton.setEnabled(viewModelRateEnabledGet);
        }
        // Runs the included loading bar's pending work in this same pass, after its isLoading has
        // been set above.
        ViewDataBinding.executeBindingsOn(this.mbindingComp);
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.hasVoted
//   flag 1 (0x2L): viewModel.showContent
//   flag 2 (0x4L): viewModel.infoText
//   flag 3 (0x8L): viewModel.recipeRating
//   flag 4 (0x10L): viewModel.rateEnabled
//   flag 5 (0x20L): viewModel
//   flag 6 (0x40L): full rebind
// end flag mapping
