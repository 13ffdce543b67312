/*
 * Drives a quick-feedback card from a QuickFeedbackPanelViewModel, with two-way binding on the
 * feedback text field. setViewModel (or setVariable with id 19) stores the view model, sets a
 * dirty bit and asks for a rebind. Three observable fields are registered on local ids 0 to 2:
 * isFeedbackButtonEnabled, displayModel and feedbackText. A change to one of them sets its own bit
 * through onFieldChange. executeBindings takes a snapshot of the bits, reads only the groups whose
 * bits are set, and then pushes the values into the views. mDirtyFlags is the state shared by all
 * of these methods, and every access to it runs under synchronized(this).
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class CompQuickFeedbackPanelBindingImpl extends CompQuickFeedbackPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Runs after the user edits registerUsername and writes the new text back into
     * viewModel.feedbackText. If the view model or its feedbackText field is null, the edit stays
     * in the view and nothing is stored. executeBindings attaches this listener only on a full
     * invalidation (bit 0x10).
     */
    private InverseBindingListener registerUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackText.get()
            //         is viewModel.feedbackText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerUsername);
            // viewModel.feedbackText != null
            boolean viewModelFeedbackTextJavaLangObjectNull = false;
            // viewModel.feedbackText
            androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeedbackText = viewModel.feedbackText;

                viewModelFeedbackTextJavaLangObjectNull = (viewModelFeedbackText) != (null);
                if (viewModelFeedbackTextJavaLangObjectNull) {

                    viewModelFeedbackText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public CompQuickFeedbackPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, indices 0 to 7. Because sIncludes and sViewsWithIds are both
        // null, each view is located by its binding tag rather than by an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CompQuickFeedbackPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of local observable slots, which matches the ids 0, 1
        // and 2 used with updateRegistration in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to locate each view, once the view is held
        // in a field.
        this.dislike.setTag(null);
        this.dismiss.setTag(null);
        this.editTextLayout.setTag(null);
        this.like.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryCta.setTag(null);
        this.registerUsername.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it later.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 is isFeedbackButtonEnabled, 0x2 is displayModel, 0x4 is
                // feedbackText, 0x8 is the view model reference and 0x10 is a full invalidation.
                // Plain assignment is enough because each mask tested in executeBindings includes
                // 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed; no included layouts have to be asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id this layout uses for its viewModel variable, and notifyPropertyChanged uses
        // the same id. Any other id returns false, telling the caller this layout has no such
        // variable.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted; the next pass then falls back to false, 0 and null, hiding
     * the text field and the send button. Bit 0x8 falls inside masks 0x19, 0x1a, 0x1c and 0x18, so
     * every group is re-read except the text watcher.
     */
    public void setViewModel(@Nullable de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A return of true means a
        // dirty bit was set and a rebind should follow, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFeedbackButtonEnabled((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayModel((de.tellero.raclette.rx.Value<de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelDisplayModel>) object, fieldId);
            case 2 :
                return onChangeViewModelFeedbackText((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFeedbackButtonEnabled(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsFeedbackButtonEnabled, int fieldId) {
        // A fieldId of 0 signals that the whole observable changed; any other property id is
        // ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayModel(de.tellero.raclette.rx.Value<de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelDisplayModel> ViewModelDisplayModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackText(de.tellero.raclette.rx.Value<java.lang.String> ViewModelFeedbackText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits inside the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFeedbackButtonEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFeedbackButtonEnabledViewStateBindingsSetVisibilityInvertedFlag = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsFeedbackButtonEnabledPrimaryCtaAndroidColorViewDataBindingGetColorFromResourcePrimaryCtaAndroidColorCkTextGrey = 0;
        java.lang.Boolean viewModelIsFeedbackButtonEnabledValue = null;
        int viewModelDisplayModelTitle = 0;
        de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelDisplayModel viewModelDisplayModelValue = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelNegativeFeedbackCommand = null;
        boolean viewModelDisplayModelDismissable = false;
        java.lang.String viewModelFeedbackTextValue = null;
        de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackText = null;
        androidx.databinding.ObservableField<de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelDisplayModel> viewModelDisplayModel = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelSendFeedbackCommand = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelPositiveFeedbackCommand = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelDismiss = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFeedbackButtonEnabled = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers this field, the view model and a full invalidation. Example: flags
            // 0x1 pass 0x1 & 0x19 != 0, so this group runs, while 0x1 & 0x1a == 0 skips the
            // display model group.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFeedbackButtonEnabled
                        viewModelIsFeedbackButtonEnabled = viewModel.isFeedbackButtonEnabled;
                    }
                    // Points listener slot 0 at the current field, or clears it when the field is
                    // null, so later changes reach onFieldChange case 0.
                    updateRegistration(0, viewModelIsFeedbackButtonEnabled);


                    if (viewModelIsFeedbackButtonEnabled != null) {
                        // read viewModel.isFeedbackButtonEnabled.get()
                        viewModelIsFeedbackButtonEnabledValue = viewModelIsFeedbackButtonEnabled.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFeedbackButtonEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFeedbackButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFeedbackButtonEnabledValue);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFeedbackButtonEnabled) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // The send button text uses R.color.primary while enabled and
                        // R.color.ckTextGrey while disabled.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsFeedbackButtonEnabledPrimaryCtaAndroidColorViewDataBindingGetColorFromResourcePrimaryCtaAndroidColorCkTextGrey = androidx.databinding.ViewDataBinding.getColorFromResource(this.primaryCta, ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFeedbackButtonEnabled) ? (R.color.primary) : (R.color.ckTextGrey)));

                        // like and dislike are shown only while the feedback button is disabled
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsFeedbackButtonEnabledViewStateBindingsSetVisibilityInvertedFlag = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsFeedbackButtonEnabled;
            }


            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.displayModel
                            viewModelDisplayModel = viewModel.displayModel;
                        }
                        updateRegistration(1, viewModelDisplayModel);


                        if (viewModelDisplayModel != null) {
                            // read viewModel.displayModel.get()
                            viewModelDisplayModelValue = viewModelDisplayModel.get();
                        }


                        // With no display model, the title stays 0 and dismissable stays false,
                        // which hides the dismiss view.
                        if (viewModelDisplayModelValue != null) {
                            // read viewModel.displayModel.get().title
                            viewModelDisplayModelTitle = viewModelDisplayModelValue.getTitle();
                            // read viewModel.displayModel.get().isDismissable
                            viewModelDisplayModelDismissable = viewModelDisplayModelValue.isDismissable();
                        }
            }


            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.feedbackText
                            viewModelFeedbackText = viewModel.feedbackText;
                        }
                        updateRegistration(2, viewModelFeedbackText);


                        if (viewModelFeedbackText != null) {
                            // read viewModel.feedbackText.get()
                            viewModelFeedbackTextValue = viewModelFeedbackText.get();
                        }
            }
            // The four commands are plain reads that are not observed. Only setViewModel or a full
            // invalidation (mask 0x18) rebinds them.
            if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // read viewModel.negativeFeedbackCommand
                viewModelNegativeFeedbackCommand = viewModel.negativeFeedbackCommand;
                // read viewModel.sendFeedbackCommand
                viewModelSendFeedbackCommand = viewModel.sendFeedbackCommand;
                // read viewModel.positiveFeedbackCommand
                viewModelPositiveFeedbackCommand = viewModel.positiveFeedbackCommand;
                // read viewModel.dismiss
                viewModelDismiss = viewModel.dismiss;
            }        }
            }

        // When enabled is true, editTextLayout and primaryCta are shown and primaryCta is enabled,
        // while like and dislike are hidden; when it is false the reverse holds.
        if ((dirtyFlags & 0x19L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.dislike, (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFeedbackButtonEnabledViewStateBindingsSetVisibilityInvertedFlag));
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.editTextLayout, (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFeedbackButtonEnabled));
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.like, (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFeedbackButtonEnabledViewStateBindingsSetVisibilityInvertedFlag));
            this.primaryCta.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFeedbackButtonEnabledPrimaryCtaAndroidColorViewDataBindingGetColorFromResourcePrimaryCtaAndroidColorCkTextGrey);
            this.primaryCta.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFeedbackButtonEnabled);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.primaryCta, (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFeedbackButtonEnabled));
        }
        // Each command is bound to the click of its view; with no view model every command passed
        // is null.
        if ((dirtyFlags & 0x18L) != 0) {

            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.dislike, (viewModelNegativeFeedbackCommand));
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.dismiss, (viewModelDismiss));
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.like, (viewModelPositiveFeedbackCommand));
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.primaryCta, (viewModelSendFeedbackCommand));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.dismiss, (viewModelDisplayModelDismissable));
            // The title is passed as an int resource id taken from the display model, not as text.
            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.set(this.title, (viewModelDisplayModelTitle));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops the inverse listener's own write from looping back and moving the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerUsername, viewModelFeedbackTextValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change callback is wired, to the inverse listener; the before and
            // on-change callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerUsernameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
