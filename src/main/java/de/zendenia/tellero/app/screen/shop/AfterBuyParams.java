package de.zendenia.tellero.app.screen.shop;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

/**
 * Carries the optional Origin of the after-buy dialog through a Bundle and hands it to
 * AfterBuyViewModel.
 */
public final class AfterBuyParams extends NavParams implements NavParams.Injector<AfterBuyViewModel> {

  private Origin origin;
  
  /**
   * Constructor for just reading data from Bundle.
   *
   * Use the exposed static methods instead!
   */
  public AfterBuyParams(Bundle bundle) {
    // The key must match toBundle. A missing entry leaves origin null, and a null bundle throws
    // NullPointerException.
    origin = bundle.getParcelable("origin");

  }
  
  /** Constructor for using it as builder. */
  public AfterBuyParams() {
  }

  /**
   * Create an instance of {@link AfterBuyParams} and fill it with values from the given {@link Bundle}
   *
   * Only the following methods are available to read the params:
   * @see AfterBuyViewModel AfterBuyViewModel <- Implementation of Reading
   * @see AfterBuyParams origin()
   *
   * @param bundle The bundle containing the params
   * @return an instance of {@link AfterBuyParams} filled with data from the given bundle.
   */
  public static AfterBuyParams from(Bundle bundle) {
    return new AfterBuyParams(bundle);
  }

  /**
   * Create factory method for creating an instance of {@link AfterBuyParams} inside your code by using the method chaining.
   *
   * Only the following methods are available to write the params:
   * @see AfterBuyParams create()
   * @see AfterBuyParams origin(...)
   *
   * @return a writable instance of {@link AfterBuyParams}.
   */
  public static AfterBuyParams create() {
    return new AfterBuyParams();
  }

  /**
   * Copies origin unchanged, including null. The view model checks for null before using it.
   */
  @Override
  public void inject(AfterBuyViewModel viewModel) {
    viewModel.origin = origin;
  }

  /**
   * Setter for origin
   *
   * @see AfterBuyViewModel Origin origin
   *
   * @param origin the origin
   */
  public AfterBuyParams origin(Origin origin) {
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
    // Uses the same key the Bundle constructor reads.
    bundle.putParcelable("origin", origin);
    return bundle;
  }
}
