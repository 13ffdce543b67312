/*
 * Concrete binding for rds_how_to_videos. It maps three views: the container from its tag at slot
 * 0, and the title and video list found by id. setDisplayModel only stores the model on the base
 * class, and executeBindings only resets the dirty flags, so no model value reaches the views
 * here.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.revenuecat.purchases.R;

import de.zendenia.tellero.app.screen.rezeptdetail.ui.howTo.RdsHowToVideosViewDisplayModel;

public class RdsHowToVideosBindingImpl extends RdsHowToVideosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // title and videoList are found by id and stored at slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.videoList, 2);
    }

    public RdsHowToVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the tagged container plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RdsHowToVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Only the container carries a binding tag; the id-found views have none to clear.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value, so a pending binding is reported until
                // executeBindings runs.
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
        // As in the other bindings, 4 is the id of the displayModel variable; other ids return
        // false.
        if (4 == variableId) {
            setDisplayModel((RdsHowToVideosViewDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayModel(@Nullable RdsHowToVideosViewDisplayModel DisplayModel) {
        // No flag is set and no rebind is requested, so this call does not change what
        // hasPendingBindings returns.
        this.mDisplayModel = DisplayModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayModel
        flag 1 (0x2L): null
    flag mapping end*/
}
