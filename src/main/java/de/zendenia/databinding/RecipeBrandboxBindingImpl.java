/*
 * Shows a partner brand box. The root FrameLayout's visibility follows the model's showBrandbox
 * value, its click runs brandboxClick, and the image view loads brandboxImageUrl. Two observed
 * values are registered as local fields 0 and 1. A change in either makes onFieldChange set dirty
 * bit 0x1 or 0x2; setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings takes the bits
 * under the lock and updates only the views whose masks overlap them. It re-registers each
 * observed value it reads so that later changes keep arriving.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecipeBrandboxBindingImpl extends RecipeBrandboxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public RecipeBrandboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the brand box image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecipeBrandboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the registration slots used in executeBindings: 0 for the
        // image URL and 1 for the show flag.
        super(bindingComponent, root, 2 // localFieldCount
                , (android.widget.ImageView) bindings[1] // partnerBrandBox
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.partnerBrandBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask tested in executeBindings (0xf, 0xd, 0xc, 0xe), so a full
            // invalidation refreshes visibility, click and image.
            mDirtyFlags = 0x8L;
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
            setViewModel((de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeBrandboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeBrandboxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrandboxImageUrl((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowBrandbox((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBrandboxImageUrl(de.tellero.raclette.rx.Value<java.lang.String> ViewModelBrandboxImageUrl, int fieldId) {
        // Only fieldId 0 counts as a change of the whole value. Returning true tells
        // ViewDataBinding to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBrandbox(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowBrandbox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowBrandbox = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelBrandboxImageUrlGet = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowBrandboxGet = null;
        // Local copy so this pass uses one view model throughout.
        de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeBrandboxViewModel viewModel = mViewModel;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelBrandboxImageUrl = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelBrandboxClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the URL bit 0x1 plus the view-model bit 0x4 plus the invalidate bit 0x8. For
            // example, a showBrandbox change alone gives 0x2, and 0x2 & 0xd is 0, so the image is
            // not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelBrandboxImageUrl = viewModel.brandboxImageUrl;
                    }
                    // Re-registering on each pass moves the listener to the current Value, or
                    // drops it when the model or its field is null.
                    updateRegistration(0, viewModelBrandboxImageUrl);
                    de.tellero.raclette.rx.Value<java.lang.String> viewModelBrandboxImageUrlGet = viewModelBrandboxImageUrl;


                    if (viewModelBrandboxImageUrlGet != null) {
                        // read viewModel.brandboxImageUrl.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBrandboxImageUrlGet = viewModelBrandboxImageUrlGet.get();
                    }
            }

            // The click command depends only on the view model itself, so it is skipped when only
            // an observed value (0x1 or 0x2) changed.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.brandboxClick
                        viewModelBrandboxClick = viewModel.brandboxClick;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelShowBrandbox = viewModel.showBrandbox;
                    }
                    // Same re-registration as for the URL, in slot 1, so showBrandbox changes
                    // reach onChangeViewModelShowBrandbox.
                    updateRegistration(1, viewModelShowBrandbox);


                    if (viewModelShowBrandbox != null) {
                        // read viewModel.showBrandbox.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowBrandboxGet = viewModelShowBrandbox.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.mboundView0, viewModelBrandboxClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the model, its showBrandbox or the held value is missing, null is passed to
            // setVisibility.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelShowBrandboxGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.partnerBrandBox, androidxDatabindingViewDataBindingSafeUnboxViewModelBrandboxImageUrlGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.brandboxImageUrl
        flag 1 (0x2L): viewModel.showBrandbox
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
