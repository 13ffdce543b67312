/*
 * Superclass for the activity layout's binding. It exposes the app bar, date view, drawer and view
 * pager as final fields, and keeps the view model for the implementing class to bind.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivDateView;
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivViewModel;

public abstract class RdtArchivActivityBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final RdtArchivDateView date;

  public final DrawerLayout drawerLayout;

  public final ViewPager viewPager;

  /**
   * Written by the subclass's setViewModel and read in its executeBindings.
   */
  protected RdtArchivViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers listeners for.
   */
  protected RdtArchivActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RdtArchivDateView date, DrawerLayout drawerLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.date = date;
    this.drawerLayout = drawerLayout;
    this.viewPager = viewPager;
  }
}
