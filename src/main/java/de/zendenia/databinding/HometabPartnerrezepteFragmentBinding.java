/*
 * Declares the list RecyclerView and the bindable HomeTabPartnerRezepteViewModel field for the
 * Partnerrezepte tab layout. The constructor stores the list and passes the local field count on
 * to ViewDataBinding.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zendenia.tellero.app.screen.hometabs.partnerrezepte.HomeTabPartnerRezepteViewModel;

public abstract class HometabPartnerrezepteFragmentBinding extends ViewDataBinding {
  @Bindable
  protected HomeTabPartnerRezepteViewModel mViewModel;

  @NonNull
  public final RecyclerView list;

  protected HometabPartnerrezepteFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
