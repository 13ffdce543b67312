/*
 * Holds the view references for the searches chips layout, a ChipGroup container and a title
 * TextView, plus the BaseSearchesChipsViewModel field that the implementing subclass stores and
 * binds.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import de.zendenia.tellero.app.screen.search.chips.BaseSearchesChipsViewModel;

public abstract class CompBaseSearchesChipsBinding extends ViewDataBinding {
  public final ChipGroup container;

  public final TextView title;

  protected BaseSearchesChipsViewModel mViewModel;

  protected CompBaseSearchesChipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }
}
