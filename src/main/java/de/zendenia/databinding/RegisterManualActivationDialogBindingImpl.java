/*
 * Binds a dialog layout with a token text field, a link and two buttons to a
 * RegisterManualActivationViewModel, in both directions. setViewModel and changes to
 * viewModel.activationToken set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and refreshes only the views whose mask matches. Text typed into the
 * field flows back through manualActivationTokenListener into viewModel.activationToken. An
 * included loading layout is kept in step, since invalidation, pending checks, the lifecycle owner
 * and binding execution are all forwarded to it.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.R;

public class RegisterManualActivationDialogBindingImpl extends RegisterManualActivationDialogBinding {

    /**
     * Declares one included layout under view slot 0; mapBindings stores its binding in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding tag get the fixed slots 6 to 10, so the constructor can
     * cast them by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"comp_is_loading_observable"},
            new int[] {5},
            new int[] {R.layout.comp_is_loading_observable});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.revenuecat.purchases.R.id.title, 6);
        sViewsWithIds.put(R.id.mainScrollView, 7);
        sViewsWithIds.put(R.id.manualActivationTokenTitle, 8);
        sViewsWithIds.put(R.id.manualActivationTokenLayout, 9);
        sViewsWithIds.put(R.id.manualActivationTokenSubtitle, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final de.zendenia.databinding.CompIsLoadingObservableBinding isLoadingBinding;
    // Writes the text typed into manualActivationToken back to viewModel.activationToken
    private androidx.databinding.InverseBindingListener manualActivationTokenListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the field's text changes. It stores the current text only if both the view
        // model and its activationToken are present, so with no view model the typed text is not
        // kept anywhere.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(manualActivationToken);
            // localize variables for thread safety
            // viewModel
            de.zendenia.tellero.app.screen.user.register.RegisterManualActivationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.activationToken
            ObservableField viewModelActivationToken = null;
            // viewModel.activationToken != null
            boolean viewModelActivationTokenJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelActivationToken = viewModel.activationToken;

                viewModelActivationTokenJavaLangObjectNull = (viewModelActivationToken) != (null);
                if (viewModelActivationTokenJavaLangObjectNull) {

                    // Setting the field notifies the observer registered in slot 0, which marks
                    // flag 0x1 and makes executeBindings write the same text back; setText leaves
                    // the field alone when the text already matches, which stops an endless loop.
                    viewModelActivationToken.set(callbackArg_0);
                }
            }
        }
    };

    public RegisterManualActivationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-slot array from the binding tags, the include
        // table and the id table; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RegisterManualActivationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding registers, which is slot 0 for
        // activationToken. The view arguments must follow the superclass constructor's order, for
        // example slot 1 for the token edit text and slot 9 for its layout.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.manualActivationNewMailLink.setTag(null);
        this.manualActivationToken.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.isLoadingBinding = (de.zendenia.databinding.CompIsLoadingObservableBinding) bindings[5];
        // Registers the include as a child of this binding in the base class.
        setContainedBinding(this.isLoadingBinding);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        setRootTag(root);
        // Construction ends fully dirty, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. 0x4 lies inside masks 0x7, 0x6 and 0x4, so
                // the next executeBindings refreshes every view and reinstalls the text watcher.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the include counts as well, so a caller that waits until nothing is
        // pending also waits for the loading view.
        if (isLoadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same id that setViewModel passes to notifyPropertyChanged. For any other id
        // the value is ignored and false is returned.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.user.register.RegisterManualActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.user.register.RegisterManualActivationViewModel ViewModel) {
        // The reference is stored before the flag is set, so the rebind that follows reads the new
        // model. A null model is accepted, and the next pass then binds null commands and null
        // text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle as this one.
        isLoadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is watched, and executeBindings registers activationToken there; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivationToken((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActivationToken(de.tellero.raclette.rx.Value<java.lang.String> ViewModelActivationToken, int fieldId) {
        // Only a whole-object change (BR._all) marks the token dirty. A notification for a
        // specific property id returns false and starts no rebind.
        if (fieldId == de.zendenia.BR._all) {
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
        // Flags are read and cleared under the lock, so a change that arrives while the views
        // update sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelActivationTokenGet = null;
        ObservableField viewModelActivationToken = null;
        de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelIsLoading = null;
        de.zendenia.tellero.app.screen.user.register.RegisterManualActivationViewModel viewModel = mViewModel;
        Command<Void> viewModelOkClick = null;
        Command<Void> viewModelResendActivationTokenClick = null;
        Command<Void> viewModelCancelClick = null;

        // Mask 0x7 covers all three flags. For example, typing changes only activationToken, so
        // dirtyFlags is 0x1; 0x1 & 0x6 is 0, so the commands are not reread, while 0x1 & 0x7 is
        // nonzero, so the text is.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.okClick, resendActivationTokenClick, cancelClick and isLoading
                    viewModelOkClick = viewModel.okClick;
                    viewModelResendActivationTokenClick = viewModel.resendActivationTokenClick;
                    viewModelCancelClick = viewModel.cancelClick;
                    viewModelIsLoading = viewModel.isLoading;
                }
            }

                if (viewModel != null) {
                    // read viewModel.activationToken
                    viewModelActivationToken = viewModel.activationToken;
                }
            // Re-registers slot 0 on the current token object so later changes reach
            // onFieldChange; with no view model the slot gets null.
            updateRegistration(0, viewModelActivationToken);

            if (viewModelActivationToken != null) {
                // read viewModel.activationToken.get()
                ViewModelActivationTokenGet = ((java.lang.String)viewModelActivationToken.get());
            }
        }
        // The commands and the loading state depend only on the view model itself, so they are
        // rebound just on setViewModel or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

            RxViewCommandBindings.bindClickCommand(this.manualActivationNewMailLink, viewModelResendActivationTokenClick);
            this.isLoadingBinding.setIsLoading(viewModelIsLoading);
            RxViewCommandBindings.bindClickCommand(this.negativeButton, viewModelCancelClick);
            RxViewCommandBindings.bindClickCommand(this.positiveButton, viewModelOkClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manualActivationToken, ViewModelActivationTokenGet);
        }
        // Only a full invalidation installs the text watcher, which first happens during
        // construction. setViewModel alone does not reinstall it.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.manualActivationToken, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, manualActivationTokenListener);
        }
        // Runs the include's pending bindings after setIsLoading has handed it the new loading
        // source.
        executeBindingsOn(isLoadingBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activationToken
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
