/*
 * Keeps a confirm dialog's title, message and button labels in sync with four observable string
 * fields of a ConfirmDialogViewModel, and binds its two buttons to okClick and cancelClick. State
 * lives in mDirtyFlags, one bit per source: 0x1 title, 0x2 ok text, 0x4 cancel text, 0x8 message
 * text, 0x10 new view model, 0x20 invalidate all. Field listeners and setViewModel set bits.
 * executeBindings then snapshots the bits and, per group, rereads the source, re-registers the
 * listener and calls the matching setter. A title change therefore touches only the title view,
 * while a new view model refreshes everything.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;

    public ConfirmDialogBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: 0 root, 1 title, 2 message text, 3 cancel button, 4 save button. The super
        // call below depends on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Four local fields, ids 0 to 3, one for each observed string field registered in
        // executeBindings.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // initialize variables and listeners
        final Object[] args = bindings;
        cancelButton.setTag(null);
        mboundView0 = (LinearLayout) args[0];
        mboundView0.setTag(null);
        saveButton.setTag(null);
        text.setTag(null);
        title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is included in every group mask (0x30 through 0x38), so it forces every
            // view to be rebound.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean result = true;
        // Only variable id 19 is supported. Other ids return false without changing state.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    public void setViewModel(final de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is also in every group mask, so a new view model rereads all four strings
            // and both commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field id is the slot passed to updateRegistration, so slot 0 is the title
        // field and slot 3 the message text field. Unknown ids fall through to false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleValue((Value<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelOkTextValue((Value<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelCancelTextValue((Value<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelTextValue((Value<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleValue(final Value<java.lang.String> ViewModelTitleValue, final int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true. Notifications for any other property
        // id are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is covered only by masks 0x3f and 0x31, so just the title block runs on
                // the next pass.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOkTextValue(final Value<java.lang.String> ViewModelOkTextValue, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 selects only the save button label block (mask 0x32).
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCancelTextValue(final Value<java.lang.String> ViewModelCancelTextValue, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 selects only the cancel button label block (mask 0x34).
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextValue(final Value<java.lang.String> ViewModelTextValue, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 selects only the message text block (mask 0x38).
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so notifications arriving during
        // this pass set new bits for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        final de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogViewModel viewModel = mViewModel;
        // variable declarations
        Command<java.lang.Void> viewModelCancelClickValue = null;
        Command<java.lang.Void> viewModelOkClickValue = null;
        java.lang.String viewModelTitleValueValue = null;
        java.lang.String viewModelTitleValueJavaLangObjectNull = null;
        ObservableField<java.lang.String> viewModelTitleValue = null;
        java.lang.String viewModelOkTextValueValue = null;
        java.lang.String viewModelOkTextValueJavaLangObjectNull = null;
        ObservableField<java.lang.String> viewModelOkTextValue = null;
        java.lang.String viewModelCancelTextValueValue = null;
        java.lang.String viewModelCancelTextValueJavaLangObjectNull = null;
        ObservableField<java.lang.String> viewModelCancelTextValue = null;
        java.lang.String viewModelTextValueValue = null;
        java.lang.String viewModelTextValueJavaLangObjectNull = null;
        ObservableField<java.lang.String> viewModelTextValue = null;

        // evaluation of variables
        if ((dirtyFlags & 0x3fL) != 0) {
            // Commands are reread only for 0x10 or 0x20. Example: flags 0x1 from a title change
            // skip this block, so the click bindings keep their previous commands.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelCancelClickValue = viewModel.cancelClick;
                    viewModelOkClickValue = viewModel.okClick;
                }
            }
            // Example: flags 0x1 give 0x1 & 0x31 = 0x1, so the title is reread. Flags 0x2 give 0x2
            // & 0x31 = 0, so it is skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelTitleValue = viewModel.titleValue;
                }
                // Re-registering moves the slot-0 listener to whatever field the view model holds
                // now, so a replaced field is still observed. This call runs even when the field
                // is null.
                updateRegistration(0, viewModelTitleValue);
                if (viewModelTitleValue != null) {
                    viewModelTitleValueValue = viewModelTitleValue.get();
                }
                // A null view model or null field leaves the text null, and that null is passed to
                // setText.
                viewModelTitleValueJavaLangObjectNull = viewModelTitleValueValue;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelOkTextValue = viewModel.okTextValue;
                }
                updateRegistration(1, viewModelOkTextValue);
                if (viewModelOkTextValue != null) {
                    viewModelOkTextValueValue = viewModelOkTextValue.get();
                }
                viewModelOkTextValueJavaLangObjectNull = viewModelOkTextValueValue;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelCancelTextValue = viewModel.cancelTextValue;
                }
                updateRegistration(2, viewModelCancelTextValue);
                if (viewModelCancelTextValue != null) {
                    viewModelCancelTextValueValue = viewModelCancelTextValue.get();
                }
                viewModelCancelTextValueJavaLangObjectNull = viewModelCancelTextValueValue;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelTextValue = viewModel.textValue;
                }
                updateRegistration(3, viewModelTextValue);
                if (viewModelTextValue != null) {
                    viewModelTextValueValue = viewModelTextValue.get();
                }
                viewModelTextValueJavaLangObjectNull = viewModelTextValueValue;
            }
        }
        // evaluation of variables ends

        // setters
        if ((dirtyFlags & 0x34L) != 0) {

            // setText is used
            TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelTextValueJavaLangObjectNull);
        }
        // setters ends

        // evaluation of expressions for binding method invocation
        if ((dirtyFlags & 0x30L) != 0) {

            // Both buttons are rebound together because their commands come from the same 0x30
            // group.
            RxViewCommandBindings.bindClickCommand(cancelButton, viewModelCancelClickValue);
            RxViewCommandBindings.bindClickCommand(saveButton, viewModelOkClickValue);
        }
        // evaluation of expressions for binding method invocation ends

        // setters
        if ((dirtyFlags & 0x32L) != 0) {

            // setText is used
            TextViewBindingAdapter.setText(this.saveButton, viewModelOkTextValueJavaLangObjectNull);
        }
        // The message text refreshes on bit 0x8 or on the view-model and invalidate-all bits.
        if ((dirtyFlags & 0x38L) != 0) {

            // setText is used
            TextViewBindingAdapter.setText(this.text, viewModelTextValueJavaLangObjectNull);
        }
        // The title is set last, but each setter depends only on its own bit group, so their order
        // does not change the result.
        if ((dirtyFlags & 0x31L) != 0) {

            // setText is used
            TextViewBindingAdapter.setText(this.title, viewModelTitleValueJavaLangObjectNull);
        }
        // setters ends
    }
}
