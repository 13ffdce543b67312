/*
 * Declares the list RecyclerView and the bindable BaseHomeSearchTabViewModel field. The subclass
 * passes the list in through the protected constructor and reads the model in executeBindings.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zendenia.tellero.app.screen.hometabs.suchtabs.BaseHomeSearchTabViewModel;

public abstract class HometabBaseSearchFragmentBinding extends ViewDataBinding {
  @Bindable
  protected BaseHomeSearchTabViewModel mViewModel;

  @NonNull
  public final RecyclerView list;

  protected HometabBaseSearchFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
