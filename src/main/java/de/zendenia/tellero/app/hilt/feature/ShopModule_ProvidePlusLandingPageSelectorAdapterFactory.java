/*
 * Supplies the shop Plus landing page's IPlusLandingPageSelectorAdapter by reading a TypedStore
 * from the held provider at each get() and passing it to
 * ShopModule.INSTANCE.providePlusLandingPageSelectorAdapter, with a null result turned into a
 * NullPointerException.
 */
package de.zendenia.tellero.app.hilt.feature;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.shop.plus.landingpage.adapter.IPlusLandingPageSelectorAdapter;

import org.obratra.TypedStore;

public final class ShopModule_ProvidePlusLandingPageSelectorAdapterFactory implements Provider {
  private final javax.inject.Provider storeProvider;


  public ShopModule_ProvidePlusLandingPageSelectorAdapterFactory(
      javax.inject.Provider storeProvider) {
        this.storeProvider = storeProvider;
  }

  @Override
  public final IPlusLandingPageSelectorAdapter get() {
    // The cast is to the raw TypedStore type, so only the class is checked at runtime and a store
    // with any type arguments is accepted.
    return providePlusLandingPageSelectorAdapter((TypedStore) storeProvider.get());
  }

  public static ShopModule_ProvidePlusLandingPageSelectorAdapterFactory create(
      javax.inject.Provider storeProvider) {
    return new ShopModule_ProvidePlusLandingPageSelectorAdapterFactory(storeProvider);
  }

  public static IPlusLandingPageSelectorAdapter providePlusLandingPageSelectorAdapter(
      TypedStore store) {
    return Preconditions.checkNotNullFromProvides(
        ShopModule.INSTANCE.providePlusLandingPageSelectorAdapter(store));
  }
}
