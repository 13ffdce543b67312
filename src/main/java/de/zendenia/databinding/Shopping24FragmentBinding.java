/*
 * Declares the typed view references for the Shopping24 fragment layout: a LinearLayout container,
 * a pager with its circle indicator, a fixed-aspect pager container and a title. A concrete
 * subclass locates the views and passes them in, and the constructor stores each one in a public
 * final field.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.sh24.Shopping24ViewModel;
import de.zendenia.tellero.app.views.FixedAspectRelativeLayout;
import de.zendenia.tellero.app.views.infinitepager.InfiniteCircleIndicator;
import de.zendenia.tellero.app.views.infinitepager.InfiniteViewPager;

public abstract class Shopping24FragmentBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final InfiniteCircleIndicator indicator;

  public final InfiniteViewPager pager;

  public final FixedAspectRelativeLayout pagerContainer;

  public final TextView title;

  /**
   * Null until the subclass's setViewModel assigns it. The subclass reads it when binding.
   */
  protected Shopping24ViewModel mViewModel;

  protected Shopping24FragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, InfiniteCircleIndicator indicator,
      InfiniteViewPager pager, FixedAspectRelativeLayout pagerContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indicator = indicator;
    this.pager = pager;
    this.pagerContainer = pagerContainer;
    this.title = title;
  }
}
