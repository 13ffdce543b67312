/*
 * Binds the chip detail dialog layout to a SearchChipsDetailViewModel: the title text follows the
 * view model's injectedTitle Value, and the cancel button runs its closeClick command.
 * setViewModel and changes to injectedTitle set bits in mDirtyFlags. executeBindings takes and
 * clears those bits and updates only what they touch. The chip group is mapped but receives no
 * bound value.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SearchChipsDetailDialogBindingImpl extends SearchChipsDetailDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the chip group's id is listed, placing it in slot 3; slots 0 to 2 hold the root, the
     * title and the cancel button.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids without a bound expression, mapped to their binding index
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296485, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public SearchChipsDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchChipsDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed field count, because injectedTitle is registered as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.cancelButton.setTag(null);
        // The root LinearLayout is kept privately; the base class exposes only the other three
        // views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings, 0x6 and 0x7, so the next
                // pass rebuilds everything.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is taken; any other id returns false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.search.chips.SearchChipsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(de.zendenia.tellero.app.screen.search.chips.SearchChipsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes both the title and the close command on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInjectedTitle((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInjectedTitle(de.tellero.raclette.rx.Value<java.lang.String> ViewModelInjectedTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id returns false.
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
        java.lang.String viewModelInjectedTitleValue = null;
        de.zendenia.tellero.app.screen.search.chips.SearchChipsDetailViewModel viewModel = mViewModel;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelInjectedTitle = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelCloseClick = null;

        // 0x7 covers every bit, so injectedTitle is re-read and re-registered even when only its
        // value changed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.injectedTitle
                    viewModelInjectedTitle = viewModel.injectedTitle;
                }
            updateRegistration(0, viewModelInjectedTitle);

            if (viewModelInjectedTitle != null) {
                        // read viewModel.injectedTitle.value
                        viewModelInjectedTitleValue = viewModelInjectedTitle.get();
            }
            // Example: flags 0x1 from a title change give 0x1 & 0x6 = 0, so the close command is
            // not rebound, while 0x1 & 0x7 is nonzero and the title text is reset.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelCloseClick = viewModel.closeClick;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.cancelButton, viewModelCloseClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelInjectedTitleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.injectedTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
