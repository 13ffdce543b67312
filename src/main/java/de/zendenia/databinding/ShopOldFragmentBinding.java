/*
 * Declares the view references of an older shop layout binding: a nested feature-points binding,
 * help and restore text views, a hint text, a product container and the root constraint layout,
 * plus a view-model field for subclasses. The constructor assigns each final reference exactly
 * once.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.shop.ShopOldViewModel;

public abstract class ShopOldFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CompProFeaturesPointsBinding featureBulletpoints;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final TextView proHintText;

  @NonNull
  public final LinearLayout proShopItemContainer;

  @NonNull
  public final TextView restorePurchasesButton;

  /**
   * Set and read by a concrete subclass; it stays null until one is assigned.
   */
  protected ShopOldViewModel mViewModel;

  /**
   * Forwards the observable slot count to ViewDataBinding and stores the six view references in
   * the order given.
   */
  protected ShopOldFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompProFeaturesPointsBinding featureBulletpoints, TextView helpButton,
      ConstraintLayout parentContainer, TextView proHintText, LinearLayout proShopItemContainer,
      TextView restorePurchasesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureBulletpoints = featureBulletpoints;
    this.helpButton = helpButton;
    this.parentContainer = parentContainer;
    this.proHintText = proHintText;
    this.proShopItemContainer = proShopItemContainer;
    this.restorePurchasesButton = restorePurchasesButton;
  }
}
