/*
 * Abstract binding for the grey top-category button layout, holding a bindable
 * TopCategoryButtonViewModel and no view fields; its constructor passes straight through to
 * ViewDataBinding.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.hometabs.categories.TopCategoryButtonViewModel;

public abstract class TopCategoryGreyButtonBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected TopCategoryButtonViewModel mViewModel;

  protected TopCategoryGreyButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
