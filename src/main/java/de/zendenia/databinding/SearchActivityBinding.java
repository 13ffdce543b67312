/*
 * Abstract base for the search screen binding. It holds the screen's SearchViewModel for a
 * subclass and exposes as public final fields the drawer, the floating search view, the result
 * list, the filter panel, its text and the order spinner. A subclass supplies these views from its
 * mapped view tree and fills them with data.
 */
package de.zendenia.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class SearchActivityBinding extends ViewDataBinding {

    /**
     * Protected so that a subclass can assign and read it while binding.
     */
    protected de.zendenia.tellero.app.screen.search.SearchViewModel mViewModel;

    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    public final com.arlib.floatingsearchview.FloatingSearchView floatingSearchView;

    public final androidx.recyclerview.widget.RecyclerView list;

    public final com.google.android.material.appbar.AppBarLayout searchFilterPanel;

    public final android.widget.TextView searchFilterTextTv;

    public final androidx.appcompat.widget.AppCompatSpinner searchOrderSpin;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register. The
     * views arrive already cast, and six of the seven become fields.
     */
    protected SearchActivityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.arlib.floatingsearchview.FloatingSearchView floatingSearchView
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.LinearLayout mainContainer
        , com.google.android.material.appbar.AppBarLayout searchFilterPanel
        , android.widget.TextView searchFilterTextTv
        , androidx.appcompat.widget.AppCompatSpinner searchOrderSpin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.floatingSearchView = floatingSearchView;
        this.list = list;
        this.searchFilterPanel = searchFilterPanel;
        this.searchFilterTextTv = searchFilterTextTv;
        this.searchOrderSpin = searchOrderSpin;
    }
}
