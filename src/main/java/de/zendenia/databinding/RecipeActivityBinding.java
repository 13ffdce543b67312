/*
 * Superclass for the activity layout's binding. It exposes the app bar, tabs, view pager and an
 * included offline-state binding, and holds the view model for the implementing class to bind.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.zendenia.tellero.app.screen.recipe.standard.RecipeViewModel;

public abstract class RecipeActivityBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  /**
   * Binding of an included layout; the subclass passes it in from slot 3.
   */
  public final CompRecipeOfflineStateBinding recipeOfflineState;

  public final TabLayout tabs;

  public final ViewPager viewPager;

  protected RecipeViewModel mViewModel;

  protected RecipeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CompRecipeOfflineStateBinding recipeOfflineState, TabLayout tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.recipeOfflineState = recipeOfflineState;
    // Registers the included binding as a child of this one.
    setContainedBinding(this.recipeOfflineState);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}
