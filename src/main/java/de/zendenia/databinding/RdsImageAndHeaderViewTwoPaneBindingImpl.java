/*
 * Binds the two-pane layout, whose root LinearLayout holds an RdsImagesView and an RdsHeaderView.
 * When the image-and-header model changes or the binding is invalidated, executeBindings splits
 * the model into its image and header sub-models and passes each one to its view through
 * setDisplayModel. There are no included layouts and no id-only views, so all three bound views
 * come straight from mapBindings.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RdsImageAndHeaderViewTwoPaneBindingImpl extends RdsImageAndHeaderViewTwoPaneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RdsImagesView mboundView1;
    @NonNull
    private final de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsHeaderView mboundView2;

    public RdsImageAndHeaderViewTwoPaneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the images view at 1 and the header view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RdsImageAndHeaderViewTwoPaneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view once the view has been captured
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RdsImagesView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsHeaderView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either this bit or 0x1 satisfies the 0x3 mask in executeBindings, so an
                // invalidation re-sends both sub-models.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout has no included bindings, so only its own flags decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setDisplayModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsImageAndHeaderDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsImageAndHeaderDisplayModel DisplayModel) {
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            // Bit 0x1 records the model change. notifyPropertyChanged(4) informs property
            // listeners, and requestRebind schedules executeBindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsImageAndHeaderDisplayModel displayModel = mDisplayModel;
        // Both sub-models start as null, so a null display model sends null to both views rather
        // than leaving them untouched.
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsHeaderViewDisplayModel displayModelRdsHeaderViewDisplayModel = null;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RezeptBilderViewDisplayModel displayModelRdsImageDisplayModel = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (displayModel != null) {
                    // read displayModel.rdsImageDisplayModel
                    displayModelRdsImageDisplayModel = displayModel.getRdsImageDisplayModel();
                    // read displayModel.rdsHeaderViewDisplayModel
                    displayModelRdsHeaderViewDisplayModel = displayModel.getRdsHeaderViewDisplayModel();
                }
        }
        // The same 0x3 test as above. For example, flags 0x1 after setDisplayModel or 0x2 after
        // invalidateAll both give a non-zero AND, so the two views are updated on either kind of
        // change.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setDisplayModel(displayModelRdsImageDisplayModel);
            this.mboundView2.setDisplayModel(displayModelRdsHeaderViewDisplayModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayModel
        flag 1 (0x2L): null
    flag mapping end*/
}
