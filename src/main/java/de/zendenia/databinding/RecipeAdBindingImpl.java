/*
 * Binds a layout made of a FrameLayout root and an ad banner view, giving the banner the name of
 * the recipe screen context. The constructor captures both views and calls invalidateAll, which
 * sets dirty bit 0x2 and requests a rebind. executeBindings then reads and clears the bits under
 * the object lock. When bit 0x2 is set, it hands the banner the string. No observed fields are
 * registered (local field count 0), so in this class only invalidateAll sets a dirty bit.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.common.screencontext.ScreenContext;

public class RecipeAdBindingImpl extends RecipeAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public RecipeAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root: index 0 is the FrameLayout root and
        // index 1 the banner, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecipeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 // localFieldCount
                , (de.zendenia.tellero.app.ad.banner.AdBannerView) bindings[1] // banner
        );
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the banner gets its screen context without any variable
        // being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, so any pending bits are replaced by the full-rebind
            // bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings still has work. The read takes the same lock
            // the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAdViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a bit set after this point is kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBannerScreenContextNameString01 = null;
        if ((dirtyFlags & 0x2L) != 0) {

                if (ScreenContext.RECIPE != null) {
                    androidxDatabindingViewDataBindingSafeUnboxBannerScreenContextNameString01 = ScreenContext.RECIPE.name();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.banner.setScreenContext(androidxDatabindingViewDataBindingSafeUnboxBannerScreenContextNameString01);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
