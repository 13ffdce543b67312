/*
 * Holds the app bar, drawer layout, tabs and view pager of the search start screen layout as
 * public fields. The implementation subclass supplies them from its mapped bindings array.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchStartScreenActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final de.zendenia.tellero.app.views.blockingviewpager.BlockingViewPager viewPager;

    /**
     * Arguments are taken by position from the subclass's bindings array, so their order must
     * match the casts there.
     */
    protected SearchStartScreenActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.google.android.material.tabs.TabLayout tabs
        , de.zendenia.tellero.app.views.blockingviewpager.BlockingViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.drawerLayout = drawerLayout;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
