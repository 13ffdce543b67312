/*
 * Abstract binding for the checkout-failure screen. It exposes the title, description and
 * call-to-action text views, plus a bindable ShopCheckoutFailureViewModel.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutFailureViewModel;

public abstract class ShopCheckoutFailureActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cta;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Protected so that a concrete subclass can store the model it binds and read it while binding.
   */
  @Bindable
  protected ShopCheckoutFailureViewModel mViewModel;

  protected ShopCheckoutFailureActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cta, TextView description, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cta = cta;
    this.description = description;
    this.title = title;
  }
}
