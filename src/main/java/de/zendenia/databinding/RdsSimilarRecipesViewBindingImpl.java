/*
 * Shows or hides the whole similar-recipes container depending on whether the
 * SimilarRecipesViewDisplayModel reports any recipes, and hides it when the model is null.
 * setDisplayModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * those bits under a lock on this object before applying the single visibility call.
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

import de.zendenia.R;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesViewDisplayModel;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

@SuppressWarnings("unchecked")
public class RdsSimilarRecipesViewBindingImpl extends RdsSimilarRecipesViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title (1) and recipesList (2) are found by id only, with the root at 0, for 3 views in all.
        // Neither is bound to model data.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recipesList, 2);
    }

    public RdsSimilarRecipesViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RdsSimilarRecipesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed up as container, and the list and title casts follow the id slots set
        // in the static block.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // Only the container's tag is cleared, as it is the one view reached through a binding
        // tag.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the full-refresh bit, which still
                // passes the 0x3 mask.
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
        // Id 4 is the display model id also passed to notifyPropertyChanged, and other ids return
        // false.
        if (4 == variableId) {
            setDisplayModel((SimilarRecipesViewDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayModel(@Nullable SimilarRecipesViewDisplayModel DisplayModel) {
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full refresh is not lost when a model arrives first.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a model set during the pass raises a new bit
            // and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimilarRecipesViewDisplayModel displayModel = mDisplayModel;
        boolean displayModelHasRecipes = false;
        boolean displayModelHasRecipestoBeVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // A null model leaves hasRecipes false, so the container is hidden.
                    // setDisplayModel(null) hides it, and a model whose hasRecipes returns true
                    // shows it.
                    if (displayModel != null) {
                        // read displayModel.hasRecipes
                        displayModelHasRecipes = displayModel.hasRecipes();
                    }
                // read (displayModel.hasRecipes) ? (visible) : (gone)
                displayModelHasRecipestoBeVisible = (displayModelHasRecipes) ? (true) : (false);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewStateBindings.setVisibility(this.container, displayModelHasRecipestoBeVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
