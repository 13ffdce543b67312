/*
 * Binds a RezeptBildDisplayModel to the image layout: it loads the image from the model's URL and
 * offline file, sets the play button's visibility from the video flag, and passes clicks on the
 * image and the play button to the model's click functions. Two click listeners, created once with
 * source ids 1 and 2, call _internalCallbackOnClick, which looks up mDisplayModel at click time.
 * Dirty bit 0x1 marks a new model and 0x2 a full invalidate; only 0x2 attaches the listeners.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecipeImageFragmentBindingImpl extends RecipeImageFragmentBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public RecipeImageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 for the root, 1 for the recipe image, 2 for the play button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecipeImageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: the model's values are read through getters, so changes inside the
        // same model appear only after setDisplayModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playBtn.setTag(null);
        this.recipeImage.setTag(null);
        setRootTag(root);
        // Source id 1 is the image click and 2 the play-button click, matching the cases in
        // _internalCallbackOnClick.
        mCallback3 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        mCallback4 = new de.zendenia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and it satisfies both blocks of executeBindings.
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
    @MainThread
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of displayModel
        if (4 == variableId) {
            setDisplayModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RezeptBildDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RezeptBildDisplayModel DisplayModel) {
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            // 0x1 re-reads the model and updates the visibility and the image, but leaves the
            // click listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Copied and cleared under the lock, so a change made during binding sets fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean displayModelVideo = false;
        java.lang.String displayModelUrl = null;
        java.io.File displayModelOfflineImageFile = null;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RezeptBildDisplayModel displayModel = mDisplayModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves video false and both the URL and the file null, and these
                // defaults are still passed to the views below.
                if (displayModel != null) {
                    // read displayModel.video
                    displayModelVideo = displayModel.isVideo();
                    // read displayModel.url
                    displayModelUrl = displayModel.getUrl();
                    // read displayModel.offlineImageFile
                    displayModelOfflineImageFile = displayModel.getOfflineImageFile();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on a full invalidate. They need no update for a new
            // model because they read mDisplayModel on each click.
            this.playBtn.setOnClickListener(mCallback4);
            this.recipeImage.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.playBtn, displayModelVideo);
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.recipeImage, displayModelUrl, displayModelOfflineImageFile);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Play-button click: nothing happens when the model or its videoIconClick is null, and
            // the result of invoke is ignored.
            case 2: {
                // displayModel != null
                boolean displayModelJavaLangObjectNull = false;
                // displayModel.videoIconClick != null
                boolean displayModelVideoIconClickJavaLangObjectNull = false;
                // displayModel.videoIconClick
                kotlin.jvm.functions.Function0<java.lang.Object> displayModelVideoIconClick = null;
                // displayModel
                de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RezeptBildDisplayModel displayModel = mDisplayModel;

                displayModelJavaLangObjectNull = (displayModel) != (null);
                if (displayModelJavaLangObjectNull) {
                    // read displayModel.videoIconClick
                    displayModelVideoIconClick = displayModel.getVideoIconClick();

                    displayModelVideoIconClickJavaLangObjectNull = (displayModelVideoIconClick) != (null);
                    if (displayModelVideoIconClickJavaLangObjectNull) {
                        displayModelVideoIconClick.invoke();
                    }
                }
                break;
            }
            // Image click, with the same null checks on the model and on imageClick.
            case 1: {
                // displayModel.imageClick != null
                boolean displayModelImageClickJavaLangObjectNull = false;
                // displayModel.imageClick
                kotlin.jvm.functions.Function0<java.lang.Object> displayModelImageClick = null;
                // displayModel != null
                boolean displayModelJavaLangObjectNull = false;
                // displayModel
                de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RezeptBildDisplayModel displayModel = mDisplayModel;

                displayModelJavaLangObjectNull = (displayModel) != (null);
                if (displayModelJavaLangObjectNull) {
                    // read displayModel.imageClick
                    displayModelImageClick = displayModel.getImageClick();

                    displayModelImageClickJavaLangObjectNull = (displayModelImageClick) != (null);
                    if (displayModelImageClickJavaLangObjectNull) {
                        displayModelImageClick.invoke();
                    }
                }
                break;
            }
        }
    }
    /**
     * All bits are set initially; the constructor's invalidateAll replaces this with 0x2, so the
     * first pass also attaches the listeners.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
