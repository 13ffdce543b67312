/*
 * Declares the view references of a help-screen binding: five nested list-item bindings and a
 * support button, plus a view-model field for a subclass to fill. The constructor only stores the
 * references, and binding values and listeners is left to the subclass.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.screen.shop.ShopHelpViewModel;

public abstract class ShopHelpActivityBinding extends ViewDataBinding {
  @NonNull
  public final OrderedListItemBinding firstStep;

  @NonNull
  public final OrderedListItemBinding secondStep;

  @NonNull
  public final MaterialButton supportCta;

  @NonNull
  public final OrderedListItemBinding thirdStep;

  @NonNull
  public final OrderedListItemSecondLevelBinding thirdStepFirst;

  @NonNull
  public final OrderedListItemSecondLevelBinding thirdStepSeconds;

  /**
   * Protected so the concrete subclass can set it and read it when it handles a click.
   */
  protected ShopHelpViewModel mViewModel;

  /**
   * The local field count goes to ViewDataBinding, which uses it to size its observable slots.
   */
  protected ShopHelpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderedListItemBinding firstStep, OrderedListItemBinding secondStep,
      MaterialButton supportCta, TextView textView, OrderedListItemBinding thirdStep,
      OrderedListItemSecondLevelBinding thirdStepFirst,
      OrderedListItemSecondLevelBinding thirdStepSeconds, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstStep = firstStep;
    this.secondStep = secondStep;
    this.supportCta = supportCta;
    this.thirdStep = thirdStep;
    this.thirdStepFirst = thirdStepFirst;
    this.thirdStepSeconds = thirdStepSeconds;
  }
}
