/*
 * Shows or hides a promotion frame depending on a RecipeSmartlistPromoViewModel's offline flag,
 * and gives the promotion view a fixed recipe screen context. The offline flag is the one
 * observable, registered under id 0. Its changes, a new view model and a full rebind set bits 0x1,
 * 0x2 and 0x4, and executeBindings applies the visibility when any of these is set and the screen
 * context only on a full rebind.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeSmartlistPromoViewModel;

public class RecipeSmartlistPromoBindingImpl extends RecipeSmartlistPromoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so the two views come from binding
        // tags alone, as the array size of 2 below reflects.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    // Dirty flag
    private long mDirtyFlags = -1L;

    public RecipeSmartlistPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecipeSmartlistPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the isOfflineModeValue registration.
        super(bindingComponent, root, 1
            , (de.zendenia.tellero.app.smartlist.rdspromotion.RdsPromotionView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promotion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within both masks tested in executeBindings, so a full rebind sets both
                // the screen context and the visibility.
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
        if (19 == variableId) {
            setViewModel((RecipeSmartlistPromoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RecipeSmartlistPromoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOfflineModeValue((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1; other property ids return false and request nothing.
     */
    private boolean onChangeViewModelIsOfflineModeValue(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsOfflineModeValue, int fieldId) {
        switch (fieldId) {
            case 0:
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
        boolean viewModelIsOfflineModeValueVisible = false;
        ObservableField<java.lang.Boolean> viewModelIsOfflineModeValue = null;

        RecipeSmartlistPromoViewModel viewModel = mViewModel;


        if ((dirtyFlags & 0x7L) != 0) {




                    // read viewModel.isOfflineModeValue
                    viewModelIsOfflineModeValue = (viewModel != null ? viewModel.isOfflineModeValue : null);


                    updateRegistration(0, viewModelIsOfflineModeValue);



                    // read !viewModel.isOfflineModeValue.get()
                    viewModelIsOfflineModeValueVisible = !ViewDataBinding.safeUnbox(viewModelIsOfflineModeValue != null ? viewModelIsOfflineModeValue.get() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The screen context is a constant, so it is set only on a full rebind.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setScreenContext(this.promotion, de.zendenia.tellero.app.common.screencontext.ScreenContext.RECIPE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is applied to the root frame, so the promotion is hidden together with
            // its container.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView0, viewModelIsOfflineModeValueVisible);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.isOfflineModeValue
//   flag 1 (0x2L): viewModel
//   flag 2 (0x4L): full rebind
// end flag mapping
