/*
 * Binds the logged-out cookbook view model to its layout using three dirty bits: 0x1 for the
 * isLoggedOut value, 0x2 for the model and 0x4 for a full refresh. setViewModel and value changes
 * only set bits and queue a rebind. executeBindings then takes the bits, re-registers the listener
 * on isLoggedOut, sets the scroll view's visibility and binds the login button's click command.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.revenuecat.purchases.R;

public class CookbookLoggedoutStateBindingImpl extends CookbookLoggedoutStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 11 are found by view id rather than by binding tag. Only slots 0 to 2 carry
        // binding tags, and the constructor clears those.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(2131296711, 4);
        sViewsWithIds.put(2131296420, 5);
        sViewsWithIds.put(2131296417, 6);
        sViewsWithIds.put(2131296740, 7);
        sViewsWithIds.put(2131296418, 8);
        sViewsWithIds.put(2131296741, 9);
        sViewsWithIds.put(2131296419, 10);
        sViewsWithIds.put(2131296742, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public CookbookLoggedoutStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 to 2 from binding tags, and 3 to 11 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CookbookLoggedoutStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed value, isLoggedOut, so the local field count is 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.login.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is in both masks of executeBindings, so it refreshes both the
                // command and the visibility.
                mDirtyFlags = 0x4L;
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
            setViewModel((de.zendenia.tellero.app.screen.cookbook.loggedout.CookbookLoggedOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.cookbook.loggedout.CookbookLoggedOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) is in both masks, so a new model rereads isLoggedOut and rebinds the
            // command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoggedOut((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggedOut(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsLoggedOut, int fieldId) {
        // Only a whole-value change (fieldId 0) sets bit 0 and returns true.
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
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoggedOutGet = false;
        de.zendenia.tellero.app.screen.cookbook.loggedout.CookbookLoggedOutViewModel viewModel = mViewModel;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelCallToActionCommand = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelIsLoggedOut = null;

        // 0x7 means any of the three bits. Example: if only isLoggedOut changed, the bits are 0x1;
        // 0x1 & 0x7 refreshes visibility, but 0x1 & 0x6 is 0, so the command is neither reread nor
        // rebound.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelIsLoggedOut = viewModel.isLoggedOut;
            }
            // The slot 0 listener follows the current model's value; with no model it is removed.
            updateRegistration(0, viewModelIsLoggedOut);
            // a missing value counts as false
            viewModelIsLoggedOutGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoggedOut != null ? viewModelIsLoggedOut.get() : null);
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelCallToActionCommand = viewModel.callToActionCommand;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.login, viewModelCallToActionCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The scroll view's visibility follows isLoggedOut; with no model or no value it is
            // given false.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView1, viewModelIsLoggedOutGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoggedOut
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
