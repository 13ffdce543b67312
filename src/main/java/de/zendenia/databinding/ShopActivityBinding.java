/*
 * Abstract binding for the shop screen, whose layout holds a fragment container; it exposes no
 * view fields and no bindable variable.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ShopActivityBinding extends ViewDataBinding {
  protected ShopActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
