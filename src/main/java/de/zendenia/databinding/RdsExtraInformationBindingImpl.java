/*
 * Binds an extra information display model to a relative layout with an icon, a title and an info
 * text; it has no click handling. executeBindings copies and clears the dirty mask under the lock.
 * When bit 0x1 (new model) or 0x2 (invalidation) is set, it sets the info string directly and
 * passes the title and icon resource ids to the ResourceBindings helpers.
 */
package de.zendenia.databinding;

import android.view.View;

public class RdsExtraInformationBindingImpl extends RdsExtraInformationBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RdsExtraInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A 4-slot array: 0 root layout, 1 icon, 2 title, 3 info.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RdsExtraInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.info.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first bind with bit 0x2 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so all three views are
                // refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a bind is still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // binding id of displayModel
        if (4 == variableId) {
            setDisplayModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsExtraInformationDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayModel(de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsExtraInformationDisplayModel DisplayModel) {
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            // Example: mask 0 becomes 0x1, and 0x1 & 0x3 is nonzero, so the next pass rebinds all
            // three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so none can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a model set during binding marks the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayModelInfo = null;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsExtraInformationDisplayModel displayModel = mDisplayModel;
        int displayModelIconRes = 0;
        int displayModelTitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the info text stays null and the title and icon ids stay 0,
                // and these values are still passed to the views.
                if (displayModel != null) {
                    // read displayModel.title
                    displayModelTitle = displayModel.getTitle();
                    // read displayModel.iconRes
                    displayModelIconRes = displayModel.getIconRes();
                    // read displayModel.info
                    displayModelInfo = displayModel.getInfo();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, displayModelInfo);
            // call bindings
            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.setImage(this.icon, displayModelIconRes);
            // call bindings
            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.set(this.title, displayModelTitle);
        }
    }
}
