/*
 * Binds a header tile with a brand box image and a sponsor logo to a display model. Setting a
 * model, or a full invalidation, reloads both images from the model's URLs and passes the brand
 * box URL to setVisibileNotNull for that view. Click listeners are attached only on full
 * invalidation. The two listeners carry source ids 1 and 2 and route back through
 * _internalCallbackOnClick, which reads the current model at click time and calls its logo or
 * brand box open method. The model is a plain variable with no observables, so the views refresh
 * only when setDisplayModel is called again.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import de.zendenia.R;

/**
 * Implements the click callback interface, so both view listeners can delegate into this binding,
 * identified by source id.
 */
public class InspirationHeaderTileViewBindingImpl extends InspirationHeaderTileViewBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the sponsor label is found by id, at index 3, because it has no bound expression and so
     * carries no binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sponsortedByLabel, 3);
    }
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mCallback3 has source id 2 and serves the brand box; mCallback2 has source id 1 and serves
     * the sponsor logo. Match them by the id given in the constructor, not by the field name.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    public InspirationHeaderTileViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InspirationHeaderTileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the model is a plain object, so nothing is registered and onFieldChange
        // has nothing to mark.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.brandbox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sponsortedByLogo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new de.zendenia.generated.callback.OnClickListener(this, 2);
        mCallback2 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first pass can attach them under the invalidate
        // bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to the invalidate bit alone, which matches both the image mask
                // 0x3 and the listener mask 0x2.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 4, the id setDisplayModel announces; any other id returns
        // false.
        if (4 == variableId) {
            setDisplayModel((de.zendenia.tellero.app.screen.wasmachichheute.InspirationHeaderDisplayModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDisplayModel(de.zendenia.tellero.app.screen.wasmachichheute.InspirationHeaderDisplayModel DisplayModel) {
        // Sets bit 0x1, which matches mask 0x3 but not 0x2, so a new model reloads the images but
        // keeps the existing listeners.
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * With no registered observables, no field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayModelLogoImageUrl = null;
        java.lang.String displayModelBrandboxImageUrl = null;
        de.zendenia.tellero.app.screen.wasmachichheute.InspirationHeaderDisplayModel displayModel = mDisplayModel;

        // 0x3 is the model bit 0x1 plus the invalidate bit 0x2. A null model leaves both URLs
        // null, and they are still passed on to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (displayModel != null) {
                    // read displayModel.getLogoImageUrl()
                    displayModelLogoImageUrl = displayModel.getLogoImageUrl();
                    // read displayModel.getBrandboxImageUrl()
                    displayModelBrandboxImageUrl = displayModel.getBrandboxImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.brandbox, displayModelBrandboxImageUrl);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibileNotNull(this.brandbox, displayModelBrandboxImageUrl);
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.sponsortedByLogo, displayModelLogoImageUrl);
        }
        // Listeners are set only on full invalidation. They reach whatever model is current
        // through mDisplayModel at click time, so replacing the model needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.brandbox.setOnClickListener(mCallback3);
            this.sponsortedByLogo.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // displayModel != null
        boolean displayModelJavaLangObjectNull = false;
        // displayModel
        de.zendenia.tellero.app.screen.wasmachichheute.InspirationHeaderDisplayModel displayModel = mDisplayModel;



        // Source id 2 is the brand box listener and id 1 the logo listener. When no model is set,
        // a click does nothing.
        switch(sourceId) {
            case 2: {
                // displayModel != null
                displayModelJavaLangObjectNull = (displayModel) != (null);
                if (displayModelJavaLangObjectNull) {
                    // displayModel.onBrandboxUrlOpen()
                    displayModel.onBrandboxUrlOpen();
                }
                break;
            }
            case 1: {
                // displayModel != null
                displayModelJavaLangObjectNull = (displayModel) != (null);
                if (displayModelJavaLangObjectNull) {
                    // displayModel.onLogoUrlOpen()
                    displayModel.onLogoUrlOpen();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
