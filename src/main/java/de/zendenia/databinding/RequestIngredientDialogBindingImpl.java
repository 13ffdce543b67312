/*
 * Binds a dialog layout with an ingredient text field inside a TextInputLayout and cancel and send
 * views to a RequestIngredientDialogViewModel. setViewModel, and changes to
 * viewModel.missingIngredient or viewModel.errorEnabled, set bits in mDirtyFlags and request a
 * rebind. executeBindings clears the bits and updates the text, the click commands and the
 * layout's error state, depending on which bits were set. Typed text returns to
 * viewModel.missingIngredient through requestIngredientEditTextListener. There is no included
 * layout, so invalidation and pending checks look only at mDirtyFlags.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.yarolegovich.discretescrollview.R;

import de.tellero.raclette.rx.binding.RxViewCommandBindings;

public class RequestIngredientDialogBindingImpl extends RequestIngredientDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The image, title and description views have ids but no binding
        // tag, so they go into slots 5 to 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(com.revenuecat.purchases.R.id.title, 6);
        sViewsWithIds.put(de.zendenia.R.id.requestIngredientDescription, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // Writes the text typed into requestIngredientEditText back to viewModel.missingIngredient
    private androidx.databinding.InverseBindingListener requestIngredientEditTextListener = new androidx.databinding.InverseBindingListener() {
        // Fires when the field's text changes. The text is written only if the view model and its
        // missingIngredient are both present; otherwise it is not stored.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(requestIngredientEditText);
            // localize variables for thread safety
            // viewModel.missingIngredient
            ObservableField viewModelMissingIngredient = null;
            // viewModel
            de.zendenia.tellero.app.screen.zutatensuche.requestingredient.RequestIngredientDialogViewModel viewModel = mViewModel;
            // viewModel.missingIngredient != null
            boolean viewModelMissingIngredientJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMissingIngredient = viewModel.missingIngredient;

                viewModelMissingIngredientJavaLangObjectNull = (viewModelMissingIngredient) != (null);
                if (viewModelMissingIngredientJavaLangObjectNull) {

                    // This set notifies slot 0, which marks flag 0x1 and leads executeBindings to
                    // put the same text back into the field.
                    viewModelMissingIngredient.set(callbackArg_0);
                }
            }
        }
    };

    public RequestIngredientDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: 0 to 4 from binding tags and 5 to 7 from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RequestIngredientDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots, 0 for missingIngredient and 1 for errorEnabled. The view
        // arguments follow the superclass's parameter order, for example slot 4 for cancel and
        // slot 3 for send.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.cancel.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.requestIngredientEditText.setTag(null);
        this.requestIngredientLayout.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside masks 0xd, 0xc, 0xe and 0x8, so the next pass rebinds everything
                // and installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because there is no child binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 matches the id setViewModel announces. Any other id is ignored and reported with
        // false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.zutatensuche.requestingredient.RequestIngredientDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.zutatensuche.requestingredient.RequestIngredientDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model is stored before flag 0x4 is set. A null model leads to null text, null
            // commands and the error display turned off.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMissingIngredient((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorEnabled((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMissingIngredient(de.tellero.raclette.rx.Value<java.lang.String> ViewModelMissingIngredient, int fieldId) {
        // Only BR._all marks the text dirty; other field ids return false and cause no rebind.
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorEnabled(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelErrorEnabled, int fieldId) {
        // The error state is marked dirty only on BR._all, the same as the text.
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
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a change during this pass sets bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField viewModelMissingIngredient = null;
        java.lang.String ViewModelMissingIngredientGet = null;
        boolean viewModelErrorEnabledGet = false;
        java.lang.Boolean viewModelErrorEnabled1 = null;
        de.zendenia.tellero.app.screen.zutatensuche.requestingredient.RequestIngredientDialogViewModel viewModel = mViewModel;
        ObservableField viewModelErrorEnabled = null;
        de.tellero.raclette.rx.Command viewModelCancelCommand = null;
        de.tellero.raclette.rx.Command viewModelSendCommand = null;

            // For example, when errorEnabled changes, dirtyFlags is 0x2. 0x2 & 0xd and 0x2 & 0xc
            // are 0, so only the 0xe block runs and only the error state is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.missingIngredient
                        viewModelMissingIngredient = viewModel.missingIngredient;
                    }
                // Re-registers slot 0 on the current missingIngredient field, or on null when
                // there is no model.
                updateRegistration(0, viewModelMissingIngredient);

                    if (viewModelMissingIngredient != null) {
                        // read viewModel.missingIngredient.get()
                        ViewModelMissingIngredientGet = ((java.lang.String)viewModelMissingIngredient.get());
                    }
            }
            // The commands depend only on the model, so they are reread just on setViewModel or a
            // full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelCommand
                        viewModelCancelCommand = viewModel.cancelCommand;
                        // read viewModel.sendCommand
                        viewModelSendCommand = viewModel.sendCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorEnabled
                        viewModelErrorEnabled = viewModel.errorEnabled;
                    }
                // Re-registers slot 1 so that later errorEnabled changes reach onFieldChange case
                // 1.
                updateRegistration(1, viewModelErrorEnabled);

                    if (viewModelErrorEnabled != null) {
                        // read viewModel.errorEnabled.get()
                        viewModelErrorEnabled1 = ((java.lang.Boolean)viewModelErrorEnabled.get());
                    }

                    // safeUnbox turns a null Boolean into false, so with no model, no errorEnabled
                    // field or no value set, the error display is turned off.
                    viewModelErrorEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorEnabled1);
            }
        if ((dirtyFlags & 0xcL) != 0) {

            RxViewCommandBindings.bindClickCommand(this.cancel, viewModelCancelCommand);
            RxViewCommandBindings.bindClickCommand(this.send, viewModelSendCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestIngredientEditText, ViewModelMissingIngredientGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is installed only on a full invalidation, which first happens in the
            // constructor.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.requestIngredientEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, requestIngredientEditTextListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Sets the error state of the TextInputLayout from the unboxed value, so this never
            // receives null.
            this.requestIngredientLayout.setErrorEnabled(viewModelErrorEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.missingIngredient
        flag 1 (0x2L): viewModel.errorEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
