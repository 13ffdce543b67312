/*
 * Binds a PromoSlideViewModel's drawable id and text id into an image view and a text view. The
 * model's fields are plain ints with no observables. The views therefore refresh only when
 * setViewModel or invalidateAll sets a bit in mDirtyFlags and executeBindings then runs.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CompPromoSlideBindingImpl extends CompPromoSlideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CompPromoSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 tagged views: slot 0 is the root, 1 the image and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompPromoSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 19 is accepted; any other id returns false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.zutatensuche.promo.PromoSlideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.zutatensuche.promo.PromoSlideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in the 0x3 mask used by executeBindings, so both views rebind on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps changes that arrive mid-pass for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextId = 0;
        int viewModelDrawableId = 0;
        de.zendenia.tellero.app.screen.zutatensuche.promo.PromoSlideViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // Without a model both ids stay 0 and are still passed on to the ResourceBindings
                // setters.
                if (viewModel != null) {
                    // read viewModel.textId
                    viewModelTextId = viewModel.textId;
                    // read viewModel.drawableId
                    viewModelDrawableId = viewModel.drawableId;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image and text are always set together because they share one mask.
            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.setImage(this.image, viewModelDrawableId);
            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.set(this.text, viewModelTextId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
