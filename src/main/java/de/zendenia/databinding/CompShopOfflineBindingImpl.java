/*
 * Binds the offline shop layout to a ShopOfflineViewModel. The model's observed text and title
 * Values fill the text and highlightedText views, and its click command is attached to cta. Bits
 * in mDirtyFlags, set under the lock, record what changed: 0x1 text, 0x2 title, 0x4 view model and
 * 0x8 invalidate all. executeBindings swaps the word for zero and updates only the views whose
 * mask includes a set bit.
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
import de.zendenia.tellero.app.screen.shop.ShopOfflineViewModel;

public class CompShopOfflineBindingImpl extends CompShopOfflineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public CompShopOfflineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 container, 1 highlightedText, 2 text and 3 cta, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // dirty flag
    private long mDirtyFlags = -1;

    private CompShopOfflineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is text and slot 1 is title.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[0]
                , (MaterialButton) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.container.setTag(null);
        this.cta.setTag(null);
        this.highlightedText.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches masks 0xf, 0xd, 0xe and 0xc, so the next pass rebinds everything.
            mDirtyFlags = 0x8L;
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
        if (19 == variableId) {
            setViewModel((ShopOfflineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShopOfflineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in all three view masks, so a new or null model refreshes both texts and
            // the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases mirror the slots given to updateRegistration; other slots return false and
        // request nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelText((Value<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((Value<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelText(Value<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(Value<java.lang.String> ViewModelTitle, int fieldId) {
        // Title changes set 0x2, which only 0xe and 0xf contain, so just highlightedText is
        // rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together keeps changes that arrive during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopOfflineViewModel viewModel = mViewModel;
        java.lang.String viewModelTextGet = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelClick = null;
        java.lang.String viewModelTitleGet = null;
        Value<java.lang.String> viewModelText = null;
        Value<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a text change leaves dirtyFlags at 0x1. 0x1 & 0xd is 1, but 0x1 & 0xe and
            // 0x1 & 0xc are 0, so only the text view is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel != null ? viewModel.text : null
                viewModelText = ((viewModel != null) ? viewModel.text : null);

                updateRegistration(0, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel != null ? viewModel.title : null
                viewModelTitle = ((viewModel != null) ? viewModel.title : null);

                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // click is read but not observed, so it follows only model swaps and full
            // invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                // read viewModel != null ? viewModel.click : null
                viewModelClick = ((viewModel != null) ? viewModel.click : null);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.cta, viewModelClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // highlightedText shows the model's title Value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highlightedText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTextGet);
        }
    }
}
