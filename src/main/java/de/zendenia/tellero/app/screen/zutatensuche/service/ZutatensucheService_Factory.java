/*
 * Dagger factory that creates a new ingredient-search service, and with it a new Retrofit client,
 * on every get() call.
 */
package de.zendenia.tellero.app.screen.zutatensuche.service;

import dagger.internal.Factory;

public final class ZutatensucheService_Factory implements Factory<ZutatensucheService> {
  /**
   * Shared stateless instance returned by create().
   */
  private static final ZutatensucheService_Factory INSTANCE = new ZutatensucheService_Factory();

  @Override
  public ZutatensucheService get() {
    return new ZutatensucheService();
  }

  public static Factory<ZutatensucheService> create() {
    return INSTANCE;
  }
}
