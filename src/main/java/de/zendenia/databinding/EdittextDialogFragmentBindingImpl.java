/*
 * Binds an edit-text dialog layout to an EditTextDialogViewModel in both directions. The title,
 * the editable text and the save button's enabled state and colour follow the view model's
 * observable fields, and typing in the EditText writes back into the view model's edittext field.
 * Setters and field-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The constructor's invalidateAll causes the first pass, which installs the
 * text watcher.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.R;
import de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogViewModel;

public class EdittextDialogFragmentBindingImpl extends EdittextDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The text input layout has no binding expression but does have an id, so mapBindings
        // stores it at slot 5 of the six-slot bindings array, and the constructor passes it on as
        // textInputLayout.
        sViewsWithIds.put(R.id.textInputLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener textandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText's text changes and copies the new string into viewModel.edittext.
        // With no view model, or a null edittext field, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.edittext.get()
            //         is viewModel.edittext.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(text);
            // localize variables for thread safety
            // viewModel.edittext
            androidx.databinding.ObservableField<java.lang.String> viewModelEdittext = null;
            // viewModel.edittext.set((java.lang.String) callbackArg_0)
            boolean viewModelEdittextJavaLangObjectNull = false;
            EditTextDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEdittext = viewModel.edittext;

                viewModelEdittextJavaLangObjectNull = (viewModelEdittext) != (null);
                if (viewModelEdittextJavaLangObjectNull) {




                    viewModelEdittext.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public EdittextDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots are mapped: 0 the root ScrollView, 1 title, 2 text, 3 cancel button, 4
        // save button, and 5 the text input layout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EdittextDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields are tracked, matching the registration ids 0 (edittext), 1
        // (saveActive) and 2 (title) used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the view tags that mapBindings used to locate these views; only the root tag is
        // set afterwards.
        this.cancelButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits in mDirtyFlags: 0x1 edittext changed, 0x2 saveActive changed, 0x4 title
                // changed, 0x8 view model replaced, 0x10 full rebind. Assigning instead of ORing
                // is enough because every mask tested in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 19 is accepted; any other id returns false so the caller learns the
        // layout has no such variable.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes every view-model block in executeBindings rerun except the
            // text-watcher one, re-reading all fields and re-registering on the new model's
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEdittext((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSaveActive((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit and returns true, which schedules a rebind; other field ids are
     * ignored.
     */
    private boolean onChangeViewModelEdittext(de.tellero.raclette.rx.Value<java.lang.String> ViewModelEdittext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveActive(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelSaveActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(de.tellero.raclette.rx.Value<java.lang.String> ViewModelTitle, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving while binding set fresh bits
            // and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEdittextGet = null;
        java.lang.String viewModelTitleGet = null;
        de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSaveActiveGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveActiveGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEdittext = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSaveActive = null;
        int viewModelSaveActiveViewAndroidColorPrimaryViewViewAndroidColorTextGreyColor = 0;
        Command<Void> viewModelSaveClick = null;
        Command<Void> viewModelCancelClick = null;

        // Example: a title change alone sets 0x4. The mask 0x1f matches, 0x19, 0x1a and 0x18 do
        // not, and 0x1c reads viewModel.title, so only the title view is updated below.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edittext
                        viewModelEdittext = viewModel.edittext;
                    }
                    // Called even when the field is null, so the previous model's observable stops
                    // notifying this binding after the view model is replaced or cleared.
                    updateRegistration(0, viewModelEdittext);


                    if (viewModelEdittext != null) {
                        // read viewModel.edittext.get()
                        viewModelEdittextGet = viewModelEdittext.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveActive
                        viewModelSaveActive = viewModel.saveActive;
                    }
                    updateRegistration(1, viewModelSaveActive);


                    // safeUnbox turns a null Boolean, from a missing view model or an empty field,
                    // into false, so the save button is then disabled and drawn in ckTextGrey.
                    if (viewModelSaveActive != null) {
                        // read viewModel.saveActive.get()
                        viewModelSaveActiveGet = viewModelSaveActive.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveActive.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaveActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveActiveGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveActiveGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveActive.get()) ? @color/primary : @color/ckTextGrey
                    viewModelSaveActiveViewAndroidColorPrimaryViewViewAndroidColorTextGreyColor = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSaveActiveGet) ? (getColorFromResource(saveButton, R.color.primary)) : (getColorFromResource(saveButton, R.color.ckTextGrey)));
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // The commands are plain fields, not observables, so they are re-read only
                    // when the view model changes or on a full rebind, and no registration is made
                    // for them.
                    if (viewModel != null) {
                        // read viewModel.saveClick
                        viewModelSaveClick = viewModel.saveClick;
                        // read viewModel.cancelClick
                        viewModelCancelClick = viewModel.cancelClick;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on a view model swap or a full rebind; with no view model, null commands are
            // passed to both buttons.
            RxViewCommandBindings.bindClickCommand(this.cancelButton, viewModelCancelClick);
            RxViewCommandBindings.bindClickCommand(this.saveButton, viewModelSaveClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The colour follows the same flag as the enabled state: primary when saving is
            // allowed and ckTextGrey otherwise, both resolved through the save button's context.
            this.saveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveActiveGet);
            this.saveButton.setTextColor(viewModelSaveActiveViewAndroidColorPrimaryViewViewAndroidColorTextGreyColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This forms a round trip with the watcher below. Typed text is written into edittext,
            // the field change sets 0x1, and the same value comes back here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelEdittextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The inverse listener is attached only on a full rebind (0x10). It stays attached
            // across view model swaps because it reads mViewModel on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
}
