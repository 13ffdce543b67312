/*
 * Binds the top-categories layout. The constructor maps the view tree into a two-slot array, takes
 * the RecyclerView from slot 1 and the RelativeLayout root from slot 0, and then marks the binding
 * dirty. No expression reads the view model, so setViewModel keeps nothing and executeBindings
 * only clears the dirty flags. Until that clear, hasPendingBindings reports true.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeTabTopCategoriesFragmentBindingImpl extends HomeTabTopCategoriesFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id and placed in slot 1, and the root takes slot 0,
        // which is why mapBindings is given a size of 2.
        sViewsWithIds.put(de.zendenia.R.id.home_top_categories, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public HomeTabTopCategoriesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeTabTopCategoriesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses. Assigning it rather than OR-ing it
                // replaces the all-ones starting value, so the next executeBindings brings the
                // mask back to zero.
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
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.hometabs.categories.HomeTabTopCategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Takes the view model but neither stores it nor marks anything dirty, so setVariable returns
     * true for id 19 while the views never change.
     */
    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.hometabs.categories.HomeTabTopCategoriesViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
