/*
 * Superclass for a fragment layout's binding. It exposes its RecyclerView and holds the view model
 * for the implementing class to bind.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivTabViewModel;

public abstract class RdtArchivTabFragmentBinding extends ViewDataBinding {
  public final RecyclerView list;

  protected RdtArchivTabViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers listeners for.
   */
  protected RdtArchivTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
