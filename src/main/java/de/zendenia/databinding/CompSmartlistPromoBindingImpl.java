/*
 * Binds a SmartlistPromoDisplayModel to a promo card by passing four resource ids (title and three
 * features) to ResourceBindings.set. It observes no fields, so it redraws only after
 * setDisplayModel or invalidateAll. The save-to-smartlist promo binding drives it this way: it
 * calls setDisplayModel and then runs this binding's pending bindings. A single flag check covers
 * every view, so any change rewrites all four texts.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CompSmartlistPromoBindingImpl extends CompSmartlistPromoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Untagged views go into slots 5–7 by id. Tagged slots 0–4 hold the root, title and the
        // three features.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zendenia.R.id.subheadline, 5);
        sViewsWithIds.put(de.zendenia.R.id.image, 6);
        sViewsWithIds.put(de.zendenia.R.id.featureContainer, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CompSmartlistPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CompSmartlistPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observer slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.feature1.setTag(null);
        this.feature2.setTag(null);
        this.feature3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so all four texts are rewritten.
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
        // variable id of displayModel
        if (1 == variableId) {
            setDisplayModel((de.zendenia.tellero.app.smartlist.SmartlistPromoDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayModel(de.zendenia.tellero.app.smartlist.SmartlistPromoDisplayModel DisplayModel) {
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            // 0x1 also falls inside 0x3, so a new model rewrites every text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay 0 when the model is null. In that case all four views receive 0 from
        // ResourceBindings.set.
        int displayModelFeature2Res = 0;
        int displayModelFeature1Res = 0;
        int displayModelFeature3Res = 0;
        de.zendenia.tellero.app.smartlist.SmartlistPromoDisplayModel displayModel = mDisplayModel;
        int displayModelTitleRes = 0;

        // 0x3 = 0x1|0x2, so it matches after a new model or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                if (displayModel != null) {
                    // read displayModel.feature2Res
                    displayModelFeature2Res = displayModel.getFeature2Res();
                    // read displayModel.feature1Res
                    displayModelFeature1Res = displayModel.getFeature1Res();
                    // read displayModel.feature3Res
                    displayModelFeature3Res = displayModel.getFeature3Res();
                    // read displayModel.titleRes
                    displayModelTitleRes = displayModel.getTitleRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.set(this.feature1, displayModelFeature1Res);
            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.set(this.feature2, displayModelFeature2Res);
            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.set(this.feature3, displayModelFeature3Res);
            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.set(this.title, displayModelTitleRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
