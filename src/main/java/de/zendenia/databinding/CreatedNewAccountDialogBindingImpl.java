/*
 * Binds the created-new-account view model to its dialog using four dirty bits: 0x1 for
 * description2, 0x2 for description1, 0x4 for the model and 0x8 for a full refresh. Value changes
 * and setViewModel only set bits and queue a rebind. executeBindings then takes the bits,
 * re-registers listeners on both description values, sets both texts and binds the login button's
 * click to the model's cancel command.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CreatedNewAccountDialogBindingImpl extends CreatedNewAccountDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 4 is found by view id rather than by binding tag. It is handed to the superclass as
        // the title and never has its tag reset.
        sViewsWithIds.put(2131296891, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CreatedNewAccountDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 to 3 from binding tags, and 4 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CreatedNewAccountDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observed description, matching registration slots 0 and
        // 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.description1.setTag(null);
        this.description2.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in all three masks (0xd, 0xe and 0xc), so a full refresh sets both
                // texts and the command.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19, the view model, is handled; other ids return false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.user.new_account.CreatedNewAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.user.new_account.CreatedNewAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is also in all three masks, so a new model rereads both descriptions and the
            // cancel command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is description2 and slot 1 is description1, the order updateRegistration uses
        // below, not the numeric order of the names.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription2((de.tellero.raclette.rx.Value<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription1((de.tellero.raclette.rx.Value<android.text.SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription2(de.tellero.raclette.rx.Value<android.text.SpannableStringBuilder> ViewModelDescription2, int fieldId) {
        // Only a whole-value change (fieldId 0) sets the bit and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription1(de.tellero.raclette.rx.Value<android.text.SpannableStringBuilder> ViewModelDescription1, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder viewModelDescription2Get = null;
        de.tellero.raclette.rx.Command viewModelCancel = null;
        android.text.SpannableStringBuilder viewModelDescription1Get = null;
        de.zendenia.tellero.app.screen.user.new_account.CreatedNewAccountViewModel viewModel = mViewModel;
        de.tellero.raclette.rx.Value<android.text.SpannableStringBuilder> viewModelDescription2 = null;
        de.tellero.raclette.rx.Value<android.text.SpannableStringBuilder> viewModelDescription1 = null;

        // 0xf means any bit. Example: if description1 changes, the bits are 0x2; 0x2 & 0xe is
        // nonzero, so description1's text is set, while 0x2 & 0xd and 0x2 & 0xc are 0, so
        // description2 and the click binding are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelDescription2 = viewModel.description2;
                }
                updateRegistration(0, viewModelDescription2);
                if (viewModelDescription2 != null) {
                    viewModelDescription2Get = viewModelDescription2.get();
                }
            }
            // The cancel command is not observed, so it is read only on a model swap or a full
            // refresh. With no model it stays null, and null is bound to the button.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelCancel = viewModel.cancel;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelDescription1 = viewModel.description1;
                }
                updateRegistration(1, viewModelDescription1);
                if (viewModelDescription1 != null) {
                    viewModelDescription1Get = viewModelDescription1.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no model or no value, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description1, viewModelDescription1Get);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description2, viewModelDescription2Get);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.loginButton, viewModelCancel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description2
        flag 1 (0x2L): viewModel.description1
        flag 2 (0x4L): viewModel
    flag mapping end*/
}
