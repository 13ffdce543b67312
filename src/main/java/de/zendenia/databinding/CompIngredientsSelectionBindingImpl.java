/*
 * Keeps the ingredient-selection views in step with an IngredientsSelectionViewModel. Two
 * checkboxes mirror the meat and fish exclusion flags, the excluded-title text and colour follow
 * their observable values, and clicks are wired to the model's commands. Setting the model, or a
 * change in one of four observed values, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears the bits under the lock, reads only what the set bits
 * touch and applies it. Bits 0 to 3 stand for the values observed in slots 0 to 3, bit 4 for the
 * model itself and bit 5 for a full refresh.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.rx.Command;
import de.zendenia.R;

public class CompIngredientsSelectionBindingImpl extends CompIngredientsSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding tag are looked up by resource id and placed in slots 7 to 11 of
        // the bindings array; slots 0 to 6 come from tagged views, with the root at slot 0.
        sViewsWithIds.put(2131296729, 7);
        sViewsWithIds.put(2131296731, 8);
        sViewsWithIds.put(2131296600, 9);
        sViewsWithIds.put(2131296444, 10);
        sViewsWithIds.put(2131296599, 11);
    }

    public CompIngredientsSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The twelve-slot array holds every view the base constructor needs, and the index each
        // view gets decides which cast below it meets.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CompIngredientsSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches the four observer slots, 0 to 3, that executeBindings registers
        // the withoutMeatEnabled, withoutFishEnabled, disableExcluding and excludedTitle values
        // under.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (de.zendenia.tellero.app.screen.zutatensuche.IngredientsChipsView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (de.zendenia.tellero.app.screen.zutatensuche.IngredientsChipsView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The seven views found by tag have their marker tags cleared; the views reached through
        // sViewsWithIds carry no such tag.
        this.excludeFish.setTag(null);
        this.excludeMeat.setTag(null);
        this.excludeTitleLayout.setTag(null);
        this.excludedFilter.setTag(null);
        this.exkludedTitle.setTag(null);
        this.includedFilter.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before the first rebind is scheduled. It
        // also overwrites the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings (0x30, 0x31,
                // 0x32, 0x34, 0x38) includes it, so one invalidateAll reapplies every binding.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted and returns true; any other id returns false and changes nothing.
        // The argument is cast without a check, so an object of another type throws
        // ClassCastException, while null is passed on.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.zutatensuche.IngredientsSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.zutatensuche.IngredientsSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the model as replaced. Every mask in executeBindings includes it, so
            // the four commands and all four observed values are read again from the new model, or
            // cleared if it is null.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners registered on this binding under id 19; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return tells the base class
        // that a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWithoutMeatEnabled((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWithoutFishEnabled((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDisableExcluding((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelExcludedTitle((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWithoutMeatEnabled(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelWithoutMeatEnabled, int fieldId) {
        // Only a change reported for the whole object (BR._all) sets bit 0x1. A notification
        // naming one specific field id is ignored and returns false, so no rebind follows from it.
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithoutFishEnabled(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelWithoutFishEnabled, int fieldId) {
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisableExcluding(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelDisableExcluding, int fieldId) {
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExcludedTitle(de.tellero.raclette.rx.Value<java.lang.String> ViewModelExcludedTitle, int fieldId) {
        if (fieldId == de.zendenia.BR._all) {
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
        synchronized(this) {
            // Copying and resetting the bits under the lock means a change that arrives while this
            // pass runs sets fresh bits and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelWithoutMeatEnabledGet = false;
        Command<de.zendenia.tellero.app.screen.zutatensuche.bottomsheet.IngredientBottomSheetViewState.IngredientsSelectionState> viewModelOpenBottomSheetCommand = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelWithoutFishEnabled = null;
        java.lang.String viewModelExcludedTitleGet = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelDisableExcluding = null;
        Command<android.view.View> viewModelExcludeExpandCommand = null;
        Command<java.lang.Boolean> viewModelToggleMeatExcludedCommand = null;
        Command<java.lang.Boolean> viewModelToggleFishExcludedCommand = null;
        boolean viewModelWithoutFishEnabledGet = false;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelExcludedTitle = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelWithoutMeatEnabled = null;
        boolean viewModelDisableExcludingGet = false;
        // The model is read once into a local, so this pass uses a single model even if
        // setViewModel runs meanwhile.
        de.zendenia.tellero.app.screen.zutatensuche.IngredientsSelectionViewModel viewModel = mViewModel;
        int viewModelDisableExcludingViewExkludedTitleColorInt = 0;

        // 0x3f is the union of bits 0 to 5; if none is set, no value is read and the locals keep
        // their defaults.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {
                    // Commands are read only when the model itself changed or on a full refresh.
                    // With a null model they stay null and are bound as null further down.
                    if (viewModel != null) {
                        // read viewModel.excludeExpandCommand
                        viewModelExcludeExpandCommand = viewModel.excludeExpandCommand;
                        // read viewModel.toggleMeatExcludedCommand
                        viewModelToggleMeatExcludedCommand = viewModel.toggleMeatExcludedCommand;
                        // read viewModel.toggleFishExcludedCommand
                        viewModelToggleFishExcludedCommand = viewModel.toggleFishExcludedCommand;
                        // read viewModel.openBottomSheetCommand
                        viewModelOpenBottomSheetCommand = viewModel.openBottomSheetCommand;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    // read viewModel.withoutMeatEnabled
                    viewModelWithoutMeatEnabled = viewModel != null ? viewModel.withoutMeatEnabled : null;
                    // Registering in slot 0 routes later changes of this value back through
                    // onFieldChange. Passing null when there is no model drops any earlier
                    // registration in that slot.
                    updateRegistration(0, viewModelWithoutMeatEnabled);


                    // read viewModel.withoutMeatEnabled.get()
                    viewModelWithoutMeatEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutMeatEnabled != null ? viewModelWithoutMeatEnabled.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read viewModel.withoutFishEnabled
                    viewModelWithoutFishEnabled = viewModel != null ? viewModel.withoutFishEnabled : null;
                    // Same pattern in slot 1, so a fish-flag change sets bit 0x2 and reruns only
                    // the blocks whose mask includes it.
                    updateRegistration(1, viewModelWithoutFishEnabled);


                    // read viewModel.withoutFishEnabled.get()
                    viewModelWithoutFishEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithoutFishEnabled != null ? viewModelWithoutFishEnabled.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel.disableExcluding
                    viewModelDisableExcluding = viewModel != null ? viewModel.disableExcluding : null;
                    updateRegistration(2, viewModelDisableExcluding);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.disableExcluding.get())
                    viewModelDisableExcludingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisableExcluding != null ? viewModelDisableExcluding.get() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelDisableExcludingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.disableExcluding.get()) ? @color/ckTextGrey : @color/ckTextBlack
                    viewModelDisableExcludingViewExkludedTitleColorInt = viewModelDisableExcludingGet ? getColorFromResource(exkludedTitle, R.color.ckTextGrey) : getColorFromResource(exkludedTitle, R.color.ckTextBlack);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // read viewModel.excludedTitle
                    viewModelExcludedTitle = viewModel != null ? viewModel.excludedTitle : null;
                    // Registered in slot 3, so a new title sets bit 0x8 and only the text block
                    // below runs again.
                    updateRegistration(3, viewModelExcludedTitle);


                    // read viewModel.excludedTitle.get()
                    viewModelExcludedTitleGet = viewModelExcludedTitle != null ? viewModelExcludedTitle.get() : null;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.excludeFish, viewModelWithoutFishEnabledGet);
        }
        // Command wiring is redone only for bit 0x10 or 0x20, never for an observed value change,
        // so the click and checkbox handlers follow only the model reference.
        if ((dirtyFlags & 0x30L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.CommandBindings.onCheckboxChangeCommand(this.excludeFish, viewModelToggleFishExcludedCommand);
            de.zendenia.tellero.app.util.ui.bindings.CommandBindings.onCheckboxChangeCommand(this.excludeMeat, viewModelToggleMeatExcludedCommand);
            // When the title layout is wired to the expand command, the layout itself is passed as
            // the parameter argument.
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.excludeTitleLayout, viewModelExcludeExpandCommand, this.excludeTitleLayout);
            // Both filter labels share the bottom-sheet command and differ only in the fixed
            // parameter: EXCLUDE for excludedFilter and INCLUDE for includedFilter.
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.excludedFilter, viewModelOpenBottomSheetCommand, de.zendenia.tellero.app.screen.zutatensuche.bottomsheet.IngredientBottomSheetViewState.IngredientsSelectionState.EXCLUDE);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.includedFilter, viewModelOpenBottomSheetCommand, de.zendenia.tellero.app.screen.zutatensuche.bottomsheet.IngredientBottomSheetViewState.IngredientsSelectionState.INCLUDE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.excludeMeat, viewModelWithoutMeatEnabledGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.exkludedTitle.setTextColor(viewModelDisableExcludingViewExkludedTitleColorInt);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exkludedTitle, viewModelExcludedTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.withoutMeatEnabled
        flag 1 (0x2L): viewModel.withoutFishEnabled
        flag 2 (0x4L): viewModel.disableExcluding
        flag 3 (0x8L): viewModel.excludedTitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.disableExcluding.get()) ? @color/ckTextGrey : @color/ckTextBlack
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.disableExcluding.get()) ? @color/ckTextGrey : @color/ckTextBlack
    flag mapping end*/
}
