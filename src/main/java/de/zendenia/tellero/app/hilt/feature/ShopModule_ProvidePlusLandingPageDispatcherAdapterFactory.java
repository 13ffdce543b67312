/*
 * Turns the shared Dispatcher into an IPlusLandingPageDispatcherAdapter for the shop's Plus
 * landing page. Each get() pulls a Dispatcher from the stored provider, casts it, and calls
 * ShopModule.INSTANCE.providePlusLandingPageDispatcherAdapter; checkNotNullFromProvides throws
 * NullPointerException if the module returns null.
 */
package de.zendenia.tellero.app.hilt.feature;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.shop.plus.landingpage.adapter.IPlusLandingPageDispatcherAdapter;
import de.zendenia.tellero.app.redux.common.Dispatcher;

public final class ShopModule_ProvidePlusLandingPageDispatcherAdapterFactory implements Provider {
  /**
   * Provider kept from create(); nothing is resolved until get() runs, so building the factory
   * does not itself obtain a Dispatcher.
   */
  private final javax.inject.Provider dispatcherProvider;


  public ShopModule_ProvidePlusLandingPageDispatcherAdapterFactory(
      javax.inject.Provider dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final IPlusLandingPageDispatcherAdapter get() {
    return providePlusLandingPageDispatcherAdapter((Dispatcher) dispatcherProvider.get());
  }

  public static ShopModule_ProvidePlusLandingPageDispatcherAdapterFactory create(
      javax.inject.Provider dispatcherProvider) {
    return new ShopModule_ProvidePlusLandingPageDispatcherAdapterFactory(dispatcherProvider);
  }

  public static IPlusLandingPageDispatcherAdapter providePlusLandingPageDispatcherAdapter(
      Dispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(
        ShopModule.INSTANCE.providePlusLandingPageDispatcherAdapter(dispatcher));
  }
}
