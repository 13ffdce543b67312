/*
 * Implementation in which a LinearLayout holds an RdsImagesView and an RdsHeaderView, and each
 * view receives its own sub-model taken from the RdsImageAndHeaderDisplayModel. setDisplayModel
 * sets flag 0x1 and requests a rebind; executeBindings copies and clears the flags, then pushes
 * both sub-models into the custom views. The children are plain views rather than included
 * bindings, so nothing is forwarded for lifecycle or pending bindings.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsHeaderView;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsHeaderViewDisplayModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RdsImagesView;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RezeptBilderViewDisplayModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsImageAndHeaderDisplayModel;

public class RdsImageAndHeaderViewBindingImpl extends RdsImageAndHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no views found by id; all three views come from tags at slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RdsImagesView mboundView1;
    @NonNull
    private final RdsHeaderView mboundView2;

    public RdsImageAndHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root LinearLayout and its two custom child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RdsImageAndHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each captured view has its binding tag cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RdsImagesView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RdsHeaderView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the next executeBindings pass its 0x3 test, so both views are
                // refreshed.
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
        // Only variable id 4 (displayModel) is accepted; others return false.
        if (4 == variableId) {
            setDisplayModel((RdsImageAndHeaderDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayModel(@Nullable RdsImageAndHeaderDisplayModel DisplayModel) {
        // A null model is allowed; both child views then receive null.
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            // Marks the model as changed so the next pass pushes the new sub-models.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // DisplayModel
        RdsImageAndHeaderDisplayModel displayModel = mDisplayModel;
        RezeptBilderViewDisplayModel displayModelRdsImageDisplayModel = null;
        RdsHeaderViewDisplayModel displayModelRdsHeaderViewDisplayModel = null;

        // Runs on a model change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // When the model is null, both sub-model locals stay null.
                if (displayModel != null) {
                    // read DisplayModel.RdsImageDisplayModel
                    displayModelRdsImageDisplayModel = displayModel.getRdsImageDisplayModel();
                    // read DisplayModel.RdsHeaderViewDisplayModel
                    displayModelRdsHeaderViewDisplayModel = displayModel.getRdsHeaderViewDisplayModel();
                }

            // The sub-models go straight to the custom view setters, and null is passed on
            // unchanged.
            this.mboundView1.setDisplayModel(displayModelRdsImageDisplayModel);
            this.mboundView2.setDisplayModel(displayModelRdsHeaderViewDisplayModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayModel
        flag 1 (0x2L): null
    flag mapping end*/
}
