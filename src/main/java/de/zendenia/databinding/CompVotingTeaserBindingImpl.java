/*
 * Binds a VotingTeaserViewModel to the voting teaser views: six observable Value fields drive
 * enabled state, visibility and a result text, and three commands are attached as click handlers.
 * Changes are tracked as bits in mDirtyFlags. Bits 0x1 to 0x20 mark each observed Value, 0x40
 * marks a new view model and 0x80 a full invalidation. setViewModel and the onChange handlers set
 * bits and request a rebind. executeBindings later takes and clears the flags under the lock,
 * re-reads only the affected values, re-registers listeners and pushes the results to the views.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.rx.Value;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.R;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

public class CompVotingTeaserBindingImpl extends CompVotingTeaserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, so mapBindings receives null for them.
        sIncludes = null;
        // Puts the title and text views into slots 11 and 12 of the 13-slot bindings array, which
        // the private constructor passes to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.text, 12);
    }
    /**
     * Views with bound expressions but no public field: mboundView10 shows the result text,
     * mboundView3 and mboundView4 run the first-choice command, and mboundView5 to mboundView7 run
     * the second-choice command.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll sets it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public CompVotingTeaserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 13-element array indexed by binding
        // slot; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CompVotingTeaserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed fields, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.featureVoteSubmit.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.root.setTag(null);
        this.successPanel.setTag(null);
        this.voteChoice1.setTag(null);
        this.votePanel.setTag(null);
        // setRootTag attaches this binding to the root view; invalidateAll then marks everything
        // dirty, so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so all values are re-read and all views updated.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is from a change until the next executeBindings
        // clears the flags.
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
        // 19 is the id of the viewModel variable. Any other id returns false so the caller knows
        // this layout does not use it. A wrong object type fails at the cast.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.voting.VotingTeaserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.voting.VotingTeaserViewModel ViewModel) {
        // The model may be null. Bit 0x40 is in every mask of executeBindings, so a new model
        // re-reads all six Values and three commands and moves the listeners to the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the variable with id 19 changed.
        notifyPropertyChanged(19);
        // requestRebind schedules executeBindings instead of running the bindings here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 choiceOneActive, 1
        // votingResultString, 2 buttonActive, 3 votingEnabled, 4 votingVisible, 5 choiceTwoActive.
        // It returns true only when a dirty bit was set, and false for any other id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChoiceOneActive((Value<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVotingResultString((Value<String>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonActive((Value<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVotingEnabled((Value<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVotingVisible((Value<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelChoiceTwoActive((Value<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChoiceOneActive(Value<Boolean> ViewModelChoiceOneActive, int fieldId) {
        // Only fieldId 0 sets a bit, here 0x1, which drives mboundView3's enabled state through
        // mask 0xc1; any other fieldId returns false. The handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVotingResultString(Value<String> ViewModelVotingResultString, int fieldId) {
        // Bit 0x2 drives the text of mboundView10 through mask 0xc2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonActive(Value<Boolean> ViewModelButtonActive, int fieldId) {
        // Bit 0x4 drives whether featureVoteSubmit is enabled, through mask 0xc4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVotingEnabled(Value<Boolean> ViewModelVotingEnabled, int fieldId) {
        // Bit 0x8 drives the visibility of root through mask 0xc8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVotingVisible(Value<Boolean> ViewModelVotingVisible, int fieldId) {
        // Bit 0x10 drives the visibility of featureVoteSubmit, votePanel and successPanel through
        // mask 0xd0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChoiceTwoActive(Value<Boolean> ViewModelChoiceTwoActive, int fieldId) {
        // Bit 0x20 drives whether mboundView6 is enabled, through mask 0xe0.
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
        // Flags are copied and cleared in one locked step, so a change that arrives while the
        // views are updated sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. With no model or a null Value, safeUnbox yields false for
        // every flag except the inverted votingVisible flag, which then becomes true.
        java.lang.String stringGeneralGet = null;
        java.lang.Boolean viewModelButtonActiveGeneralGet = null;
        boolean viewModelButtonActiveGeneralGetBoolean = false;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelButtonClickCommand = null;
        java.lang.Boolean viewModelVotingEnabledGeneralGet = null;
        boolean viewModelVotingVisibleGeneralGetBoolean2 = false;
        java.lang.Boolean viewModelVotingVisibleGeneralGet = null;
        de.zendenia.tellero.app.screen.voting.VotingTeaserViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelChoiceOneActiveGeneralGet = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelChoiceTwoActive = null;
        boolean viewModelVotingEnabledGeneralGetBoolean = false;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelVotingResultString = null;
        java.lang.Boolean viewModelChoiceTwoActiveGeneralGet = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelChoiceOneActive = null;
        boolean viewModelChoiceOneActiveGetBoolean = false;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelVoteClickTwoCommand2 = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelVoteClickOneCommand2 = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelVotingEnabled = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelButtonActive = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelVotingVisible = null;
        boolean viewModelChoiceTwoActiveGetBoolean = false;
        boolean viewModelVotingVisibleInvertGeneralGetBoolean = false;

        // 0xff covers all eight bits; with no bit set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is bit 0x1 plus the new-model bit 0x40 and the full-refresh bit 0x80; each
            // block below uses its own bit the same way. Example: if only choiceTwoActive changed,
            // the flags are 0x20, so only the 0xe0 blocks run and only mboundView6 is touched.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.choiceOneActive
                        viewModelChoiceOneActive = viewModel.choiceOneActive;
                    }
                // Runs even when the Value is null, which drops the listener on a previous model's
                // Value so its changes no longer mark this binding dirty.
                updateRegistration(0, viewModelChoiceOneActive);


                if (viewModelChoiceOneActive != null) {
                    // read ViewModel.choiceOneActive.get()
                    viewModelChoiceOneActiveGeneralGet = viewModelChoiceOneActive.get();
                }


                // read safeUnbox(ViewModel.choiceOneActive.get())
                viewModelChoiceOneActiveGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChoiceOneActiveGeneralGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.votingResultString
                        viewModelVotingResultString = viewModel.votingResultString;
                    }
                updateRegistration(1, viewModelVotingResultString);


                // A null Value leaves stringGeneralGet null, and null is what setText receives.
                if (viewModelVotingResultString != null) {
                    // read ViewModel.votingResultString.get()
                    stringGeneralGet = viewModelVotingResultString.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.buttonActive
                        viewModelButtonActive = viewModel.buttonActive;
                    }
                updateRegistration(2, viewModelButtonActive);


                if (viewModelButtonActive != null) {
                    // read ViewModel.buttonActive.get()
                    viewModelButtonActiveGeneralGet = viewModelButtonActive.get();
                }


                // read safeUnbox(ViewModel.buttonActive.get())
                viewModelButtonActiveGeneralGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonActiveGeneralGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.votingEnabled
                        viewModelVotingEnabled = viewModel.votingEnabled;
                    }
                updateRegistration(3, viewModelVotingEnabled);


                if (viewModelVotingEnabled != null) {
                    // read ViewModel.votingEnabled.get()
                    viewModelVotingEnabledGeneralGet = viewModelVotingEnabled.get();
                }


                // read safeUnbox(ViewModel.votingEnabled.get())
                viewModelVotingEnabledGeneralGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVotingEnabledGeneralGet);
            }
            // The three commands are not observed Values and use no registration slot, so they are
            // re-read only for a new model or a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.buttonClick
                        viewModelButtonClickCommand = viewModel.buttonClick;
                        // read ViewModel.voteClickOne
                        viewModelVoteClickOneCommand2 = viewModel.voteClickOne;
                        // read ViewModel.voteClickTwo
                        viewModelVoteClickTwoCommand2 = viewModel.voteClickTwo;
                    }
            }
            // votingVisible yields two results: the plain flag for the submit button and vote
            // panel, and its inverse for the success panel, so the success panel always gets the
            // opposite flag.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.votingVisible
                        viewModelVotingVisible = viewModel.votingVisible;
                    }
                updateRegistration(4, viewModelVotingVisible);


                if (viewModelVotingVisible != null) {
                    // read ViewModel.votingVisible.get()
                    viewModelVotingVisibleGeneralGet = viewModelVotingVisible.get();
                }


                // read safeUnbox(ViewModel.votingVisible.get())
                viewModelVotingVisibleGeneralGetBoolean2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVotingVisibleGeneralGet);

                // read !safeUnbox(ViewModel.votingVisible.get())
                viewModelVotingVisibleInvertGeneralGetBoolean = !viewModelVotingVisibleGeneralGetBoolean2;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.choiceTwoActive
                        viewModelChoiceTwoActive = viewModel.choiceTwoActive;
                    }
                updateRegistration(5, viewModelChoiceTwoActive);


                if (viewModelChoiceTwoActive != null) {
                    // read ViewModel.choiceTwoActive.get()
                    viewModelChoiceTwoActiveGeneralGet = viewModelChoiceTwoActive.get();
                }


                // read safeUnbox(ViewModel.choiceTwoActive.get())
                viewModelChoiceTwoActiveGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChoiceTwoActiveGeneralGet);
            }
        }
        // View updates come after all reads and use the same masks, so a view is written only when
        // one of its inputs, the model or the full-refresh bit changed.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.featureVoteSubmit.setEnabled(viewModelButtonActiveGeneralGetBoolean);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewStateBindings.setVisibility(this.featureVoteSubmit, viewModelVotingVisibleGeneralGetBoolean2);
            ViewStateBindings.setVisibility(this.successPanel, viewModelVotingVisibleInvertGeneralGetBoolean);
            ViewStateBindings.setVisibility(this.votePanel, viewModelVotingVisibleGeneralGetBoolean2);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Commands are bound even when null, as with no model. The first-choice command goes
            // to mboundView3, mboundView4 and voteChoice1, and the second-choice command to
            // mboundView5, mboundView6 and mboundView7.
            RxViewCommandBindings.bindClickCommand(this.featureVoteSubmit, viewModelButtonClickCommand);
            RxViewCommandBindings.bindClickCommand(this.mboundView3, viewModelVoteClickOneCommand2);
            RxViewCommandBindings.bindClickCommand(this.mboundView4, viewModelVoteClickOneCommand2);
            RxViewCommandBindings.bindClickCommand(this.mboundView5, viewModelVoteClickTwoCommand2);
            RxViewCommandBindings.bindClickCommand(this.mboundView6, viewModelVoteClickTwoCommand2);
            RxViewCommandBindings.bindClickCommand(this.mboundView7, viewModelVoteClickTwoCommand2);
            RxViewCommandBindings.bindClickCommand(this.voteChoice1, viewModelVoteClickOneCommand2);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringGeneralGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Only mboundView3 and mboundView6 get an enabled state, from choiceOneActive and
            // choiceTwoActive; the other choice views only get click commands.
            this.mboundView3.setEnabled(viewModelChoiceOneActiveGetBoolean);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView6.setEnabled(viewModelChoiceTwoActiveGetBoolean);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // With no model or a null votingEnabled value, root receives false.
            ViewStateBindings.setVisibility(this.root, viewModelVotingEnabledGeneralGetBoolean);
        }
    }
}
