/*
 * Binds the create-saved-search dialog to a CreateSavedSearchDialogViewModel, in both directions
 * for the text field. Four observables, showContent, edittext, saveActive and dailyRandom, are
 * registered as local fields 0 to 3, each owning one dirty bit from 0x1 to 0x8. A new view model
 * sets 0x10 and full invalidation sets 0x20. executeBindings takes and clears the bits, then tests
 * masks that join one field's bit with 0x30, so a model swap or a full refresh updates every
 * value. Typing runs through textAttrChanged into viewModel.edittext, and that observable's change
 * re-applies the text to the EditText.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SavedSearchesCreateDialogFragmentBindingImpl extends SavedSearchesCreateDialogFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so null is passed to mapBindings.
        sIncludes = null;
        // The title and the text input layout are found by id, in slots 7 and 8; slots 0 to 6 hold
        // the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zendenia.R.id.title, 7);
        sViewsWithIds.put(de.zendenia.R.id.textInputLayout2, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * The text watcher installed in executeBindings calls this on every text change. It copies the
     * EditText's current text into viewModel.edittext, and does nothing when the view model or its
     * edittext field is null.
     */
    private androidx.databinding.InverseBindingListener textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.edittext.get()
            //         is viewModel.edittext.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(text);
            // viewModel.edittext
            androidx.databinding.ObservableField<java.lang.String> viewModelEdittext = null;
            // viewModel
            de.zendenia.tellero.app.screen.savedsearches.CreateSavedSearchDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.edittext != null
            boolean viewModelEdittextJavaLangObjectNull = false;



            // mViewModel is read at callback time, so the listener always writes to the view model
            // that is currently set, even after a swap.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEdittext = viewModel.edittext;

                viewModelEdittextJavaLangObjectNull = (viewModelEdittext) != (null);
                if (viewModelEdittextJavaLangObjectNull) {




                    viewModelEdittext.set((java.lang.String) (((java.lang.String) (callbackArg_0))));
                }
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;
    public SavedSearchesCreateDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SavedSearchesCreateDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four local field ids handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.CheckedTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.cancelButton.setTag(null);
        this.loggedOutState.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.saveButton.setTag(null);
        this.text.setTag(null);
        this.text1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 overlaps every mask in executeBindings, so all views are refreshed. It is
                // also the only bit that installs the screen context and the text watcher.
                mDirtyFlags = 0x20L;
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
        // This binding has no included bindings, so only its own bits decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.savedsearches.CreateSavedSearchDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(de.zendenia.tellero.app.screen.savedsearches.CreateSavedSearchDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 overlaps 0x30 and each 0x3X mask. A new model therefore re-reads the commands
            // and all four observables, but leaves the screen context and the text watcher alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the updateRegistration calls in executeBindings: 0 is
        // showContent, 1 is edittext, 2 is saveActive and 3 is dailyRandom.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowContent((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEdittext((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSaveActive((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDailyRandom((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowContent(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowContent, int fieldId) {
        // Only fieldId 0 counts as a change; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEdittext(de.tellero.raclette.rx.Value<java.lang.String> ViewModelEdittext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveActive(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelSaveActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDailyRandom(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelDailyRandom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set by a listener after this point go into the cleared field and start another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.common.screencontext.ScreenContext screenContext = null;
        int saveButtonTextColor = 0;
        java.lang.Boolean viewModelDailyRandomGet = null;
        java.lang.Boolean viewModelShowContentGet = null;
        de.tellero.raclette.rx.Command viewModelSaveClick = null;
        de.tellero.raclette.rx.Command viewModelCancelClick = null;
        de.tellero.raclette.rx.Command viewModelDailyRandomClick = null;
        de.zendenia.tellero.app.screen.savedsearches.CreateSavedSearchDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEdittext = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowContentField = null;
        boolean viewModelDailyRandomGetBooleanValueUnboxed = false;
        java.lang.String viewModelEdittextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDailyRandom = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSaveActive = null;
        java.lang.Boolean viewModelSaveActiveGet = null;
        boolean viewModelSaveActiveTrue = false;

        // Only a full refresh reads the screen context constant.
        if ((dirtyFlags & 0x20L) != 0) {

                // read ScreenContext.SAVED_SEARCH_CREATE
                screenContext = de.zendenia.tellero.app.common.screencontext.ScreenContext.SAVED_SEARCH_CREATE;
        }
        // 0x3f matches any of the six bits, so the reads below are skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x3fL) != 0) {





        // The three commands are plain fields, not observables, so they are re-read only when the
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.saveClick
                    viewModelSaveClick = viewModel.saveClick;
                    // read viewModel.cancelClick
                    viewModelCancelClick = viewModel.cancelClick;
                    // read viewModel.dailyRandomClick
                    viewModelDailyRandomClick = viewModel.dailyRandomClick;
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showContent
                        viewModelShowContentField = viewModel.showContent;
                    }
                    // The listener is re-registered each time this block runs, so after a model
                    // swap it follows the new model's showContent; null removes it.
                    updateRegistration(0, viewModelShowContentField);


                    if (viewModelShowContentField != null) {
                        // read viewModel.showContent.get()
                        viewModelShowContentGet = viewModelShowContentField.get();
                    }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edittext
                        viewModelEdittext = viewModel.edittext;
                    }
                    // The new text value comes back through this registration as bit 0x2,
                    // including the change made by textAttrChanged.
                    updateRegistration(1, viewModelEdittext);


                    if (viewModelEdittext != null) {
                        // read viewModel.edittext.get()
                        viewModelEdittextGet = viewModelEdittext.get();
                    }
        }
        // Example: when saveActive holds true, the save button is enabled and colored primary;
        // when it holds false or null, or the model is missing, the button is disabled and
        // ckTextGrey.
        if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveActive
                        viewModelSaveActive = viewModel.saveActive;
                    }
                    updateRegistration(2, viewModelSaveActive);


                    if (viewModelSaveActive != null) {
                        // read viewModel.saveActive.get()
                        viewModelSaveActiveGet = viewModelSaveActive.get();
                    }
                    // safeUnbox turns null into false, which is why a missing model or an unset
                    // saveActive disables saving.
                    viewModelSaveActiveTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveActiveGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelSaveActiveTrue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.saveActive.get() ? primary : ckTextGrey
                    saveButtonTextColor = ((viewModelSaveActiveTrue) ? (getColorFromResource(saveButton, de.zendenia.R.color.primary)) : (getColorFromResource(saveButton, de.zendenia.R.color.ckTextGrey)));
        }
        // A null dailyRandom value unboxes to false, so the check mark is cleared.
        if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dailyRandom
                        viewModelDailyRandom = viewModel.dailyRandom;
                    }
                    updateRegistration(3, viewModelDailyRandom);


                    if (viewModelDailyRandom != null) {
                        // read viewModel.dailyRandom.get()
                        viewModelDailyRandomGet = viewModelDailyRandom.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dailyRandom.get())
                    viewModelDailyRandomGetBooleanValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDailyRandomGet);
        }
        }
        // Each command is bound to a view's clicks. The checked state of text1 comes from
        // dailyRandom, not from the click itself.
        if ((dirtyFlags & 0x30L) != 0) {

            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.cancelButton, viewModelCancelClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.saveButton, viewModelSaveClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.text1, viewModelDailyRandomClick);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setScreenContext(this.loggedOutState, screenContext);
            // The watcher is installed once per full refresh. It needs no reinstall on a model
            // swap because textAttrChanged reads mViewModel at each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the boxed Boolean, which may be null, to the helper that shows or hides the
            // inner content container.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView1, viewModelShowContentGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The enabled state and the text color come from the same unboxed value, so they
            // always agree.
            this.saveButton.setEnabled(viewModelSaveActiveTrue);
            this.saveButton.setTextColor(saveButtonTextColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs on bit 0x2 as well, so text typed by the user flows back here through
            // viewModel.edittext.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelEdittextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.text1.setChecked(viewModelDailyRandomGetBooleanValueUnboxed);
        }
    }
}
