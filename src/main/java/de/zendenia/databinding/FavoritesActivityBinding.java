/*
 * Abstract binding for the favorites screen. It exposes the app bar, drawer layout and list, and
 * holds the nullable FavoritesViewModel that the implementation feeds into the included
 * empty-state and loading views.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.favorites.FavoritesViewModel;

public abstract class FavoritesActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    // variables
    @androidx.annotation.Nullable
    protected FavoritesViewModel mViewModel;

    /**
     * The subclass supplies each view from its mapped bindings; the drawer layout it passes is
     * also the root view.
     */
    protected FavoritesActivityBinding(Object bindingComponent, View root, int localFieldCount
      , com.google.android.material.appbar.AppBarLayout appbar
      , androidx.drawerlayout.widget.DrawerLayout drawerLayout
      , androidx.recyclerview.widget.RecyclerView list
      ) {
        super( bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.drawerLayout = drawerLayout;
        this.list = list;
    }
}
