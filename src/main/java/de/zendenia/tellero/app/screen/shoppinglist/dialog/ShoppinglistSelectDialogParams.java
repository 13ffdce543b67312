package de.zendenia.tellero.app.screen.shoppinglist.dialog;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

/**
 * Carries no parameters. The Bundle is ignored when read, toBundle returns an empty Bundle, and
 * inject changes nothing.
 */
public final class ShoppinglistSelectDialogParams extends NavParams implements NavParams.Injector<ShoppinglistSelectDialogViewModel> {

  /**
   * Create an instance of {@code ShoppinglistSelectDialogParams} from a {@link Bundle}.
   */
  public ShoppinglistSelectDialogParams(Bundle from) {
  }

  public ShoppinglistSelectDialogParams() {}

  /** Create an instance of {@code ShoppinglistSelectDialogParams} from a {@link Bundle}. */
  public static ShoppinglistSelectDialogParams from(Bundle from) {
    return new ShoppinglistSelectDialogParams(from);
  }

  /** Create an instance of {@code ShoppinglistSelectDialogParams}. */
  public static ShoppinglistSelectDialogParams create() {
    return new ShoppinglistSelectDialogParams();
  }

  @Override
  public void inject(ShoppinglistSelectDialogViewModel toInject) {
  }

  @Override
  public Bundle toBundle() {
    return new Bundle();
  }
}
