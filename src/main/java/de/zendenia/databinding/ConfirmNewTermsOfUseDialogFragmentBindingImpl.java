/*
 * Binds a ConfirmNewTermsOfUseDialogViewModel to the new terms dialog. Two observed Values fill
 * the introduction and terms texts, two commands handle the cancel and confirm buttons, and the
 * model's isLoading object goes to an included loading-layout binding. Dirty bits 0x1 and 0x2 mark
 * the two Values, 0x4 a new model and 0x8 a full refresh. The included binding is invalidated,
 * checked for pending work and executed along with this one, so callers only drive this binding.
 */
package de.zendenia.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.rx.Value;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.R;
import de.zendenia.tellero.app.screen.legal.termsofuse.ConfirmNewTermsOfUseDialogViewModel;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

public class ConfirmNewTermsOfUseDialogFragmentBindingImpl extends ConfirmNewTermsOfUseDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 binding slots. Slot 5 under the root (slot 0) holds the comp_is_loading_observable
        // include's binding, not a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"comp_is_loading_observable"},
            new int[] {5},
            new int[] {de.zendenia.R.layout.comp_is_loading_observable});
        // dialogTitle and dialogContent go to slots 6 and 7 and are only passed on to the super
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogTitle, 6);
        sViewsWithIds.put(R.id.dialogContent, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * invalidateAll, hasPendingBindings and executeBindings call it with no null check, so they
     * rely on the include being present in the layout.
     */
    @Nullable
    private final de.zendenia.databinding.CompIsLoadingObservableBinding mboundView5;

    /**
     * Every bit starts set, so bindings are pending before invalidateAll sets the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ConfirmNewTermsOfUseDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 the root, 1 and 2 the texts, 3 and 4 the buttons, 5 the include's binding, 6
        // and 7 the title and content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConfirmNewTermsOfUseDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: newTosIntroduction in slot 0 and newTos in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (de.zendenia.databinding.CompIsLoadingObservableBinding) bindings[5];
        // Registers the include's binding as contained in this one, so it is driven through this
        // binding.
        setContainedBinding(this.mboundView5);
        this.newTosIntroduction.setTag(null);
        this.newTosText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask of executeBindings; the include is invalidated too, so its
                // views are redone on the next pass.
                mDirtyFlags = 0x8L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the viewModel id; other ids return false.
        if (19 == variableId) {
            setViewModel((ConfirmNewTermsOfUseDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ConfirmNewTermsOfUseDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask (0xc, 0xd, 0xe), so a new or null model re-reads both
            // texts, both commands and isLoading.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is newTosIntroduction and slot 1 is newTos, as given to updateRegistration; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewTosIntroduction((Value<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewTos((Value<Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewTosIntroduction(Value<String> ViewModelNewTosIntroduction, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which updates the introduction text through mask 0xd; the
        // handler below does the same with bit 0x2 for the terms text through mask 0xe.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewTos(Value<Spanned> ViewModelNewTos, int fieldId) {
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
        // Flags are taken and cleared under the lock before any reads, so a later change schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned viewModelNewTosGeneralGet = null;
        java.lang.String viewModelNewTosIntroductionGeneralGet = null;
        IsLoadingSupport viewModelIsLoading = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelCancelClickCommand = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelConfirmClickCommand = null;
        de.tellero.raclette.rx.Value<android.text.Spanned> viewModelNewTos = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelNewTosIntroduction = null;
        de.zendenia.tellero.app.screen.legal.termsofuse.ConfirmNewTermsOfUseDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // isLoading and the commands are not registered, so they are re-read only for a new
            // model or a full refresh. Example: flags 0x1 skip this block and the 0xe block and
            // update only newTosIntroduction.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                    // read ViewModel.cancelClick
                    viewModelCancelClickCommand = viewModel.cancelClick;
                    // read ViewModel.confirmClick
                    viewModelConfirmClickCommand = viewModel.confirmClick;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.newTosIntroduction
                        viewModelNewTosIntroduction = viewModel.newTosIntroduction;
                    }
                // A null Value here unregisters the listener on the previous model's Value.
                updateRegistration(0, viewModelNewTosIntroduction);


                if (viewModelNewTosIntroduction != null) {
                    // read ViewModel.newTosIntroduction.get()
                    viewModelNewTosIntroductionGeneralGet = viewModelNewTosIntroduction.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.newTos
                        viewModelNewTos = viewModel.newTos;
                    }
                updateRegistration(1, viewModelNewTos);


                if (viewModelNewTos != null) {
                    // read ViewModel.newTos.get()
                    viewModelNewTosGeneralGet = viewModelNewTos.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            RxViewCommandBindings.bindClickCommand(this.cancelButton, viewModelCancelClickCommand);
            RxViewCommandBindings.bindClickCommand(this.confirmButton, viewModelConfirmClickCommand);
            // The include receives isLoading here; its own bindings then run through
            // executeBindingsOn at the end of this pass.
            this.mboundView5.setIsLoading(viewModelIsLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newTosIntroduction, viewModelNewTosIntroductionGeneralGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The Spanned value is passed as a CharSequence, so its spans reach the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newTosText, viewModelNewTosGeneralGet);
        }
        // Runs on every call, even when this binding had no bits set, so changes pending in the
        // include are applied too.
        executeBindingsOn(mboundView5);
    }
}
