/*
 * Abstract base for the recent-recipes screen binding: it exposes the drawer layout as a public
 * field and holds the bindable view model that its implementation binds.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesActivityViewModel;

public abstract class RecentRecipesActivityBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Written by setViewModel in the implementation, which also marks the binding dirty.
   */
  @Bindable
  protected RecentRecipesActivityViewModel mViewModel;

  protected RecentRecipesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
  }
}
