/*
 * Exposes the app bar, drawer, tab strip and view pager of the home-tabs screen as public final
 * fields, filled once through the protected constructor. No bindable view model field is declared.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeTabsActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The arguments are stored as passed, and the local field count goes to ViewDataBinding as the
   * number of observable slots a subclass may register.
   */
  protected HomeTabsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, DrawerLayout drawerLayout, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.drawerLayout = drawerLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}
