/*
 * Supplies the Plus landing page dispatcher adapter, which ShopModule builds from the app's
 * Dispatcher. get() resolves a Dispatcher, passes it and the module to the static method, and
 * returns the module's result once it is confirmed non-null. Nothing is stored between calls, so
 * each get() builds through the module again.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.shop.plus.landingpage.adapter.IPlusLandingPageDispatcherAdapter;
import de.zendenia.tellero.app.redux.common.Dispatcher;

public final class ShopModule_ProvidePlusLandingPageDispatcherAdapterFactory implements Provider<IPlusLandingPageDispatcherAdapter> {
  private final ShopModule module;

  /**
   * Consulted on every get(); the factory keeps only the provider, never a Dispatcher itself.
   */
  private final javax.inject.Provider<Dispatcher> dispatcherProvider;

  public ShopModule_ProvidePlusLandingPageDispatcherAdapterFactory(ShopModule module,
      javax.inject.Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IPlusLandingPageDispatcherAdapter get() {
    return providePlusLandingPageDispatcherAdapter(module, dispatcherProvider.get());
  }

  public static ShopModule_ProvidePlusLandingPageDispatcherAdapterFactory create(ShopModule module,
      javax.inject.Provider<Dispatcher> dispatcherProvider) {
    return new ShopModule_ProvidePlusLandingPageDispatcherAdapterFactory(module, dispatcherProvider);
  }

  public static IPlusLandingPageDispatcherAdapter providePlusLandingPageDispatcherAdapter(
      ShopModule module, Dispatcher dispatcher) {
    // A null from the module causes an exception here.
    return Preconditions.checkNotNullFromProvides(module.providePlusLandingPageDispatcherAdapter(dispatcher));
  }
}
