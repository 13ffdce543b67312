package de.zendenia.tellero.app.screen.shop;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

/**
 * Carries an optional Origin through a Bundle and hands it to ShopActivityViewModel.
 */
public final class ShopActivityParams extends NavParams implements NavParams.Injector<ShopActivityViewModel> {

  private Origin origin;
  
  /**
   * Constructor for just reading data from Bundle.
   *
   * Use the exposed static methods instead!
   */
  public ShopActivityParams(Bundle bundle) {
    // Reads the same "origin" key that toBundle writes. A missing entry yields null, and a null
    // bundle throws NullPointerException.
    origin = bundle.getParcelable("origin");

  }
  
  /** Constructor for using it as builder. */
  public ShopActivityParams() {
  }

  /**
   * Create an instance of {@link ShopActivityParams} and fill it with values from the given {@link Bundle}
   *
   * Only the following methods are available to read the params:
   * @see ShopActivityViewModel ShopActivityViewModel <- Implementation of Reading
   * @see ShopActivityParams origin()
   *
   * @param bundle The bundle containing the params
   * @return an instance of {@link ShopActivityParams} filled with data from the given bundle.
   */
  public static ShopActivityParams from(Bundle bundle) {
    return new ShopActivityParams(bundle);
  }

  /**
   * Create factory method for creating an instance of {@link ShopActivityParams} inside your code by using the method chaining.
   *
   * Only the following methods are available to write the params:
   * @see ShopActivityParams create()
   * @see ShopActivityParams origin(...)
   *
   * @return a writable instance of {@link ShopActivityParams}.
   */
  public static ShopActivityParams create() {
    return new ShopActivityParams();
  }

  /**
   * Passes origin on unchanged, null included.
   */
  @Override
  public void inject(ShopActivityViewModel viewModel) {
    viewModel.origin = origin;
  }

  /**
   * Setter for origin
   *
   * @see ShopActivityViewModel Origin origin
   *
   * @param origin the origin
   */
  public ShopActivityParams origin(Origin origin) {
    // Returns this so that calls can chain after create().
    this.origin = origin;
    return this;
  }

  public Origin origin() {
    return origin;
  }

  /**
   * Save data in a new Bundle.
   */
  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // This key must stay equal to the one the Bundle constructor reads.
    bundle.putParcelable("origin", origin);
    return bundle;
  }
}
