/*
 * Binds a ShopItemSaleProductViewModel to a sale item row: three observed strings fill the name,
 * text and time text views, and a click command is attached to the cta layout. text, timeText and
 * name sit in slots 0, 1 and 2 and set dirty bits 0x1, 0x2 and 0x4. A new view model sets 0x8 and
 * invalidateAll sets 0x10. executeBindings tests one mask per bound value, each holding that
 * value's own bit plus 0x8 and 0x10, so a change to one string rewrites only its own view.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class CompShopItemSaleProductBindingImpl extends CompShopItemSaleProductBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 7 locate the container, discount text and badge, which have ids but no bound
        // values.
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.discountText, 6);
        sViewsWithIds.put(R.id.badge, 7);
    }
    // views
    private final android.widget.RelativeLayout rootRelativeLayout;

    public CompShopItemSaleProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots, for indexes 0 to 7: the root, the four bound views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CompShopItemSaleProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, matching slots 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cta.setTag(null);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.name.setTag(null);
        this.text.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask (0x1f, 0x19, 0x18, 0x1a, 0x1c), so the first pass binds
                // all four values.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 matches the id that setViewModel reports. Any other id returns false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.shop.items.ShopItemSaleProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(de.zendenia.tellero.app.screen.shop.items.ShopItemSaleProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also lies in every mask. Setting a new view model re-reads all three strings,
            // re-registers their observers and rebinds the click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each slot to the handler that sets its bit: slot 0 sets 0x1 (text), slot 1 sets
        // 0x2 (timeText), slot 2 sets 0x4 (name). Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeText((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(de.tellero.raclette.rx.Value<java.lang.String> ViewModelText, int fieldId) {
        switch (fieldId) {
            // Only change id 0 counts. Other ids return false and do not rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTimeText(de.tellero.raclette.rx.Value<java.lang.String> ViewModelTimeText, int fieldId) {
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
    private boolean onChangeViewModelName(de.tellero.raclette.rx.Value<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so a string that changes after this point
            // triggers another pass.
            mDirtyFlags = 0;
        }
        de.tellero.raclette.rx.Command viewModelClick = null;
        de.zendenia.tellero.app.screen.shop.items.ShopItemSaleProductViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelText = null;
        java.lang.String viewModelTimeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeTextField = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Example: a timeText change leaves the flags at 0x2. 0x2 & 0x19 = 0, 0x2 & 0x18 =
                // 0 and 0x2 & 0x1c = 0, but 0x2 & 0x1a = 0x2, so only the time text is read and
                // set.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelTextField = viewModel.text;
                        }
                        // Registers even a null field, so slot 0 follows the current view model's
                        // text.
                        updateRegistration(0, viewModelTextField);

                        if (viewModelTextField != null) {
                            // read viewModel.text.get()
                            viewModelText = viewModelTextField.get();
                        }
                }
                // click is a plain field and is not observed, so only a new view model or full
                // invalidation (0x18) re-reads it.
                if ((dirtyFlags & 0x18L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.click
                            viewModelClick = viewModel.click;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeText
                            viewModelTimeTextField = viewModel.timeText;
                        }
                        updateRegistration(1, viewModelTimeTextField);

                        if (viewModelTimeTextField != null) {
                            // read viewModel.timeText.get()
                            viewModelTimeText = viewModelTimeTextField.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelNameField = viewModel.name;
                        }
                        updateRegistration(2, viewModelNameField);

                        if (viewModelNameField != null) {
                            // read viewModel.name.get()
                            viewModelName = viewModelNameField.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Uses the same 0x18 mask as the read, so a null command is bound when no view model
            // is set.
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.cta, viewModelClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null string, from a missing view model or an empty field, is still pushed and
            // blanks the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
