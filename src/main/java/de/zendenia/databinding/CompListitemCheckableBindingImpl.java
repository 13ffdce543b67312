/*
 * Binds one CheckedTextView row to a checkable item model and a click view model. The item's
 * checked and active fields are observed in slots 0 and 1, so changes to them trigger rebinds. The
 * item's name and the view model's click command are read only when a variable is set or
 * everything is invalidated. Each input owns one bit of mDirtyFlags, and executeBindings tests
 * masks of those bits so that only row properties with changed inputs are rewritten.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.tellero.app.common.HasClickCommand;
import de.zendenia.tellero.app.util.ui.listitem.CheckableListItemDisplayModel;

public class CompListitemCheckableBindingImpl extends CompListitemCheckableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public CompListitemCheckableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CompListitemCheckableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: slot 0 for the item's checked field and slot 1 for its
        // active field. The single mapped view, index 0, is the CheckedTextView itself.
        super(bindingComponent, root, 2
            , (android.widget.CheckedTextView) bindings[0]);
        this.text1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are: 0x10 for full invalidation, 0x1 for the checked field, 0x2 for the
                // active field, 0x4 for the item model and 0x8 for the view model.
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
        // Id 12 selects the item model and id 19 selects the view model. Any other id returns
        // false.
        if (12 == variableId) {
            setItemModel((CheckableListItemDisplayModel) variable);
        }
        else if (19 == variableId) {
            setViewModel((HasClickCommand) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemModel(@Nullable CheckableListItemDisplayModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x4 is in every item mask below, including the click-command mask, because the
            // item is passed as the command parameter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable HasClickCommand ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x1c, so a new view model rebinds just the click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemModelActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelChecked(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelChecked, int fieldId) {
        // A whole-field change (id 0) marks bit 0x1 and asks for a rebind. Other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemModelActive(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelActive, int fieldId) {
        // The same rule applies to the active field, which marks bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        de.zendenia.tellero.app.util.ui.listitem.CheckableListItemDisplayModel itemModel = mItemModel;
        de.zendenia.tellero.app.common.HasClickCommand viewModel = mViewModel;
        // ui values
        boolean isCheckedBoolean0 = false;
        boolean isActiveBoolean1 = false;
        java.lang.String itemModelName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelChecked = null;
        java.lang.Boolean itemModelCheckedGet2 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemModelActive = null;
        java.lang.Boolean itemModelActiveGet3 = null;
        Command viewModelClickCommand = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x15 covers full invalidation, a new item model or a checked-field change. A
            // null model, field or value unboxes to false, so the row shows as unchecked.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.getChecked()
                        itemModelChecked = itemModel.getChecked();
                    }
                    // Each time this branch runs, slot 0 is moved to the current model's checked
                    // field. A replaced model's field therefore stops triggering rebinds.
                    updateRegistration(0, itemModelChecked);


                    if (itemModelChecked != null) {
                        // read itemModel.getChecked().get()
                        itemModelCheckedGet2 = itemModelChecked.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.getChecked().get())
                    isCheckedBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(itemModelCheckedGet2);
            }
            // Mask 0x16 covers full invalidation, a new item model or an active-field change. A
            // missing value leaves the row disabled.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.getActive()
                        itemModelActive = itemModel.getActive();
                    }
                    updateRegistration(1, itemModelActive);


                    if (itemModelActive != null) {
                        // read itemModel.getActive().get()
                        itemModelActiveGet3 = itemModelActive.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.getActive().get())
                    isActiveBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(itemModelActiveGet3);
            }
            // Mask 0x14 has no field bit, because the name is not observed. The text refreshes
            // only when the item model is set again or everything is invalidated.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.getName()
                        itemModelName = itemModel.getName();
                    }
            }
        }
        // Mask 0x1c covers full invalidation, the item model or the view model. The command comes
        // from the view model, and its parameter is the item model.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getClickCommand()
                    viewModelClickCommand = viewModel.getClickCommand();
                }
        }
        // Example: setting only the view model gives flags 0x8. That fails 0x15, 0x16 and 0x14, so
        // the checked state, enabled state and text stay unchanged, and only the click binding
        // runs.
        if ((dirtyFlags & 0x15L) != 0) {
            this.text1.setChecked(isCheckedBoolean0);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.text1.setEnabled(isActiveBoolean1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, itemModelName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The current item model is passed as the command's parameter. With a null view model,
            // the command passed is null.
            RxViewCommandBindings.bindClickCommandWithParameter(this.text1, viewModelClickCommand, itemModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
