/*
 * Exposes the app bar, tab strip and view pager of the Wochenplan screen, together with its
 * WochenplanViewModel slot. The constructor only stores the views that the concrete subclass
 * locates.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.zendenia.tellero.app.screen.wochenplan.WochenplanViewModel;

public abstract class WochenplanActivityBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final TabLayout tabs;

  public final ViewPager viewPager;

  /**
   * The subclass's executeBindings reads this field. Assign it through setViewModel.
   */
  protected WochenplanViewModel mViewModel;

  protected WochenplanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}
