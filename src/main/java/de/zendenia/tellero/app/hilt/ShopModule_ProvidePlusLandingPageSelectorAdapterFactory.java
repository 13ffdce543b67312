/*
 * Supplies the Plus landing page selector adapter, which ShopModule builds on top of a TypedStore.
 * It has the same shape as the dispatcher adapter factory: get() fetches the store from its
 * provider, and the static method calls the module and rejects a null result.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.shop.plus.landingpage.adapter.IPlusLandingPageSelectorAdapter;

import org.obratra.TypedStore;

public final class ShopModule_ProvidePlusLandingPageSelectorAdapterFactory implements Provider<IPlusLandingPageSelectorAdapter> {
  private final ShopModule module;

  /**
   * Fetched on each get() call; whether one store is shared across adapters is decided by the
   * store's own binding.
   */
  private final javax.inject.Provider<TypedStore> storeProvider;

  public ShopModule_ProvidePlusLandingPageSelectorAdapterFactory(ShopModule module,
      javax.inject.Provider<TypedStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public IPlusLandingPageSelectorAdapter get() {
    return providePlusLandingPageSelectorAdapter(module, storeProvider.get());
  }

  public static ShopModule_ProvidePlusLandingPageSelectorAdapterFactory create(ShopModule module,
      javax.inject.Provider<TypedStore> storeProvider) {
    return new ShopModule_ProvidePlusLandingPageSelectorAdapterFactory(module, storeProvider);
  }

  public static IPlusLandingPageSelectorAdapter providePlusLandingPageSelectorAdapter(
      ShopModule module, TypedStore store) {
    return Preconditions.checkNotNullFromProvides(module.providePlusLandingPageSelectorAdapter(store));
  }
}
