/*
 * Binds a two-button confirmation dialog to an OkCancelDialogViewModel. executeBindings copies the
 * view model's title, text, ok label and cancel label into the four views whenever the view model
 * is replaced or everything is invalidated. Nothing is observed, so later label changes appear
 * only after one of those. Two click listeners created in the constructor carry source ids 1 and
 * 2. _internalCallbackOnClick switches on these ids to call ok() or cancel() on whichever view
 * model is current when the button is clicked.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OkCancelDialogBindingImpl extends OkCancelDialogBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is found through its binding tag; mapBindings fills slots
        // 0 to 4.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public OkCancelDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OkCancelDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is the ok button, bindings[4] the cancel button, bindings[2] the text and
        // bindings[1] the title; slot 0 is the root layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.gotoPlaystore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notYet.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new de.zendenia.generated.callback.OnClickListener(this, 2);
        // Source id 2 goes on the cancel listener and id 1 on the ok listener. Both must match the
        // cases in _internalCallbackOnClick.
        mCallback9 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are created, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and 0x1 the view model bit; both fall inside the
                // 0x3 mask used for the label texts.
                mDirtyFlags = 0x2L;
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
        // Only id 19 is the view model; any other id returns false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.views.dialog.confirm.OkCancelDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.views.dialog.confirm.OkCancelDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view model bit. The texts are re-read, but the click listeners are
            // not re-attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelCancelText = null;
        de.zendenia.tellero.app.views.dialog.confirm.OkCancelDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelOkText = null;

        // With a null view model, all four strings stay null and the views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.text
                    viewModelText = viewModel.getText();
                    // read ViewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read ViewModel.cancelText
                    viewModelCancelText = viewModel.getCancelText();
                    // read ViewModel.okText
                    viewModelOkText = viewModel.getOkText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gotoPlaystore, viewModelOkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notYet, viewModelCancelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Listeners are attached only on a full invalidate, not on a view model change. They read
        // mViewModel at click time, so swapping the view model needs no re-attach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.gotoPlaystore.setOnClickListener(mCallback9);
            this.notYet.setOnClickListener(mCallback10);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                de.zendenia.tellero.app.views.dialog.confirm.OkCancelDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set does nothing.
                if (viewModelJavaLangObjectNull) {




                    // Source id 1 is the gotoPlaystore button, so it triggers the ok action.
                    viewModel.ok();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                de.zendenia.tellero.app.views.dialog.confirm.OkCancelDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2 is the notYet button, so it triggers the cancel action.
                    viewModel.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
