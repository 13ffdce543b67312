/*
 * Holds the list and the TouchableSpinner of a Wochenplan tab page and the WochenplanTabViewModel
 * slot that a subclass binds them to. The constructor only stores the views it is given.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.zendenia.tellero.app.screen.wochenplan.WochenplanTabViewModel;
import de.zendenia.tellero.app.views.TouchableSpinner;

public abstract class WochenplanTabFragmentBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final TouchableSpinner weekSpinner;

  /**
   * Protected so that the concrete subclass can read and assign it.
   */
  protected WochenplanTabViewModel mViewModel;

  protected WochenplanTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView list, TouchableSpinner weekSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.weekSpinner = weekSpinner;
  }
}
