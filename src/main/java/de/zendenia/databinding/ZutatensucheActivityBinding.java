/*
 * Holds the drawer layout and the list of the Zutatensuche screen together with its bound
 * ZutatensucheViewModel; a subclass supplies both views and implements setViewModel.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.zendenia.tellero.app.screen.zutatensuche.ZutatensucheViewModel;

/**
 * A data binding containing accessors to the loaded views.
 */

public abstract class ZutatensucheActivityBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView list;

  /**
   * The ViewModel to use.
   */
  @Bindable
  protected ZutatensucheViewModel mViewModel;

  protected ZutatensucheActivityBinding(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.list = list;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable ZutatensucheViewModel viewModel);

  @Nullable
  public ZutatensucheViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }
}
