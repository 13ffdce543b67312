/*
 * Binds a layout whose root RelativeLayout reacts to a RezeptBilderViewDisplayModel.
 * setDisplayModel stores the model and marks bit 0, and invalidateAll marks bit 1. executeBindings
 * consumes these bits to set the root's visibility from the model's noImage flag and to attach the
 * click listener once. A tap reads the current display model and runs its noImageClick function if
 * there is one. No LiveData is observed, so the bindings change only through the setter or
 * invalidation.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendenia.R;

public class RecipeDetailNoImagesBindingImpl extends RecipeDetailNoImagesBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image view has an id but no expression, so it takes slot 1, after the root at 0, in
        // the 2-entry array built by mapBindings.
        sViewsWithIds.put(R.id.noImageText, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecipeDetailNoImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecipeDetailNoImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 enables both apply blocks: 0x3 for visibility and 0x2 for the click
                // listener.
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
        // 4 is the variable id for displayModel, 19 the one for viewModel. Any other id returns false.
        if (4 == variableId) {
            setDisplayModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RezeptBilderViewDisplayModel) variable);
        }
        else if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeImageAndTitleCustomViewModel) variable);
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
            // Bit 0 reruns only the visibility block. The listener that is already attached reads
            // mDisplayModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeImageAndTitleCustomViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a setDisplayModel that arrives during the pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RezeptBilderViewDisplayModel displayModel = mDisplayModel;
        boolean displayModelNoImage = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDisplayModelNoImage = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null display model leaves noImage false, and that is what the root's
                // visibility adapter then receives.
                if (displayModel != null) {
                    // read displayModel.noImage
                    displayModelNoImage = displayModel.getNoImage();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(displayModel.noImage)
                androidxDatabindingViewDataBindingSafeUnboxDisplayModelNoImage = androidx.databinding.ViewDataBinding.safeUnbox(displayModelNoImage);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxDisplayModelNoImage);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only when bit 1 is set, which happens through invalidateAll.
            this.mboundView0.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // displayModel != null
        boolean displayModelJavaLangObjectNull = false;
        // displayModel.noImageClick
        kotlin.jvm.functions.Function0<java.lang.Object> displayModelNoImageClick = null;
        // displayModel
        de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RezeptBilderViewDisplayModel displayModel = mDisplayModel;
        // displayModel.noImageClick != null
        boolean displayModelNoImageClickJavaLangObjectNull = false;



        // displayModel != null
        displayModelJavaLangObjectNull = (displayModel) != (null);
        // Both the model and its noImageClick function may be null, and either case makes the tap
        // do nothing. The model is read once, so a concurrent setDisplayModel cannot swap it
        // between the checks.
        if (displayModelJavaLangObjectNull) {


                // read displayModel.noImageClick
                displayModelNoImageClick = displayModel.getNoImageClick();
            displayModelNoImageClickJavaLangObjectNull = (displayModelNoImageClick) != (null);
            if (displayModelNoImageClickJavaLangObjectNull) {
                displayModelNoImageClick.invoke();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): displayModel
        flag 1 (0x2L): null
    flag mapping end*/
}
