/*
 * Binds a product shop item layout to a ShopItemProductViewModel. Four observed Value<String>
 * fields (text, button text, highlighted text, name) feed TextViews, while shopItem's highlight
 * flag and the click command are read only when the model itself changes. Each trigger sets a bit
 * in mDirtyFlags under the lock: 0x1 text, 0x2 button text, 0x4 highlighted text, 0x8 name, 0x10
 * view model and 0x20 invalidate all. executeBindings takes and clears the word, then updates each
 * view whose mask shares a bit with it, and the slots 0 to 3 given to updateRegistration are the
 * cases of onFieldChange.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.screen.shop.items.ShopItemProductDisplayModel;
import de.zendenia.tellero.app.screen.shop.items.ShopItemProductViewModel;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

public class CompShopItemProductBindingImpl extends CompShopItemProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public CompShopItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order is 0 container, 1 highlightedText, 2 text, 3 name and 4 cta, as the private
        // constructor casts them; name and text reach the base constructor in a different order
        // than their slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // dirty flag
    private long mDirtyFlags = -1;

    private CompShopItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, one for each Value registered in executeBindings under slots
        // 0 to 3.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (MaterialButton) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.container.setTag(null);
        this.cta.setTag(null);
        this.highlightedText.setTag(null);
        this.name.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone matches every mask used below: 0x3f, 0x31, 0x30, 0x32, 0x34 and 0x38.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false.
        if (19 == variableId) {
            setViewModel((ShopItemProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShopItemProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every per-view mask, so swapping the model rereads all four texts, the
            // highlight flag and the click command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match updateRegistration: 0 text, 1 button text, 2 highlighted text, 3
        // name.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelText((Value<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelButtonText((Value<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelHighlightedText((Value<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelName((Value<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelText(Value<java.lang.String> ViewModelText, int fieldId) {
        // Only field id 0 marks bit 0x1; returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonText(Value<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHighlightedText(Value<java.lang.String> ViewModelHighlightedText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(Value<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 appears only in masks 0x38 and 0x3f, so a name change updates just the
                // name view.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a change during the pass raises new bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        ShopItemProductViewModel viewModel = mViewModel;
        java.lang.String viewModelButtonTextGet = null;
        ShopItemProductDisplayModel.Product viewModelShopItem = null;
        Value<java.lang.String> viewModelName = null;
        Value<java.lang.String> viewModelText = null;
        Value<java.lang.String> viewModelHighlightedText = null;
        java.lang.String viewModelTextGet = null;
        boolean viewModelShopItemIsHighlighted = false;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelClick = null;
        java.lang.String viewModelHighlightedTextGet = null;
        Value<java.lang.String> viewModelButtonText = null;
        java.lang.String viewModelNameGet = null;

        // Worked case: a buttonText change gives dirtyFlags 0x2. 0x2 & 0x32 is nonzero, while
        // 0x31, 0x30, 0x34 and 0x38 each give 0, so only cta's text is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel != null ? viewModel.text : null
                viewModelText = ((viewModel != null) ? viewModel.text : null);

                // Rebinding slot 0 to the current Value drops the listener on any previous Value;
                // null clears the slot.
                updateRegistration(0, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            // shopItem has no updateRegistration call, so a change inside it is not seen until the
            // model is set again or everything is invalidated. With a null model or shopItem, the
            // flag stays false.
            if ((dirtyFlags & 0x30L) != 0) {

                // read viewModel != null ? viewModel.shopItem : null
                viewModelShopItem = ((viewModel != null) ? viewModel.shopItem : null);

                if (viewModelShopItem != null) {
                    // read viewModel.shopItem.isHighlighted()
                    viewModelShopItemIsHighlighted = viewModelShopItem.isHighlighted();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel != null ? viewModel.buttonText : null
                viewModelButtonText = ((viewModel != null) ? viewModel.buttonText : null);

                updateRegistration(1, viewModelButtonText);

                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel != null ? viewModel.highlightedText : null
                viewModelHighlightedText = ((viewModel != null) ? viewModel.highlightedText : null);

                updateRegistration(2, viewModelHighlightedText);

                if (viewModelHighlightedText != null) {
                    // read viewModel.highlightedText.get()
                    viewModelHighlightedTextGet = viewModelHighlightedText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel != null ? viewModel.name : null
                viewModelName = ((viewModel != null) ? viewModel.name : null);

                updateRegistration(3, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                // read viewModel != null ? viewModel.click : null
                viewModelClick = ((viewModel != null) ? viewModel.click : null);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cta, viewModelButtonTextGet);
        }
        // The click command and the highlight visibility both depend only on bits 0x10 and 0x20,
        // so they are refreshed together.
        if ((dirtyFlags & 0x30L) != 0) {
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.cta, viewModelClick);
            ViewStateBindings.setVisibility(this.highlightedText, viewModelShopItemIsHighlighted);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The highlighted text is set whenever bit 0x4 is in play, even while the visibility
            // above hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highlightedText, viewModelHighlightedTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null text from a missing model or Value is passed on to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTextGet);
        }
    }
}
