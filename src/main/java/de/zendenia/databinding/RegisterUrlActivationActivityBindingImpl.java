/*
 * Binds an activity layout with a drawer, a feedback TextView and an OK button to a
 * RegisterUrlActivationViewModel. Three inputs set bits in mDirtyFlags: setViewModel, changes to
 * viewModel.okClickIsVisible and changes to viewModel.activationUserFeedback. executeBindings
 * clears the bits and updates only the views that depend on the bits that were set. Text placed in
 * the feedback view is written back to activationUserFeedback through
 * usedEmailSubtitleHeaderListener. A loading include inside the content layout receives the
 * model's isLoading and shares invalidation, pending checks, the lifecycle owner and execution
 * with this binding.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.R;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

public class RegisterUrlActivationActivityBindingImpl extends RegisterUrlActivationActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include under view slot 1, the content layout; mapBindings stores its
        // binding in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"comp_is_loading_observable"},
            new int[] {4},
            new int[] {R.layout.comp_is_loading_observable});
        // There is no id table, because every view this binding needs is reached through binding
        // tag slots 0 to 4.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final de.zendenia.databinding.CompIsLoadingObservableBinding isLoadingBinding;
    // Writes the text of usedEmailSubtitleHeader back to viewModel.activationUserFeedback
    private androidx.databinding.InverseBindingListener usedEmailSubtitleHeaderListener = new androidx.databinding.InverseBindingListener() {
        // Fires when the feedback view's text changes. The text is stored only if the view model
        // and its activationUserFeedback are both present; otherwise it is dropped.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usedEmailSubtitleHeader);
            // localize variables for thread safety
            // viewModel
            de.zendenia.tellero.app.screen.user.register.RegisterUrlActivationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.activationUserFeedback
            ObservableField viewModelActivationUserFeedback = null;
            // viewModel.activationUserFeedback != null
            boolean viewModelActivationUserFeedbackJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelActivationUserFeedback = viewModel.activationUserFeedback;

                viewModelActivationUserFeedbackJavaLangObjectNull = (viewModelActivationUserFeedback) != (null);
                if (viewModelActivationUserFeedbackJavaLangObjectNull) {

                    // This set notifies the observer in slot 1, which marks flag 0x2 and leads
                    // executeBindings to write the same text back into the view.
                    viewModelActivationUserFeedback.set(callbackArg_0);
                }
            }
        }
    };

    public RegisterUrlActivationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the binding tags and the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RegisterUrlActivationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable slots are 0 for okClickIsVisible and 1 for activationUserFeedback,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.drawerLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.isLoadingBinding = (de.zendenia.databinding.CompIsLoadingObservableBinding) bindings[4];
        setContainedBinding(this.isLoadingBinding);
        this.okButton.setTag(null);
        this.usedEmailSubtitleHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask used in executeBindings (0xc, 0xd, 0xe and 0x8), so a
                // full invalidation refreshes every view and reattaches the text watcher.
                mDirtyFlags = 0x8L;
        }
        // The include keeps separate flags and must be invalidated on its own.
        isLoadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include also counts as pending work here.
        if (isLoadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 matches the id announced by setViewModel. Any other id leaves the binding unchanged
        // and returns false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.user.register.RegisterUrlActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.user.register.RegisterUrlActivationViewModel ViewModel) {
        // The model is stored first and flag 0x4 is set afterwards, so the requested rebind sees
        // it. A null model makes the next pass bind null commands, visibility and text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        isLoadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOkClickIsVisible((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelActivationUserFeedback((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOkClickIsVisible(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelOkClickIsVisible, int fieldId) {
        // Only a whole-object notification (BR._all) marks visibility dirty; other field ids
        // return false.
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivationUserFeedback(de.tellero.raclette.rx.Value<java.lang.String> ViewModelActivationUserFeedback, int fieldId) {
        // As with visibility, only BR._all marks the feedback text dirty.
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed atomically, so bits set during this pass trigger another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField viewModelOkClickIsVisible = null;
        java.lang.String ViewModelActivationUserFeedbackGet = null;
        ObservableField viewModelActivationUserFeedback = null;
        de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelIsLoading = null;
        Command<Void> viewModelOkClick = null;
        java.lang.Boolean viewModelOkClickIsVisibleGet = null;
        de.zendenia.tellero.app.screen.user.register.RegisterUrlActivationViewModel viewModel = mViewModel;

            // For example, when okClickIsVisible fires, dirtyFlags is 0x1. 0x1 & 0xc and 0x1 & 0xe
            // are both 0, so only the 0xd block runs and only the button's visibility is
            // reapplied.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.okClick and viewModel.isLoading
                        viewModelOkClick = viewModel.okClick;
                        viewModelIsLoading = viewModel.isLoading;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.okClickIsVisible
                        viewModelOkClickIsVisible = viewModel.okClickIsVisible;
                    }
                // Re-registers slot 0 on the current visibility field, or on null when there is no
                // view model.
                updateRegistration(0, viewModelOkClickIsVisible);

                    if (viewModelOkClickIsVisible != null) {
                        // read viewModel.okClickIsVisible.get()
                        viewModelOkClickIsVisibleGet = ((java.lang.Boolean)viewModelOkClickIsVisible.get());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activationUserFeedback
                        viewModelActivationUserFeedback = viewModel.activationUserFeedback;
                    }
                // Re-registers slot 1 on the current feedback field, so its changes arrive in
                // onFieldChange case 1.
                updateRegistration(1, viewModelActivationUserFeedback);

                    if (viewModelActivationUserFeedback != null) {
                        // read viewModel.activationUserFeedback.get()
                        ViewModelActivationUserFeedbackGet = ((java.lang.String)viewModelActivationUserFeedback.get());
                    }
            }
        if ((dirtyFlags & 0xcL) != 0) {

            // The loading source and the OK command are handed over only when the model is
            // replaced or everything is invalidated.
            this.isLoadingBinding.setIsLoading(viewModelIsLoading);
            RxViewCommandBindings.bindClickCommand(this.okButton, viewModelOkClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The Boolean is passed on as read, so it is null when there is no model or no
            // okClickIsVisible field. ViewStateBindings.setVisibility decides how null is shown.
            ViewStateBindings.setVisibility(this.okButton, viewModelOkClickIsVisibleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedEmailSubtitleHeader, ViewModelActivationUserFeedbackGet);
        }
        // The text watcher is attached only on a full invalidation; a new view model alone does
        // not reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usedEmailSubtitleHeader, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usedEmailSubtitleHeaderListener);
        }
        // Executes the include after setIsLoading, so it binds the current loading source.
        executeBindingsOn(isLoadingBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.okClickIsVisible
        flag 1 (0x2L): viewModel.activationUserFeedback
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
