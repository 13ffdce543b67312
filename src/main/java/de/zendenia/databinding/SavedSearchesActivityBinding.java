/*
 * Abstract binding for the saved-searches screen. It keeps the drawer layout, the logged-out state
 * view and the search list as public fields, and holds the view model for the subclass to bind.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SavedSearchesActivityBinding extends ViewDataBinding {

    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateView loggedOutState;
    public final androidx.recyclerview.widget.RecyclerView savedSearchesList;
    // variables
    protected de.zendenia.tellero.app.screen.savedsearches.SavedSearchesViewModel mViewModel;

    /**
     * Stores the views passed by the subclass; _localFieldCount sets how many observables the
     * subclass may register.
     */
    protected SavedSearchesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateView loggedOutState
        , androidx.recyclerview.widget.RecyclerView savedSearchesList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.loggedOutState = loggedOutState;
        this.savedSearchesList = savedSearchesList;
    }
}
