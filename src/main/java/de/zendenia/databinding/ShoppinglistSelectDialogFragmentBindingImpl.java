/*
 * Binds a ShoppinglistSelectDialogViewModel to the dialog layout, which includes a loading-bar
 * layout with its own child binding. Changes set bits in mDirtyFlags; executeBindings takes and
 * clears them, re-reads the matching values, updates the views, and then runs the child binding in
 * the same pass. The name field is two-way: typing goes through the InverseBindingListener into
 * newListName, and a change to newListName marks bit 0x1 and sets the field's text again.
 * invalidateAll and hasPendingBindings also take the child binding into account.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.tellero.app.screen.shoppinglist.dialog.ShoppinglistSelectDialogViewModel;

public class ShoppinglistSelectDialogFragmentBindingImpl extends ShoppinglistSelectDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding positions in all; the root at position 0 includes one layout, which is bound
        // at position 5, with its name and layout resource given in the other two arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"comp_is_loading_bar"},
            new int[] {5},
            new int[] {2131492919});
        // Views that have an id but no binding expression are mapped to positions 6 to 9, which
        // the constructor reads as loggedOutState, title, nameLayout and list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296655, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(2131296698, 8);
        sViewsWithIds.put(2131296650, 9);
    }
    @NonNull
    private final CompIsLoadingBarBinding mboundView0;
    @NonNull
    private final RelativeLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Runs when the name field's text changes and writes the new text into viewModel.newListName;
     * if the model or that Value is null, the typed text is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newListName.get()
            //         is viewModel.newListName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // viewModel
            ShoppinglistSelectDialogViewModel viewModel = mViewModel;
            // viewModel.newListName
            de.tellero.raclette.rx.Value<java.lang.String> ViewModelNewListName = null;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.newListName != null
            boolean ViewModelNewListNameJavaLangObjectNull = false;
            // viewModel != null
            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelNewListName = viewModel.newListName;

                ViewModelNewListNameJavaLangObjectNull = (ViewModelNewListName) != (null);
                if (ViewModelNewListNameJavaLangObjectNull) {




                    // Setting the Value fires its change, which reaches
                    // onChangeViewModelNewListName, sets bit 0x1 and leads executeBindings to set
                    // the name text again.
                    ViewModelNewListName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ShoppinglistSelectDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShoppinglistSelectDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: newListName at 0, createEnabled at 1 and showContent at 2,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.cancelButton.setTag(null);
        this.createButton.setTag(null);
        this.mboundView0 = (CompIsLoadingBarBinding) bindings[5];
        // Registers the included loading-bar binding as a child of this binding; it is
        // invalidated, checked and executed together with it below.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings and is the only bit in the 0x10
                // mask that attaches the text watcher, so the listener is attached on full
                // invalidation only.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its views are also refreshed on the next
        // pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending while the included loading-bar binding has unapplied changes, even
        // if this binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((ShoppinglistSelectDialogViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable ShoppinglistSelectDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the masks 0x18, 0x19, 0x1a and 0x1c but not in 0x10, so a new model
            // rebinds everything except the text watcher, which stays attached from the first
            // pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewListName((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCreateEnabled((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowContent((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewListName(de.tellero.raclette.rx.Value<java.lang.String> ViewModelNewListName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateEnabled(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelCreateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContent(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowContent, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewListNameGet = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelCancelClick = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelCreateClick = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelNewListName = null;
        boolean viewModelCreateEnabledViewVisibleViewGone = false;
        java.lang.Boolean viewModelCreateEnabledGet = null;
        de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelGetIsLoadingViewModelGetIsLoadingObservableNull = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelCreateEnabled = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowContent = null;
        java.lang.Boolean viewModelShowContentGet = null;
        ShoppinglistSelectDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The two commands and the loading source are not observed Values, so they are re-read
            // only when the model changes or everything is invalidated; with a null model all
            // three stay null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelClick
                        viewModelCancelClick = viewModel.cancelClick;
                        // read viewModel.getIsLoading()
                        viewModelGetIsLoadingViewModelGetIsLoadingObservableNull = viewModel.getIsLoading();
                        // read viewModel.createClick
                        viewModelCreateClick = viewModel.createClick;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.newListName
                    viewModelNewListName = (viewModel != null) ? viewModel.newListName : null;


                    updateRegistration(0, viewModelNewListName);


                    if (viewModelNewListName != null) {
                        // read viewModel.newListName.get()
                        viewModelNewListNameGet = viewModelNewListName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.createEnabled
                    viewModelCreateEnabled = (viewModel != null) ? viewModel.createEnabled : null;


                    updateRegistration(1, viewModelCreateEnabled);


                    if (viewModelCreateEnabled != null) {
                        // read viewModel.createEnabled.get()
                        viewModelCreateEnabledGet = viewModelCreateEnabled.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing model or
                    // createEnabled value passes false to setVisibility for createButton.
                    viewModelCreateEnabledViewVisibleViewGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreateEnabledGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.showContent
                    viewModelShowContent = (viewModel != null) ? viewModel.showContent : null;


                    updateRegistration(2, viewModelShowContent);


                    if (viewModelShowContent != null) {
                        // read viewModel.showContent.get()
                        viewModelShowContentGet = viewModelShowContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            RxViewCommandBindings.bindClickCommand(this.cancelButton, viewModelCancelClick);
            RxViewCommandBindings.bindClickCommand(this.createButton, viewModelCreateClick);
            // Hands the loading source to the child binding; the executeBindingsOn call at the end
            // applies it in this same pass.
            this.mboundView0.setIsLoading(viewModelGetIsLoadingViewModelGetIsLoadingObservableNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.createButton, viewModelCreateEnabledViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // showContent is passed as the boxed Boolean without unboxing, so a null value reaches
            // setVisibility unchanged.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView1, viewModelShowContentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNewListNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse-binding listener is supplied; the before, on and after text
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nameandroidTextAttrChanged);
        }
        // Runs the child binding's pending work after this binding's own updates, so the loading
        // source set above takes effect in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newListName
        flag 1 (0x2L): viewModel.createEnabled
        flag 2 (0x4L): viewModel.showContent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
