/*
 * Binds a ShopProductBenefitDisplayModel's heading and body strings into the row's two TextViews.
 * setViewModel stores the model, sets bit 0x1 and requests a rebind; executeBindings then reads
 * both getters once and writes the strings to the views. Nothing in the model is observed, so a
 * changed heading or body shows up only after setViewModel is called again or the binding is
 * invalidated.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class CompShopBenefitItemBindingImpl extends CompShopBenefitItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only benefit_image is listed because it is found by id rather than by binding tag. It
        // takes index 3, after root 0, heading 1 and body 2, so four slots are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.benefit_image, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CompShopBenefitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompShopBenefitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the strings are plain getter reads with no observable to
        // register.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.benefitBody.setTag(null);
        this.benefitHeading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation; the mask 0x3 in executeBindings covers
                // it as well as the model bit.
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
            if (19 == variableId) {
                setViewModel((de.zendenia.tellero.app.screen.shop.items.ShopProductBenefitDisplayModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.shop.items.ShopProductBenefitDisplayModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both
            // texts are read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so this never has a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeading = null;
        java.lang.String viewModelBody = null;
        de.zendenia.tellero.app.screen.shop.items.ShopProductBenefitDisplayModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves both strings null, and the views are then given null text.
                if (viewModel != null) {
                    // read viewModel.heading
                    viewModelHeading = viewModel.getHeading();
                    // read viewModel.body
                    viewModelBody = viewModel.getBody();
                }
        }
        // Uses the same mask as the read above, so the views are written exactly when the strings
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitBody, viewModelBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitHeading, viewModelHeading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
