/*
 * Binds the category selection dialog layout to a CookbookCategorySelectDialogViewModel, pushing
 * its observable title, save and create flags, content visibility and new category name into
 * views, and writing edits of the name field back. Each change only sets bits in mDirtyFlags:
 * setViewModel sets 0x20, an observed value sets its own bit from 0x1 to 0x10, and invalidateAll
 * sets 0x40. A rebind request then leads to executeBindings, which reads and clears the bits and
 * refreshes just the views those bits touch. An included loading-bar binding is invalidated, given
 * the lifecycle owner and executed alongside this one.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class CookbookCategorySelectDialogFragmentBindingImpl extends CookbookCategorySelectDialogFragmentBinding  {

    /**
     * Describes the one included layout: the loading bar sits in the root (index 0) and its
     * binding fills slot 8 of the 11-slot bindings array built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"comp_is_loading_bar"},
            new int[] {8},
            new int[] {de.zendenia.R.layout.comp_is_loading_bar});
        // Views found by id rather than by binding tag, with the array slot each fills: the name
        // input layout at 9 and the list at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.zendenia.R.id.nameLayout, 9);
        sViewsWithIds.put(de.zendenia.R.id.list, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included loading bar; it keeps its own dirty state, so invalidation, pending
     * checks, lifecycle owner and execution are all forwarded to it.
     */
    @Nullable
    private final de.zendenia.databinding.CompIsLoadingBarBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the name field once executeBindings has installed this
        // listener, copying the current text into the view model's newCategoryName so the field is
        // two-way.
        @Override
        public void onChange() {
            // Inverse of viewModel.newCategoryName.get()
            //         is viewModel.newCategoryName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // viewModel
            de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategorySelectDialogViewModel viewModel = mViewModel;
            // viewModel.newCategoryName
            androidx.databinding.ObservableField<java.lang.String> viewModelNewCategoryName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model set, or one whose newCategoryName is null, the typed text is
            // dropped and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewCategoryName = viewModel.newCategoryName;

                boolean viewModelNewCategoryNameJavaLangObjectNull = false;
                viewModelNewCategoryNameJavaLangObjectNull = (viewModelNewCategoryName) != (null);
                if (viewModelNewCategoryNameJavaLangObjectNull) {




                    viewModelNewCategoryName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public CookbookCategorySelectDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills an 11-entry array indexed as
        // sIncludes and sViewsWithIds describe; the private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CookbookCategorySelectDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable slots, 0 to 4, that updateRegistration and
        // onFieldChange use for dialogTitle, saveEnabled, showContent, newCategoryName and
        // createEnabled.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (de.zendenia.tellero.app.screen.cookbook.loggedout.CookbookLoggedOutView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find each view; the root instead gets the binding's
        // own tag through setRootTag below.
        this.cancelButton.setTag(null);
        this.cookbookCategoryCreateButton.setTag(null);
        this.loggedOutState.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.zendenia.databinding.CompIsLoadingBarBinding) bindings[8];
        // Registering the included binding as contained ties it to this binding's rebinding.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.saveButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a complete first pass, so every view is bound even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces any pending bits, including the all-ones
                // start value of mDirtyFlags; 0x40 alone is enough because every mask tested in
                // executeBindings contains it, so all blocks run.
                mDirtyFlags = 0x40L;
        }
        // The included loading bar keeps its own flags, so it must be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is still set here or in the included binding,
            // that is, before executeBindings has cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 19 is the only one this binding accepts; any other id returns false to tell
        // the caller the variable was not applied.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategorySelectDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategorySelectDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks the view model itself; every mask in executeBindings except the
            // 0x40-only one contains it, so a new model rereads all its values, commands and
            // loading support and moves each observer registration to the new observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each slot maps to one dirty bit
        // from 0x1 to 0x10, and returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDialogTitle((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSaveEnabled((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowContent((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNewCategoryName((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCreateEnabled((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDialogTitle(de.tellero.raclette.rx.Value<java.lang.String> ViewModelDialogTitle, int fieldId) {
        // Only a whole-value notification (BR._all) marks the title dirty; any other field id
        // returns false and triggers no rebind. The four handlers below follow the same rule for
        // their own bits.
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnabled(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelSaveEnabled, int fieldId) {
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContent(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowContent, int fieldId) {
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewCategoryName(de.tellero.raclette.rx.Value<java.lang.String> ViewModelNewCategoryName, int fieldId) {
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateEnabled(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelCreateEnabled, int fieldId) {
        if (fieldId == de.zendenia.BR._all) {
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost; mViewModel is read once into a local
        // for the same reason.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategorySelectDialogViewModel viewModel = mViewModel;
        // viewModel.dialogTitle
        de.tellero.raclette.rx.Value<java.lang.String> viewModelDialogTitle = null;
        // viewModel.dialogTitle.get()
        java.lang.String viewModelDialogTitleGet = null;
        // viewModel.createEnabled.get()
        java.lang.Boolean viewModelCreateEnabledGet = null;
        // screenContext
        de.zendenia.tellero.app.common.screencontext.ScreenContext screenContext = null;
        // viewModel.showContent
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowContent = null;
        // viewModel.showContent.get()
        java.lang.Boolean viewModelShowContentGet = null;
        // viewModel.saveClick
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelSaveClick = null;
        // safeUnbox(viewModel.saveEnabled.get())
        boolean viewModelSaveEnabledGetBoolean = false;
        // viewModel.getIsLoading()
        de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelGetIsLoading = null;
        // viewModel.categoryCreateClick
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelCategoryCreateClick = null;
        // viewModel.cancelClick
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelCancelClick = null;
        // safeUnbox(viewModel.createEnabled.get())
        boolean viewModelCreateEnabledGetBoolean = false;
        // viewModel.createEnabled
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelCreateEnabled = null;
        // viewModel.newCategoryName
        de.tellero.raclette.rx.Value<java.lang.String> viewModelNewCategoryName = null;
        // viewModel.saveEnabled
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelSaveEnabled = null;
        // viewModel.newCategoryName.get()
        java.lang.String viewModelNewCategoryNameGet = null;
        // viewModel.saveEnabled.get()
        java.lang.Boolean viewModelSaveEnabledGet = null;
        // getColorFromResource(viewModelSaveEnabledGetBoolean ? R.color.primary : R.color.ckTextGrey)
        int viewModelSaveEnabledGetBooleanSaveButtonAndroidColorPrimarySaveButtonAndroidColorCkTextGrey = 0;

        // The screen context is a constant and the text watcher needs installing only once, so
        // both depend on 0x40 alone and are applied on invalidateAll, not on each view-model
        // change.
        if ((dirtyFlags & 0x40L) != 0) {
            screenContext = de.zendenia.tellero.app.common.screencontext.ScreenContext.COOKBOOK_SELECT;
        }

        // 0x7f covers all seven bits; each inner mask is one value bit plus 0x20 for a new view
        // model and 0x40 for a full rebind. Example: if only saveEnabled changed, dirtyFlags is
        // 0x2, so only the 0x62 block here and the save button block below run.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Click commands and the loading support are plain fields, not observed, so they are
            // reread only when the view model or everything is dirty; a null view model leaves
            // them null.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryCreateClick
                        viewModelCategoryCreateClick = viewModel.categoryCreateClick;
                        // read viewModel.saveClick
                        viewModelSaveClick = viewModel.saveClick;
                        // read viewModel.cancelClick
                        viewModelCancelClick = viewModel.cancelClick;
                        // read viewModel.getIsLoading()
                        viewModelGetIsLoading = viewModel.getIsLoading();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialogTitle
                        viewModelDialogTitle = viewModel.dialogTitle;
                    }
                    // Moves the observer in slot 0 to the current dialogTitle, or drops it when
                    // that is null, so later title changes reach onChangeViewModelDialogTitle.
                    updateRegistration(0, viewModelDialogTitle);


                    if (viewModelDialogTitle != null) {
                        // read viewModel.dialogTitle.get()
                        viewModelDialogTitleGet = viewModelDialogTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveEnabled
                        viewModelSaveEnabled = viewModel.saveEnabled;
                    }
                    updateRegistration(1, viewModelSaveEnabled);


                    // safeUnbox below turns a missing view model or a null value into false, which
                    // disables the save button and picks R.color.ckTextGrey instead of
                    // R.color.primary for its text colour.
                    if (viewModelSaveEnabled != null) {
                        // read viewModel.saveEnabled.get()
                        viewModelSaveEnabledGet = viewModelSaveEnabled.get();
                    }


                    // read safeUnbox(viewModel.saveEnabled.get())
                    viewModelSaveEnabledGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnabledGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelSaveEnabledGetBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read getColorFromResource(viewModelSaveEnabledGetBoolean ? R.color.primary : R.color.ckTextGrey)
                    viewModelSaveEnabledGetBooleanSaveButtonAndroidColorPrimarySaveButtonAndroidColorCkTextGrey = androidx.databinding.ViewDataBinding.getColorFromResource(saveButton, viewModelSaveEnabledGetBoolean ? R.color.primary : R.color.ckTextGrey);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showContent
                        viewModelShowContent = viewModel.showContent;
                    }
                    updateRegistration(2, viewModelShowContent);


                    if (viewModelShowContent != null) {
                        // read viewModel.showContent.get()
                        viewModelShowContentGet = viewModelShowContent.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newCategoryName
                        viewModelNewCategoryName = viewModel.newCategoryName;
                    }
                    updateRegistration(3, viewModelNewCategoryName);


                    if (viewModelNewCategoryName != null) {
                        // read viewModel.newCategoryName.get()
                        viewModelNewCategoryNameGet = viewModelNewCategoryName.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createEnabled
                        viewModelCreateEnabled = viewModel.createEnabled;
                    }
                    updateRegistration(4, viewModelCreateEnabled);


                    // As with saveEnabled, a null createEnabled or view model unboxes to false
                    // before it reaches setVisibility for the create button.
                    if (viewModelCreateEnabled != null) {
                        // read viewModel.createEnabled.get()
                        viewModelCreateEnabledGet = viewModelCreateEnabled.get();
                    }


                    // read safeUnbox(viewModel.createEnabled.get())
                    viewModelCreateEnabledGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreateEnabledGet);
            }
        }
        // Rebinds the cancel, create and save clicks to their commands and passes the loading
        // support to the included bar; with no view model these all receive null.
        if ((dirtyFlags & 0x60L) != 0) {

            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.cancelButton, viewModelCancelClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.cookbookCategoryCreateButton, viewModelCategoryCreateClick);
            this.mboundView01.setIsLoading(viewModelGetIsLoading);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.saveButton, viewModelSaveClick);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.cookbookCategoryCreateButton, viewModelCreateEnabledGetBoolean);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.loggedOutState.setScreenContext(screenContext);
            // Only the after-change callback is installed, and it is the inverse listener above,
            // so typing flows back into newCategoryName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // showContent is passed on as a Boolean that may be null, unlike the two flags unboxed
            // above.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView2, viewModelShowContentGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNewCategoryNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Enabled state and text colour come from the same unboxed flag, so they always change
            // together.
            this.saveButton.setEnabled(viewModelSaveEnabledGetBoolean);
            this.saveButton.setTextColor(viewModelSaveEnabledGetBooleanSaveButtonAndroidColorPrimarySaveButtonAndroidColorCkTextGrey);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelDialogTitleGet);
        }
        // Runs the included loading bar's pending bindings last, after setIsLoading above has
        // handed it this pass's loading support.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
