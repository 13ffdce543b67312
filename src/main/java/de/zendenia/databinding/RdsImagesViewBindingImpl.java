/*
 * Binds the image carousel: a root FixedAspectRelativeLayout, the page indicator, a ViewPager2
 * found by id, and an included layout for when there are no images. Setting a
 * RezeptBilderViewDisplayModel marks bit 0x1 and requests a rebind. executeBindings then shows or
 * hides the indicator from the model's showIndicator flag and passes the whole model to the
 * included no-images binding, whose bindings run in the same pass. Invalidation, pending checks
 * and the lifecycle owner are forwarded to that included binding.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.relex.circleindicator.CircleIndicator3;

public class RdsImagesViewBindingImpl extends RdsImagesViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, indicator 1, the included no-images binding 2, and the pager 3. The
        // pager has an id but no binding expression, so it is placed through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"recipe_detail_no_images"},
            new int[] {2},
            new int[] {de.zendenia.R.layout.recipe_detail_no_images});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.zendenia.R.id.images_pager, 3);
    }
    // views
    @NonNull
    private final de.zendenia.tellero.app.views.FixedAspectRelativeLayout mboundView0;
    @Nullable
    private final de.zendenia.databinding.RecipeDetailNoImagesBinding mboundView2;

    public RdsImagesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RdsImagesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pager from slot 3 and the indicator from slot 1 go to the base constructor, which
        // keeps the indicator as the public field used below.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (CircleIndicator3) bindings[1]
            );
        this.indicator.setTag(null);
        this.mboundView2 = (de.zendenia.databinding.RecipeDetailNoImagesBinding) bindings[2];
        // Marks the included binding as contained by this one.
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (de.zendenia.tellero.app.views.FixedAspectRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings sets the indicator visibility and the included model
        // even when no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well makes it rebind all of its own expressions on
        // the next pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included layout also counts as pending for this binding.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setDisplayModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RezeptBilderViewDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RezeptBilderViewDisplayModel DisplayModel) {
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a model set during this pass triggers a
            // further pass.
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RezeptBilderViewDisplayModel displayModel = mDisplayModel;
        // Defaults to false, so with a null model the indicator is given false.
        boolean displayModelShowIndicator = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (displayModel != null) {
                    // read displayModel.showIndicator
                    displayModelShowIndicator = displayModel.getShowIndicator();
                }
        }
        // Runs for the mask 0x3: after setDisplayModel (0x1) or invalidateAll (0x2) the AND is
        // non-zero, so both the indicator and the included model are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.indicator, displayModelShowIndicator);
            // The included layout receives the same model object, not a sub-model taken from it.
            this.mboundView2.setDisplayModel(displayModel);
        }
        // Runs the included layout's pending bindings immediately, so it matches the model within
        // this pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayModel
        flag 1 (0x2L): null
    flag mapping end*/
}
