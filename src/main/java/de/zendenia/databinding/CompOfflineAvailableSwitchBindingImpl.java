/*
 * Binds an OfflineAvailableSwitchViewModel to a frame, a switch and a flag image, and sends user
 * toggles back to the model. Changes are recorded as bits in mDirtyFlags by setViewModel, by
 * onFieldChange when a watched observable fires, or by invalidateAll. requestRebind then schedules
 * executeBindings, which snapshots and clears the bits and refreshes only the views whose inputs
 * are marked. Two observables are watched under local ids 0 and 1 and are re-registered on each
 * pass that reads them. The switch listener is attached only on a full invalidate, and its
 * callback forwards the checked state to the model's toggle.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.tellero.app.views.offline.OfflineAvailableSwitchViewModel;

/**
 * Implementing this listener interface lets mCallback24 call back into
 * _internalCallbackOnUserCheckChange.
 */
public class CompOfflineAvailableSwitchBindingImpl extends CompOfflineAvailableSwitchBinding implements de.zendenia.generated.callback.OnUserCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so every bound view is found through tags alone, with no id-only views or
        // included layouts.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.OnUserCheckedChangeListener mCallback24;

    public CompOfflineAvailableSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 tagged views into an array: slot 0 is the root layout, and slots 1 to 3 feed
        // the base constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompOfflineAvailableSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch, matching local ids 0 and 1 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Switch) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears each view's binding marker from its tag once it has been used to locate the view.
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offlineAvailableSwitch.setTag(null);
        this.offlineAvailableSwitchProFlag.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback24 = new de.zendenia.generated.callback.OnUserCheckedChangeListener(this, 1);
        // Forces the first pass to bind everything, including the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 alone selects every block in executeBindings,
                // because each mask (0xc, 0xd, 0xe, 0x8) includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false so the caller can tell the
        // variable was not handled.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.views.offline.OfflineAvailableSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.views.offline.OfflineAvailableSwitchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xc, 0xd and 0xe masks, so a new model rebinds the click command,
            // checked state and enabled state, but not the listener.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding itself that variable 19 changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id under which executeBindings registered each observable; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOfflineAvailable((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnabled((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOfflineAvailable(de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelIsOfflineAvailable, int fieldId) {
        // Only field id 0, a whole-value change, marks bit 0x1; returning true tells the base
        // class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelIsEnabled, int fieldId) {
        // Same rule for the enabled observable, marking bit 0x2.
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
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEnabledGet = false;
        boolean viewModelIsEnabledInvViewProIsGone = false;
        Command<Void> viewModelDisabledSwitchClick = null;
        ObservableField<Boolean> viewModelIsOfflineAvailable = null;
        ObservableField<Boolean> viewModelIsEnabled = null;
        de.zendenia.tellero.app.views.offline.OfflineAvailableSwitchViewModel viewModel = mViewModel;
        boolean viewModelIsOfflineAvailableGet = false;

        // 0xf covers all four bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null model the command stays null, and null is what the click binder
                // receives.
                if (viewModel != null) {
                    // read viewModel.disabledSwitchClick
                    viewModelDisabledSwitchClick = viewModel.disabledSwitchClick;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isOfflineAvailable
                    viewModelIsOfflineAvailable = viewModel.isOfflineAvailable;
                }
                // Moves local id 0 onto the current observable so later changes reach
                // onFieldChange; a null observable drops the old registration.
                updateRegistration(0, viewModelIsOfflineAvailable);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOfflineAvailable.get())
                viewModelIsOfflineAvailableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOfflineAvailable != null ? viewModelIsOfflineAvailable.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEnabled
                    viewModelIsEnabled = viewModel.isEnabled;
                }
                // Same re-registration for local id 1, the enabled observable.
                updateRegistration(1, viewModelIsEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnabled.get())
                viewModelIsEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.get() : null);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnabled.get())
                viewModelIsEnabledInvViewProIsGone = !viewModelIsEnabledGet;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The container gets the command only on bits 0x4 or 0x8, because the command is a
            // plain field that nothing observes.
            RxViewCommandBindings.bindClickCommand(this.container, viewModelDisabledSwitchClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.offlineAvailableSwitch, viewModelIsOfflineAvailableGet);
        }
        // Example: isEnabled holding false makes the switch unclickable and disabled, and its
        // inverse, true, goes to setVisibility for the pro flag.
        if ((dirtyFlags & 0xeL) != 0) {
            this.offlineAvailableSwitch.setClickable(viewModelIsEnabledGet);
            this.offlineAvailableSwitch.setEnabled(viewModelIsEnabledGet);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.offlineAvailableSwitchProFlag, viewModelIsEnabledInvViewProIsGone);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidate, since mCallback24 never changes after
            // construction.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setUserCheckedChangeListener(this.offlineAvailableSwitch, this.mCallback24);
        }
    }

    @Override
    public final void _internalCallbackOnUserCheckChange(int sourceId , Boolean callbackArg_0) {
        // localize variables for thread safety
        de.zendenia.tellero.app.views.offline.OfflineAvailableSwitchViewModel viewModel = mViewModel;
        Boolean viewModelToggleIsChecked = null;
        boolean viewModelJavaLangObjectNull = false;

        viewModelToggleIsChecked = callbackArg_0;
        // Uses the local copy so a concurrent setViewModel cannot null the model between the check
        // and the call; with no model the user's toggle is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggle(viewModelToggleIsChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOfflineAvailable
        flag 1 (0x2L): viewModel.isEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
