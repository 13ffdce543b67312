/*
 * Carries the title, description and showSupportButton flag for the checkout failure screen. It is
 * either built fluently through create() and the setters or read back from a Bundle through
 * from(). toBundle() and the Bundle constructor use the same three keys, so a round trip keeps
 * every value; renaming a key in only one place breaks that.
 */
package de.zendenia.tellero.app.screen.shop.checkout;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class ShopCheckoutFailureParams extends NavParams implements
    NavParams.Injector<ShopCheckoutFailureViewModel> {
  private String title;

  private String description;

  private boolean showSupportButton;

  public
  ShopCheckoutFailureParams(
      Bundle bundle) {

    // Missing keys yield null for the strings and false for the flag, matching the defaults left
    // by the no-argument constructor.
    this.title = bundle.getString("title");
    this.description = bundle.getString("description");
    this.showSupportButton = bundle.getBoolean("showSupportButton");
  }

  public
  ShopCheckoutFailureParams(
  ) {
  }

  public static ShopCheckoutFailureParams from(Bundle bundle) {
    return new ShopCheckoutFailureParams(bundle);
  }

  public static ShopCheckoutFailureParams create() {
    return new ShopCheckoutFailureParams();
  }

  /**
   * Each setter returns this so calls chain, e.g.
   * create().title(t).showSupportButton(true).toBundle().
   */
  public ShopCheckoutFailureParams title(String value) {
    this.title = value;
    return this;
  }

  public ShopCheckoutFailureParams description(String value) {
    this.description = value;
    return this;
  }

  public ShopCheckoutFailureParams showSupportButton(boolean value) {
    this.showSupportButton = value;
    return this;
  }

  public String title() {
    return this.title;
  }

  public String description() {
    return this.description;
  }

  public boolean showSupportButton() {
    return this.showSupportButton;
  }

  @Override
  public Bundle toBundle() {
    final Bundle bundle = new Bundle();
    bundle.putString("title", this.title);
    bundle.putString("description", this.description);
    bundle.putBoolean("showSupportButton", this.showSupportButton);
    return bundle;
  }

  @Override
  public void inject(ShopCheckoutFailureViewModel viewModel) {
  }
}
