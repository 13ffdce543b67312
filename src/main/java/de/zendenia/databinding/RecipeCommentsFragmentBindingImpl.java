/*
 * Binds the recipe comments screen to a RecipeCommentsViewModel. It covers the add and send
 * commands, the visibility of the fab and the write panel, the two-way comment text, two loading
 * indicators and an empty state that also hides the filter bar. Five model observables sit in
 * local slots 0 to 4, and their callbacks, setViewModel and invalidateAll only set bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, rereads what each mask
 * covers and writes it into the views. It then passes values into three included layout bindings
 * and runs their passes at the end of its own, while edits in the text field flow back through an
 * inverse listener into newCommentText.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.tellero.app.screen.recipe.standard.comments.RecipeCommentsViewModel;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateSupport;

public class RecipeCommentsFragmentBindingImpl extends RecipeCommentsFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size of 16 matches the array that mapBindings fills. Each
        // setIncludes entry names the container slot that holds an include and the array slot that
        // gets its binding: container 0 puts comp_empty_state in slot 9, container 1 puts
        // comp_is_loading_bar in slot 8, and container 3 puts comp_is_loading_small in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"comp_empty_state"},
            new int[] {9},
            new int[] {de.zendenia.R.layout.comp_empty_state});
        sIncludes.setIncludes(1, 
            new String[] {"comp_is_loading_bar"},
            new int[] {8},
            new int[] {de.zendenia.R.layout.comp_is_loading_bar});
        sIncludes.setIncludes(3, 
            new String[] {"comp_is_loading_small"},
            new int[] {10},
            new int[] {de.zendenia.R.layout.comp_is_loading_small});
        // Slots 11 to 15 are found by view id instead: search header, filter, order, list and
        // trenner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zendenia.R.id.search_header_panel, 11);
        sViewsWithIds.put(de.zendenia.R.id.filter, 12);
        sViewsWithIds.put(de.zendenia.R.id.order, 13);
        sViewsWithIds.put(de.zendenia.R.id.list, 14);
        sViewsWithIds.put(de.zendenia.R.id.trenner, 15);
    }

    // bit 0: empty state, bit 1: showAddCommentFab, bit 2: newCommentText, bit 3: showWriteComment,
    // bit 4: isLoadingComment value, bit 5: viewModel, bit 6: rebind all
    private long mDirtyFlags = -1L;
    /**
     * These three included bindings receive values from executeBindings, and invalidateAll,
     * hasPendingBindings and executeBindingsOn are forwarded to them. mboundView1 is the
     * CoordinatorLayout in slot 1.
     */
    private final CompEmptyStateBinding mboundView0;
    private final CoordinatorLayout mboundView1;
    private final CompIsLoadingBarBinding mboundView11;
    private final CompIsLoadingSmallBinding mboundView3;

    public RecipeCommentsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RecipeCommentsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count 5 is the number of observable slots that onFieldChange handles, 0 through 4.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (de.zendenia.tellero.app.views.TouchableSpinner) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (de.zendenia.tellero.app.views.TouchableSpinner) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[15]
            );
        this.commentTextView.setTag(null);
        this.fab.setTag(null);
        this.filterbar.setTag(null);
        // setContainedBinding marks each include as part of this binding, so a rebind the include
        // requests goes to this binding instead of being scheduled on its own.
        this.mboundView0 = (de.zendenia.databinding.CompEmptyStateBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.zendenia.databinding.CompIsLoadingBarBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (de.zendenia.databinding.CompIsLoadingSmallBinding) bindings[10];
        setContainedBinding(this.mboundView3);
        this.postCommentLinearLayout.setTag(null);
        this.postCommentPanel.setTag(null);
        this.postCommentTextview.setTag(null);
        this.slide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 is in every mask in executeBindings, and the includes are invalidated as
                // well, so the next pass redraws the whole tree.
                mDirtyFlags = 0x40L;
        }
        this.mboundView11.invalidateAll();
        this.mboundView0.invalidateAll();
        this.mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three includes counts as pending here, because their passes
        // run from this class's executeBindings.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted. Any other id returns false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.recipe.standard.comments.RecipeCommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 5 is set. Bit 5 is in every mask except the text-watcher
     * check on 0x40, so a new model refreshes all view values and re-registers all five slots
     * without installing the watcher again.
     */
    public void setViewModel(de.zendenia.tellero.app.screen.recipe.standard.comments.RecipeCommentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones passed to updateRegistration in executeBindings, and any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyStateSupportEmptyState((de.tellero.raclette.rx.Value<de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAddCommentFab((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNewCommentText((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowWriteComment((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoadingCommentValue((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateSupportEmptyState(de.tellero.raclette.rx.Value<de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel> ViewModelEmptyStateSupportEmptyState, int fieldId) {
        // Each of the five handlers sets only its own bit, and only for field id 0; any other
        // field id returns false and leaves the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowAddCommentFab(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowAddCommentFab, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNewCommentText(de.tellero.raclette.rx.Value<java.lang.String> ViewModelNewCommentText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowWriteComment(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowWriteComment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingCommentValue(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsLoadingCommentValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one synchronized step, so a change arriving mid-pass
        // sets fresh bits and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingCommentIsLoadingCommentValueGetVIEWPostCommentLinearLayoutVISIBLEPostCommentLinearLayoutGONE = 0;
        ObservableField<EmptyStateDisplayModel> viewModelEmptyStateSupportEmptyState = null;
        int viewModelEmptyStateSupportVISIBLEFilterbarGONE = 0;
        ObservableField<Boolean> viewModelShowWriteComment = null;
        Command<Void> viewModelNewClick = null;
        EmptyStateDisplayModel viewModelEmptyStateSupportEmptyStateGetValue = null;
        RecipeCommentsViewModel viewModel = mViewModel;
        Boolean viewModelShowWriteCommentValue = null;
        IsLoadingSupport viewModelIsLoadingCommentIsLoadingComment = null;
        IsLoadingSupport viewModelIsLoading = null;
        Command<Void> viewModelSendClick = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelIsLoadingCommentIsLoadingCommentValue = null;
        boolean viewModelIsLoadingCommentIsLoadingCommentValueGet = false;
        ObservableField<String> viewModelNewCommentText = null;
        boolean viewModelEmptyStateSupportEmptyStateIsVisibleBoolean = false;
        ObservableField<Boolean> viewModelShowAddCommentFab = null;
        Boolean viewModelShowAddCommentFabValue = null;
        String viewModelNewCommentTextValue = null;
        EmptyStateSupport viewModelEmptyStateSupport = null;

        if ((dirtyFlags & 0x7fL) != 0) {
                // Example: if only the value of isLoadingComment changes, dirtyFlags is 0x10,
                // which matches only the 0x70 masks. Only the slot-4 registration and the write
                // row's visibility are redone, while the fab, the text and the empty state are
                // skipped.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            viewModelIsLoadingCommentIsLoadingComment = viewModel.isLoadingComment;
                        }
                        if (viewModelIsLoadingCommentIsLoadingComment != null) {
                            viewModelIsLoadingCommentIsLoadingCommentValue = viewModelIsLoadingCommentIsLoadingComment.value();
                        }
                        // Slot 4 observes the Value<Boolean> returned by
                        // isLoadingComment.value(), not isLoadingComment itself. If value() starts
                        // returning another object, that is seen only when bit 5 or 6 is set.
                        updateRegistration(4, viewModelIsLoadingCommentIsLoadingCommentValue);

                        if (viewModelIsLoadingCommentIsLoadingCommentValue != null) {
                            // When the model or its isLoadingComment is missing, the flag stays
                            // false and the write row stays visible.
                            viewModelIsLoadingCommentIsLoadingCommentValueGet = viewModelIsLoadingCommentIsLoadingCommentValue.get();
                        }
                        if ((dirtyFlags & 0x70L) != 0) {
                            dirtyFlags |= viewModelIsLoadingCommentIsLoadingCommentValueGet ? 0x400L : 0x200L;
                        }

                        // hide the write-comment row while a comment is being sent
                        viewModelIsLoadingCommentIsLoadingCommentValueGetVIEWPostCommentLinearLayoutVISIBLEPostCommentLinearLayoutGONE = viewModelIsLoadingCommentIsLoadingCommentValueGet
                            ? View.GONE
                            : View.VISIBLE;
                }
                // The commands and the two IsLoadingSupport objects are not observed, so a
                // replacement inside the same model is picked up only when bit 5 or 6 is set.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    viewModelNewClick = viewModel.newClick;
                    viewModelSendClick = viewModel.sendClick;
                    viewModelIsLoading = viewModel.isLoading;
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            viewModelShowAddCommentFab = viewModel.showAddCommentFab;
                        }
                        // updateRegistration runs even with a null field, which unregisters slot 1
                        // from a previous model's observable.
                        updateRegistration(1, viewModelShowAddCommentFab);

                        if (viewModelShowAddCommentFab != null) {
                            // The value stays a boxed Boolean and is null when there is no model
                            // or field, and it is passed to ViewStateBindings.setVisibility as it
                            // is.
                            viewModelShowAddCommentFabValue = viewModelShowAddCommentFab.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            viewModelNewCommentText = viewModel.newCommentText;
                        }
                        updateRegistration(2, viewModelNewCommentText);

                        if (viewModelNewCommentText != null) {
                            viewModelNewCommentTextValue = viewModelNewCommentText.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            viewModelShowWriteComment = viewModel.showWriteComment;
                        }
                        updateRegistration(3, viewModelShowWriteComment);

                        if (viewModelShowWriteComment != null) {
                            viewModelShowWriteCommentValue = viewModelShowWriteComment.get();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            viewModelEmptyStateSupport = viewModel.emptyStateSupport;
                        }
                        if (viewModelEmptyStateSupport != null) {
                            // The chain runs from the model to emptyStateSupport and then
                            // getEmptyState(). Any null link leaves isVisible false and the
                            // display model null, so with no emptyStateSupport the filter bar is
                            // VISIBLE and the empty-state include receives null.
                            viewModelEmptyStateSupportEmptyState = viewModelEmptyStateSupport.getEmptyState();
                        }
                        updateRegistration(0, viewModelEmptyStateSupportEmptyState);

                        if (viewModelEmptyStateSupportEmptyState != null) {
                            viewModelEmptyStateSupportEmptyStateGetValue = viewModelEmptyStateSupportEmptyState.get();
                        }
                        if (viewModelEmptyStateSupportEmptyStateGetValue != null) {
                            viewModelEmptyStateSupportEmptyStateIsVisibleBoolean = viewModelEmptyStateSupportEmptyStateGetValue.isVisible();
                        }
                        if ((dirtyFlags & 0x61L) != 0) {
                            dirtyFlags |= viewModelEmptyStateSupportEmptyStateIsVisibleBoolean ? 0x100L : 0x80L;
                        }

                        // the filter bar is hidden while the empty state is shown
                        viewModelEmptyStateSupportVISIBLEFilterbarGONE = ((viewModelEmptyStateSupportEmptyStateIsVisibleBoolean) ? (View.GONE) : (View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // When the user types, the inverse listener writes to newCommentText, which sets bit 2
            // and leads here with the same text. The round trip ends because
            // TextViewBindingAdapter.setText leaves the view alone when its contents are
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTextView, viewModelNewCommentTextValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The watcher is installed only when bit 6 is set, on the first pass and after
            // invalidateAll. It reads mViewModel when it fires, so a new model needs no new
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentTextViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewStateBindings.setVisibility(this.fab, viewModelShowAddCommentFabValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The fab runs newClick and the post text view runs sendClick. The loading-bar include
            // gets viewModel.isLoading and the small loading include gets isLoadingComment.
            RxViewCommandBindings.bindClickCommand(this.fab, viewModelNewClick);
            this.mboundView11.setIsLoading(viewModelIsLoading);
            this.mboundView3.setIsLoading(viewModelIsLoadingCommentIsLoadingComment);
            RxViewCommandBindings.bindClickCommand(this.postCommentTextview, viewModelSendClick);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.filterbar.setVisibility(viewModelEmptyStateSupportVISIBLEFilterbarGONE);
            this.mboundView0.setEmptyStateDisplayModel(viewModelEmptyStateSupportEmptyStateGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.postCommentLinearLayout.setVisibility(viewModelIsLoadingCommentIsLoadingCommentValueGetVIEWPostCommentLinearLayoutVISIBLEPostCommentLinearLayoutGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewStateBindings.setVisibility(this.postCommentPanel, viewModelShowWriteCommentValue);
        }
        // The includes run their passes right after receiving new values within this same pass, so
        // the screen and its includes update together.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView3);
    }
    // Writes the edited comment text back into viewModel.newCommentText
    private androidx.databinding.InverseBindingListener commentTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the field's current text as a String at the moment of the edit.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentTextView);
            // viewModel.newCommentText
            ObservableField<String> viewModelNewCommentText = null;
            // viewModel
            RecipeCommentsViewModel viewModel = mViewModel;
            // viewModel.newCommentText != null
            boolean viewModelNewCommentTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // With no model or no newCommentText the edit is dropped. Otherwise set() notifies
            // slot 2, which sets bit 2 and schedules a pass that writes the same text back into
            // the field.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewCommentText = viewModel.newCommentText;
                viewModelNewCommentTextJavaLangObjectNull = (viewModelNewCommentText) != (null);
                if (viewModelNewCommentTextJavaLangObjectNull) {

                    viewModelNewCommentText.set(callbackArg_0);
                }
            }
        }
    };
}
