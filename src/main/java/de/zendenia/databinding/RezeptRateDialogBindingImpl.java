/*
 * Binds a recipe-rating dialog to a RezeptRateViewModel and its LocalState, and writes the user's
 * star rating back into that state. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose bit mask overlaps them. Two click callbacks send the cancel and
 * save buttons to the view model. The included loading layout is invalidated, given the lifecycle
 * owner and rebound together with this binding.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import de.zendenia.R;

public class RezeptRateDialogBindingImpl extends RezeptRateDialogBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root RelativeLayout, contains the comp_is_loading layout, and its binding is
        // placed at index 9 of the ten-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"comp_is_loading"},
            new int[] {9},
            new int[] {de.zendenia.R.layout.comp_is_loading});
        // No view is looked up by its id; the constructor casts all ten views from the bindings
        // array slots.
        sViewsWithIds = null;
    }
    // views
    private final de.zendenia.databinding.CompIsLoadingBinding mboundView0;
    private final android.widget.RelativeLayout mboundView01;
    // click listeners
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    // listeners
    private InverseBindingListener ratingDialogRatingbarandroidRatingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLocalState().getUserVote()
            //         is viewModel.getLocalState().setUserVote((int) userVote)
            float rating = ratingDialogRatingbar.getRating();
            de.zendenia.tellero.app.screen.rezeptdetail.ui.rate.RezeptRateViewModel viewModel = mViewModel;
            // viewModel.getLocalState()
            de.zendenia.tellero.app.screen.rezeptdetail.ui.rate.RezeptRateViewModel.LocalState localState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLocalState() != null
            boolean localStateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                localState = viewModel.getLocalState();

                localStateJavaLangObjectNull = (localState) != (null);
                if (localStateJavaLangObjectNull) {




                    localState.setUserVote(((int) (rating)));
                }
            }
        }
    };

    // Dirty flag
    private  long mDirtyFlags = -1L;

    public RezeptRateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Finds the ten views, including the included loading binding, under the inflated root and
        // passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RezeptRateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 tracks the view model's LocalState.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (de.zendenia.tellero.app.ad.banner.AdBannerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find each view, now that the views are held in
        // fields.
        this.cancelButton.setTag(null);
        this.dialogContent.setTag(null);
        this.loggedOutState.setTag(null);
        this.mboundView0 = (de.zendenia.databinding.CompIsLoadingBinding) bindings[9];
        // Registers the included loading binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.ratingDialogDescription.setTag(null);
        this.ratingDialogRatingbar.setTag(null);
        this.ratingDialogTitle.setTag(null);
        this.recipeRatingAd.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new de.zendenia.generated.callback.OnClickListener(this, 2);
        mCallback53 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass attaches the listeners and sets every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 lies in every mask tested in executeBindings
                // (0x37, 0x33, 0x27, 0x22 and 0x2b), so this bit alone rebinds all views.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading layout also counts, even when this binding's own
        // flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.rate.RezeptRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(de.zendenia.tellero.app.screen.rezeptdetail.ui.rate.RezeptRateViewModel ViewModel) {
        // The field is written before the lock is taken. Bit 0x2 then selects every view that
        // depends on the view model: for example, 0x2 & 0x22 reruns the title, hint, content
        // visibility and loading state.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included loading layout observes with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the LocalState registered in executeBindings, is observed; changes
        // from any other slot report false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocalState((de.zendenia.tellero.app.screen.rezeptdetail.ui.rate.RezeptRateViewModel.LocalState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocalState(de.zendenia.tellero.app.screen.rezeptdetail.ui.rate.RezeptRateViewModel.LocalState object, int fieldId) {
        // A whole-object change sets 0x1. That bit is in masks 0x37, 0x33, 0x27 and 0x2b, so the
        // rating, the save-enabled state and the description refresh, but the title, hint and
        // visibility do not.
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x1cL;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 22) {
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
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVoteDescriptionViewModelHasAlreadyVotedViewModelRecipeRatingDialogDescriptionJavaLangStringViewModelRecipeRatingDialogDescriptionAndroidStringRecipeRatingDialogRateRecipe = null;
        boolean viewModelHasAlreadyVoted = false;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.rate.RezeptRateViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingViewModelVoteJavaLangObjectNullViewModelVoteIsLoadingFalse = false;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.rate.RezeptRateViewModel.LocalState viewModelLocalState = null;
        java.lang.String viewModelVoteDescription = null;
        java.lang.String screenContextName = null;
        de.zendenia.tellero.app.common.screencontext.ScreenContext screenContext = null;
        boolean viewModelHasAlreadyVotedNot = false;
        boolean viewModelHasAlreadyVoted1 = false;
        java.lang.String ratingDialogTitleAndroidStringRecipeRatingDialogAlreadyRatedTitleRatingDialogTitleAndroidStringRecipeRatingdialogTitle = null;
        de.zendenia.tellero.app.redux.common.BaseAsyncValue viewModelVote = null;
        boolean viewModelShowVotingView = false;
        boolean viewModelLocalStateVotingEnabled = false;
        int viewModelLocalStateUserVote = 0;

        // The screen context is a fixed constant, so it and its name are pushed only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            screenContext = de.zendenia.tellero.app.common.screencontext.ScreenContext.RECIPE_RATE;
            if (screenContext != null) {
                // read ScreenContext.RECIPE_RATE.name()
                screenContextName = screenContext.name();
            }
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // Re-reads getLocalState and re-registers slot 0. If the view model now returns a
            // different LocalState object, observation moves to that object.
            if ((dirtyFlags & 0x37L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getLocalState()
                        viewModelLocalState = viewModel.getLocalState();
                    }
                    updateRegistration(0, viewModelLocalState);


                // Without a local state, voting-enabled stays false and the user vote stays 0. The
                // save button is then disabled and the bar shows zero stars.
                if ((dirtyFlags & 0x33L) != 0 && viewModelLocalState != null) {
                    // read viewModel.getLocalState().isVotingEnabled()
                    viewModelLocalStateVotingEnabled = viewModelLocalState.isVotingEnabled();
                }
                if ((dirtyFlags & 0x27L) != 0 && viewModelLocalState != null) {
                    // read viewModel.getLocalState().getUserVote()
                    viewModelLocalStateUserVote = viewModelLocalState.getUserVote();
                }
            }
            // Only a new view model or a full rebind reaches this block, because LocalState field
            // changes never set 0x2 or 0x20.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAlreadyVoted()
                        viewModelHasAlreadyVoted1 = viewModel.hasAlreadyVoted();
                        // read viewModel.showVotingView()
                        viewModelShowVotingView = viewModel.showVotingView();
                        // read viewModel.getVote()
                        viewModelVote = viewModel.getVote();
                    }


                    if((dirtyFlags & 0x22L) != 0) {
                        if(viewModelHasAlreadyVoted1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                // After a vote, the title is the already-rated title; otherwise it is the normal
                // rating title. Both strings are read through the title view's resources.
                ratingDialogTitleAndroidStringRecipeRatingDialogAlreadyRatedTitleRatingDialogTitleAndroidStringRecipeRatingdialogTitle = ((viewModelHasAlreadyVoted1) ? (ratingDialogTitle.getResources().getString(R.string.recipe_ratingDialog_already_rated_title)) : (ratingDialogTitle.getResources().getString(R.string.recipe_ratingdialog_title)));
                viewModelHasAlreadyVotedNot = !(viewModelHasAlreadyVoted1);


                // A null vote counts as not loading, so the loading overlay is hidden.
                viewModelIsLoadingViewModelVoteJavaLangObjectNullViewModelVoteIsLoadingFalse = viewModelVote != null ? viewModelVote.isLoading() : false;
            }
            if ((dirtyFlags & 0x2bL) != 0) {
                if ((dirtyFlags & 0x2bL) != 0) {
                        // hasAlreadyVoted is read again here because mask 0x2b also fires for
                        // LocalState field changes, and in that case the 0x22 block above was
                        // skipped.
                        if (viewModel != null) {
                            // read viewModel.hasAlreadyVoted()
                            viewModelHasAlreadyVoted = viewModel.hasAlreadyVoted();
                        }


                        if((dirtyFlags & 0x2bL) != 0) {
                            if(viewModelHasAlreadyVoted) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        if((dirtyFlags & 0x22L) != 0) {
                            if(viewModelHasAlreadyVoted) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                    if ((dirtyFlags & 0x22L) != 0) {
                        // Hint for the description field: the already-rated message after a vote,
                        // otherwise the rate-recipe prompt.
                        viewModelVoteDescriptionViewModelHasAlreadyVotedViewModelRecipeRatingDialogDescriptionJavaLangStringViewModelRecipeRatingDialogDescriptionAndroidStringRecipeRatingDialogRateRecipe = ((viewModelHasAlreadyVoted) ? (ratingDialogDescription.getResources().getString(R.string.recipe_ratingDialog_already_rated)) : (ratingDialogDescription.getResources().getString(R.string.recipe_ratingdialog_rateRecipe)));
                    }
                }
            }
        }
        // Runs only while the user has not voted, and fetches the description the user typed. The
        // local state is looked up again because this path can run when mask 0x37 did not match:
        // for example, only 0x8 is dirty and 0x8 & 0x37 is 0.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLocalState()
                    viewModelLocalState = viewModel.getLocalState();
                }
                updateRegistration(0, viewModelLocalState);


            if (viewModelLocalState != null) {
                // read viewModel.getLocalState().getVoteDescription()
                viewModelVoteDescription = viewModelLocalState.getVoteDescription();
            }
        }
        // After a vote, the fixed already-rated message replaces the stored description. With
        // hasAlreadyVoted false, the user's own text from LocalState is kept.
        if ((dirtyFlags & 0x2bL) != 0) {
            if (viewModelHasAlreadyVoted) {
                    viewModelVoteDescription = ratingDialogDescription.getResources().getString(R.string.recipe_ratingDialog_already_rated);
            }
        }
        else {
            viewModelVoteDescription = null;
        }
        // Listeners and the screen context are attached once per full rebind, not on every data
        // change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cancelButton.setOnClickListener(mCallback53);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setScreenContext(this.loggedOutState, screenContext);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingDialogRatingbar, null, ratingDialogRatingbarandroidRatingAttrChanged);
            this.recipeRatingAd.setScreenContext(screenContextName);
            this.saveButton.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.dialogContent, viewModelShowVotingView);
            this.mboundView0.setIsLoading(viewModelIsLoadingViewModelVoteJavaLangObjectNullViewModelVoteIsLoadingFalse);
            this.ratingDialogDescription.setHint(viewModelVoteDescriptionViewModelHasAlreadyVotedViewModelRecipeRatingDialogDescriptionJavaLangStringViewModelRecipeRatingDialogDescriptionAndroidStringRecipeRatingDialogRateRecipe);
            // Once the user has voted, the bar becomes indicator-only, so it accepts no further
            // touches and the inverse listener gets no new ratings.
            this.ratingDialogRatingbar.setIsIndicator(viewModelHasAlreadyVoted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingDialogTitle, ratingDialogTitleAndroidStringRecipeRatingDialogAlreadyRatedTitleRatingDialogTitleAndroidStringRecipeRatingdialogTitle);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.saveButton, viewModelHasAlreadyVotedNot);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingDialogDescription, viewModelVoteDescription);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // The library setRating writes only when the value differs. When the inverse
            // listener's own int write echoes back, it does not trigger another change.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingDialogRatingbar, viewModelLocalStateUserVote);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.saveButton.setEnabled(viewModelLocalStateVotingEnabled);
        }
        // Runs the included layout's pending bindings after its isLoading value has been set
        // above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners built in the constructor: 2 is the save button and 1 is
        // cancel. Both do nothing when no view model is set.
        switch(sourceId) {
            case 2: {
                de.zendenia.tellero.app.screen.rezeptdetail.ui.rate.RezeptRateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postVote();
                }
                break;
            }
            case 1: {
                de.zendenia.tellero.app.screen.rezeptdetail.ui.rate.RezeptRateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cancel();
                }
                break;
            }
        }
    }
}
