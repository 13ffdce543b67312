/*
 * Binds the home-tabs activity layout. mapBindings fills a four-slot array: the DrawerLayout root
 * takes slot 0 and the app bar slot 1, while the tab strip and view pager take slots 2 and 3
 * through their ids. The constructor passes these to the superclass, clears the tags and schedules
 * a first pass. No expression uses the view model, so that pass and every later one only reset the
 * dirty flags.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeTabsActivityBindingImpl extends HomeTabsActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zendenia.R.id.tabs, 2);
        // The app bar and drawer have no entry here and are reached through their binding tags.
        // Slot 3, the highest index, sets the array size of 4 passed below.
        sViewsWithIds.put(de.zendenia.R.id.view_pager, 3);
    }

    public HomeTabsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeTabsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Only the app bar and drawer get their tags cleared, because they are the two views
        // mapped without an entry in sViewsWithIds.
        this.appbar.setTag(null);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((de.zendenia.tellero.app.screen.hometabs.HomeTabsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Ignores its argument, so binding a HomeTabsViewModel has no effect on any view.
     */
    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.hometabs.HomeTabsViewModel ViewModel) {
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
