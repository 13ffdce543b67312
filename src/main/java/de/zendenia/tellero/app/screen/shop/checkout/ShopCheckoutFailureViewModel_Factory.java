/*
 * Produces ShopCheckoutFailureViewModel instances. get() fetches the Store<AppState> from its
 * provider, constructs the view model with it, then passes the new object through the members
 * injector before returning it. Because the constructor runs first, fields filled by the members
 * injector are not yet set inside the constructor; only the store is available there.
 */
package de.zendenia.tellero.app.screen.shop.checkout;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.redux.app.AppState;

import javax.inject.Provider;

import org.obratra.Store;

public final class ShopCheckoutFailureViewModel_Factory implements Factory<ShopCheckoutFailureViewModel> {
  private final MembersInjector<ShopCheckoutFailureViewModel> shopCheckoutFailureViewModelMembersInjector;

  private final Provider<Store<AppState>> storeProvider;

  public ShopCheckoutFailureViewModel_Factory(
      MembersInjector<ShopCheckoutFailureViewModel> shopCheckoutFailureViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider) {
    this.shopCheckoutFailureViewModelMembersInjector = shopCheckoutFailureViewModelMembersInjector;
    this.storeProvider = storeProvider;
  }

  @Override
  public ShopCheckoutFailureViewModel get() {
    // The store provider is asked on each call, so whether all view models share one store is
    // decided by the provider.
    return MembersInjectors.injectMembers(
        shopCheckoutFailureViewModelMembersInjector,
        new ShopCheckoutFailureViewModel(storeProvider.get()));
  }

  public static Factory<ShopCheckoutFailureViewModel> create(
      MembersInjector<ShopCheckoutFailureViewModel> shopCheckoutFailureViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider) {
    return new ShopCheckoutFailureViewModel_Factory(
        shopCheckoutFailureViewModelMembersInjector,
        storeProvider);
  }
}
