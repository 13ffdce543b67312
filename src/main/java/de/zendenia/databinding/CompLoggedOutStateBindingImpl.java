/*
 * Binds a logged-out layout to a LoggedOutStateViewModel. The root ScrollView is shown or hidden
 * from the view model's isLoggedOut value, and taps on logoutCta go to its callToActionCommand.
 * setViewModel and changes reported for isLoggedOut set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * those bits cover.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class CompLoggedOutStateBindingImpl extends CompLoggedOutStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 2 to 5 in the bindings
        // array. Slot 0 goes to the root and slot 1 to logoutCta.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_text, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.text_clickable, 4);
        sViewsWithIds.put(R.id.text, 5);
    }
    // views
    @Nullable
    private final android.widget.ScrollView mboundView0;

    public CompLoggedOutStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, logoutCta and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CompLoggedOutStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only isLoggedOut, as field 0, is watched.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root and logoutCta were found through tags during mapping, so their tags are reset
        // once the references are held.
        this.logoutCta.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Both masks in executeBindings, 0x7 and 0x6, contain
                // it, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted, the same id that setViewModel announces. Any other id changes
        // nothing and returns false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means the view model was replaced, which refreshes both the visibility and
            // the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoggedOut((de.tellero.raclette.rx.Value<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggedOut(de.tellero.raclette.rx.Value<Boolean> ViewModelIsLoggedOut, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoggedOutGet = false;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelCallToActionCommand = null;
        de.tellero.raclette.rx.Value<Boolean> viewModelIsLoggedOut = null;
        de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoggedOutInner = null;

        // Example: when only isLoggedOut changed, dirtyFlags is 0x1. This block runs because 0x1 &
        // 0x7 is non-zero, but both 0x6 checks fail, so the click command keeps its earlier
        // binding.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoggedOut
                    viewModelIsLoggedOut = viewModel.isLoggedOut;
                }
                // Moves the field-0 listener to the current isLoggedOut object so that later
                // changes reach onFieldChange. With no view model, null is registered.
                updateRegistration(0, viewModelIsLoggedOut);


                if (viewModelIsLoggedOut != null) {
                    // read viewModel.isLoggedOut.get()
                    viewModelIsLoggedOutInner = viewModelIsLoggedOut.get();
                }


                // read safeUnbox(viewModel.isLoggedOut.get())
                viewModelIsLoggedOutGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoggedOutInner);
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callToActionCommand
                        viewModelCallToActionCommand = viewModel.callToActionCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.logoutCta, viewModelCallToActionCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or a null value, safeUnbox gives false, and false is passed to
            // setVisibility.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView0, viewModelIsLoggedOutGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoggedOut
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
