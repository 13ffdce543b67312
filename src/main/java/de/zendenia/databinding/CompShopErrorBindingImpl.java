/*
 * Shows a ShopErrorViewModel's text Value in the error layout's text view and keeps it current.
 * The model's text Value is watched under local field 0; a change there or a new model sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then reads the Value's current string and
 * sets it on the view. Because the mask 0x7 covers all three bits, every rebind re-registers the
 * Value and rewrites the text.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class CompShopErrorBindingImpl extends CompShopErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // icon is found by id and placed at index 2; the root container is 0 and the text is 1,
        // giving three mapped views.
        sViewsWithIds.put(R.id.icon, 2);
    }

    public CompShopErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompShopErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the text Value registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.text.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation and is covered by the 0x7 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than 19 returns false and leaves the model unchanged.
            if (19 == variableId) {
                setViewModel((de.zendenia.tellero.app.screen.shop.ShopErrorViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.shop.ShopErrorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read the new model's text Value and move the
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with a text Value, so the cast matches what
                // updateRegistration stored.
                return onChangeViewModelText((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(de.tellero.raclette.rx.Value<java.lang.String> ViewModelText, int fieldId) {
        switch (fieldId) {
            // Example: the Value fires with field id 0, bit 0x1 is set and true is returned, so a
            // rebind follows; any other field id returns false and sets nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Taking and clearing the flags under one lock means a change arriving mid-bind sets
            // new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        de.zendenia.tellero.app.screen.shop.ShopErrorViewModel viewModel = mViewModel;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelText = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                // With a null model this passes null, which removes any listener left on the
                // previous model's Value.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing model or Value leaves viewModelTextGet null, and that null is passed to
            // the text view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
