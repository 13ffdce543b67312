/*
 * Binds a one-field text dialog to a RezeptTextViewModel. The title and save labels come from
 * string resource ids, the EditText mirrors an observable string in both directions, and an error
 * view is shown only when an observable Boolean is true. Observable changes and setViewModel set
 * bits in mDirtyFlags and request a rebind; executeBindings consumes the bits and updates only the
 * affected views. Click callbacks send save and cancel to the view model.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

public class RezeptTextDialogBindingImpl extends RezeptTextDialogBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The text input layout is found by its view id and stored at slot 6 of the seven-slot
        // bindings array; the other views are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zendenia.R.id.textLayout, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Error message view, shown or hidden according to the error observable.
     */
    private final android.widget.TextView mboundView3;
    // click listeners
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback44;
    // listeners
    private InverseBindingListener textandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getTextObservable().get()
            //         is viewModel.getTextObservable().set((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RezeptTextDialogBindingImpl.this.text);
            // viewModel.getTextObservable()
            androidx.databinding.ObservableField<java.lang.String> viewModelGetTextObservable = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog.RezeptTextViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelGetTextObservable = viewModel.getTextObservable();

                if (viewModelGetTextObservable != null) {

                    viewModelGetTextObservable.set(((java.lang.String) (textString)));
                }
            }
        }
    };

    // Dirty flag
    private  long mDirtyFlags = -1L;

    public RezeptTextDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: root 0, title 1, text 2, error view 3, cancel 4, save 5 and text layout 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RezeptTextDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the error flag and 1 for the text.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.cancelButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.saveButton.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new de.zendenia.generated.callback.OnClickListener(this, 2);
        mCallback44 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks used later (0xd, 0xc and 0xe), so it refreshes every
                // view and attaches the listeners.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog.RezeptTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog.RezeptTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in every mask, so a new view model refreshes the error visibility, the
            // labels and the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the error
        // observable and 1 is the text observable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorObservable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTextObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorObservable(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        // Any change to the error observable sets 0x1. Only mask 0xd contains that bit, so only
        // the error view's visibility updates.
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextObservable(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Text changes set 0x2, which only mask 0xe contains, so only the EditText is rewritten.
        // The library setText skips text equal to what is already shown, so an echo of the user's
        // own typing does not reset the field.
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
            // Swapping the flags under the lock keeps changes made during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelConfirmStringRes = 0;
        int viewModelErrorObservableJavaLangObjectNullGONEVISIBLE = 0;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog.RezeptTextViewModel viewModel = mViewModel;
        int viewModelTitleStringRes = 0;
        java.lang.Boolean viewModelErrorObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextObservable = null;
        java.lang.String viewModelTextObservableJavaLangObjectNullViewModelTextObservableGet = null;
        boolean viewModelErrorObservableJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelErrorObservable = null;
        boolean viewModelErrorObservableJavaLangObjectNullViewModelErrorObservableGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Re-fetching and re-registering slot 0 moves observation to whatever error observable
            // the current view model returns.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getErrorObservable()
                        viewModelErrorObservable = viewModel.getErrorObservable();
                    }
                    updateRegistration(0, viewModelErrorObservable);



                    if (viewModelErrorObservable != null) {
                        // read viewModel.getErrorObservable().get()
                        viewModelErrorObservableGet = viewModelErrorObservable.get();
                    }

                    // The value is unboxed only when it is non-null, so a null Boolean leaves the
                    // flag false instead of throwing.
                    viewModelErrorObservableJavaLangObjectNull = (viewModelErrorObservableGet) != (null);
                    if (viewModelErrorObservableJavaLangObjectNull) {


                        viewModelErrorObservableJavaLangObjectNullViewModelErrorObservableGet = viewModelErrorObservableGet;
                    }
                    if ((dirtyFlags & 0xdL) != 0) {

                            if(viewModelErrorObservableJavaLangObjectNullViewModelErrorObservableGet) {
                                        dirtyFlags |= 0x20L;
                            }
                            else {
                                        dirtyFlags |= 0x10L;
                            }
                    }


                    // Only TRUE shows the error view. False or null makes it GONE, which
                    // frees its layout space.
                    viewModelErrorObservableJavaLangObjectNullGONEVISIBLE = ((viewModelErrorObservableJavaLangObjectNullViewModelErrorObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Both resource ids are read with plain getters and are not observed. They change only
            // with a new view model or a full rebind, and stay 0 without a view model.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getConfirmStringRes()
                    viewModelConfirmStringRes = viewModel.getConfirmStringRes();
                    // read viewModel.getTitleStringRes()
                    viewModelTitleStringRes = viewModel.getTitleStringRes();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTextObservable()
                        viewModelTextObservable = viewModel.getTextObservable();
                    }
                    // Registers slot 1, so later set() calls on the text observable reach
                    // onFieldChange.
                    updateRegistration(1, viewModelTextObservable);



                    if (viewModelTextObservable != null) {
                        // read viewModel.getTextObservable().get()
                        viewModelTextObservableJavaLangObjectNullViewModelTextObservableGet = viewModelTextObservable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelButton.setOnClickListener(mCallback44);
            this.saveButton.setOnClickListener(mCallback45);
            // The three null callbacks leave only the inverse listener reacting to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView3.setVisibility(viewModelErrorObservableJavaLangObjectNullGONEVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // These are resource ids, so the int overload of setText loads the strings.
            this.saveButton.setText(viewModelConfirmStringRes);
            this.title.setText(viewModelTitleStringRes);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTextObservableJavaLangObjectNullViewModelTextObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 saves and 1 cancels; neither does anything when no view model is set.
        switch(sourceId) {
            case 2: {
                de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog.RezeptTextViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.save();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog.RezeptTextViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cancel();
                }
                break;
            }
        }
    }
}
