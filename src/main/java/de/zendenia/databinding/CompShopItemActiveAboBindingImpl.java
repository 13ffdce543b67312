/*
 * Binds an active-subscription shop item layout to a ShopItemActiveAboViewModel. setViewModel
 * stores the model and marks it dirty, two observed Value<Boolean> fields report changes through
 * onFieldChange, and executeBindings later reads the model and pushes results into the views. Each
 * trigger sets a bit in mDirtyFlags under the object's lock: 0x1 for the ad-free value, 0x2 for
 * the better-price value, 0x4 for the view model and 0x8 for invalidate all. executeBindings takes
 * and clears that word in one step, then updates only the views whose mask shares a bit with it.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.tellero.raclette.rx.Value;

public class CompShopItemActiveAboBindingImpl extends CompShopItemActiveAboBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // ids of the views without bindings, mapped to their binding indices
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 end up in the TextViews passed from bindings[4] and bindings[5]. Together
        // with slots 0 to 3, the array needs the size 6 given to mapBindings.
        sViewsWithIds.put(2131296686, 4);
        sViewsWithIds.put(2131297305, 5);
    }

    public CompShopItemActiveAboBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array from the view tree and sViewsWithIds. The private
        // constructor then casts each slot to the view type the base class expects, so the slot
        // order must agree in both places.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // dirty flag
    private long mDirtyFlags = -1;

    private CompShopItemActiveAboBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[0]
                , (MaterialButton) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // mapBindings has already located these views, so their tags are cleared; the root gets
        // the binding's own tag through setRootTag.
        this.cta.setTag(null);
        this.container.setTag(null);
        this.textAdfree.setTag(null);
        this.textBetterPrice.setTag(null);
        setRootTag(root);
        // Starts a full first pass: executeBindings will see bit 0x8, which reaches every mask
        // below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x8 alone already matches masks 0xf, 0xd, 0xe and 0xc, so
            // any narrower pending bits add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writers, so a flag set on another thread is seen; any nonzero
        // word, including the initial -1, counts as pending.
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
        // 19 is the only variable id accepted; other ids return false and leave the binding
        // untouched, and a value of another type fails the cast.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.shop.items.ShopItemActiveAboViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.shop.items.ShopItemActiveAboViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new model refreshes both visibilities and
            // the click command; null is allowed and turns every read into null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; unknown slots
        // return false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowAdfreeInfo((Value<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelShowBetterPriceInfo((Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowAdfreeInfo(Value<java.lang.Boolean> ViewModelShowAdfreeInfo, int fieldId) {
        // Only field id 0 marks the view dirty; returning true lets the base class schedule a
        // rebind, while false ignores the event.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowBetterPriceInfo(Value<java.lang.Boolean> ViewModelShowBetterPriceInfo, int fieldId) {
        // Same rule as the ad-free handler, but it sets bit 0x2, which only masks 0xe and 0xf
        // contain, so only textBetterPrice is refreshed.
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
            // Copying and resetting under the lock means a change arriving while views are updated
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model, even if setViewModel runs
        // meanwhile.
        de.zendenia.tellero.app.screen.shop.items.ShopItemActiveAboViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowAdfreeInfoGet = null;
        Value<java.lang.Boolean> viewModelShowAdfreeInfo = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelClick = null;
        java.lang.Boolean viewModelShowBetterPriceInfoGet = null;
        Value<java.lang.Boolean> viewModelShowBetterPriceInfo = null;

        // 0xf is the union of all bits. Example: dirtyFlags 0x1 from an ad-free change passes here
        // and 0xd below, but not 0xe or 0xc, so only textAdfree is touched.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel != null ? viewModel.showAdfreeInfo : null
                viewModelShowAdfreeInfo = ((viewModel != null) ? viewModel.showAdfreeInfo : null);

                // Moves the slot-0 listener to the current Value, or clears it when that is null,
                // so a model swap stops notifications from the old Value.
                updateRegistration(0, viewModelShowAdfreeInfo);

                if (viewModelShowAdfreeInfo != null) {
                    // read viewModel.showAdfreeInfo.get()
                    viewModelShowAdfreeInfoGet = viewModelShowAdfreeInfo.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel != null ? viewModel.showBetterPriceInfo : null
                viewModelShowBetterPriceInfo = ((viewModel != null) ? viewModel.showBetterPriceInfo : null);

                updateRegistration(1, viewModelShowBetterPriceInfo);

                if (viewModelShowBetterPriceInfo != null) {
                    // read viewModel.showBetterPriceInfo.get()
                    viewModelShowBetterPriceInfoGet = viewModelShowBetterPriceInfo.get();
                }
            }
            // The click command is not observed; it is read only when the model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                // read viewModel != null ? viewModel.click : null
                viewModelClick = ((viewModel != null) ? viewModel.click : null);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.cta, viewModelClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model or null Value leaves viewModelShowAdfreeInfoGet null, and that null is
            // what ViewStateBindings receives.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.textAdfree, viewModelShowAdfreeInfoGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.textBetterPrice, viewModelShowBetterPriceInfoGet);
        }
    }
}
