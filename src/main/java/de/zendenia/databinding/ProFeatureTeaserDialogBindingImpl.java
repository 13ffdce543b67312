/*
 * Binds the pro feature teaser dialog to a ProFeatureTeaserViewModel, reading its fields anew on
 * each rebind: an icon drawable, info and title string resources, and click commands for cancel
 * and show more. No view model field is observed, since the local field count is 0 and
 * onFieldChange always returns false. Views therefore update only when setViewModel or
 * invalidateAll sets a dirty bit and a rebind follows.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProFeatureTeaserDialogBindingImpl extends ProFeatureTeaserDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bindings take slots 6 to 8. Bound views are found by tag in
        // slots 1 to 5, and the root is slot 0, for nine slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zendenia.R.id.dialog_layout, 6);
        sViewsWithIds.put(com.revenuecat.purchases.R.id.title, 7);
        sViewsWithIds.put(de.zendenia.R.id.header_image, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProFeatureTeaserDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProFeatureTeaserDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, no observer slots exist, so updateRegistration is never needed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.cancel.setTag(null);
        this.icon.setTag(null);
        this.information.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showMore.setTag(null);
        this.subtitle1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which marks everything. The single mask 0x3 includes it.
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
            setViewModel((de.zendenia.tellero.app.views.dialog.pro.ProFeatureTeaserViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.views.dialog.pro.ProFeatureTeaserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 alone also satisfies the 0x3 mask, so a new view model rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during binding is
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDrawableResUnboxed = 0;
        java.lang.Integer viewModelDrawableRes = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelShowMore = null;
        int viewModelInfoResUnboxed = 0;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelCancel = null;
        de.zendenia.tellero.app.views.dialog.pro.ProFeatureTeaserViewModel viewModel = mViewModel;
        java.lang.Integer viewModelInfoRes = null;
        java.lang.Integer viewModelTitleRes = null;
        int viewModelTitleResUnboxed = 0;

        // Every view depends only on the view model, so both flags lead to the same single block.
        if ((dirtyFlags & 0x3L) != 0) {



                // safeUnbox below turns a null Integer into 0. With a null view model, all three
                // resource ids become 0 and both commands stay null before being bound.
                if (viewModel != null) {
                    // read viewModel.drawableRes
                    viewModelDrawableRes = viewModel.drawableRes;
                    // read viewModel.infoRes
                    viewModelInfoRes = viewModel.infoRes;
                    // read viewModel.showMore
                    viewModelShowMore = viewModel.showMore;
                    // read viewModel.cancel
                    viewModelCancel = viewModel.cancel;
                    // read viewModel.titleRes
                    viewModelTitleRes = viewModel.titleRes;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.drawableRes)
                viewModelDrawableResUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDrawableRes);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.infoRes)
                viewModelInfoResUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInfoRes);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleRes)
                viewModelTitleResUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.cancel, viewModelCancel);
            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.setImage(this.icon, viewModelDrawableResUnboxed);
            // infoRes goes to TextView.setText(int), which treats it as a string resource id.
            this.information.setText(viewModelInfoResUnboxed);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.showMore, viewModelShowMore);
            // The title resource is shown in subtitle1 through ResourceBindings.set.
            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.set(this.subtitle1, viewModelTitleResUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
