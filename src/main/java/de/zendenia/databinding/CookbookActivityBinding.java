/*
 * Abstract holder for the cookbook screen binding. It exposes the drawer layout, floating action
 * button, recipe list and logged-out state view, and keeps the CookbookViewModel that a concrete
 * subclass binds against.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.zendenia.tellero.app.screen.cookbook.loggedout.CookbookLoggedOutView;
import de.zendenia.tellero.app.screen.cookbook.overview.CookbookViewModel;

public abstract class CookbookActivityBinding extends ViewDataBinding {
    /**
     * Set by the subclass's view-model setter and read during binding. Until that setter is called
     * it stays null.
     */
    protected CookbookViewModel mViewModel;
    public final DrawerLayout drawerLayout;
    public final FloatingActionButton fab;
    public final RecyclerView list;
    public final CookbookLoggedOutView loggedOutState;

    /**
     * Takes the views already resolved and cast by the subclass and stores them in the public
     * fields. _localFieldCount is handed to the base class unchanged.
     */
    protected CookbookActivityBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final DrawerLayout drawerLayout
            , final FloatingActionButton fab
            , final RecyclerView list
            , final CookbookLoggedOutView loggedOutState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.list = list;
        this.loggedOutState = loggedOutState;
    }
}
