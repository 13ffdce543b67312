/*
 * Creates ShopCheckoutSuccessViewModel instances. get() takes the Store<AppState> from its
 * provider, passes it to the view model's constructor, then runs the members injector on the
 * result and returns that same object. Since construction precedes member injection, injected
 * fields are still unset during the constructor; only the store can be used there.
 */
package de.zendenia.tellero.app.screen.shop.checkout;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.redux.app.AppState;

import javax.inject.Provider;

import org.obratra.Store;

public final class ShopCheckoutSuccessViewModel_Factory implements Factory<ShopCheckoutSuccessViewModel> {
  private final MembersInjector<ShopCheckoutSuccessViewModel> shopCheckoutSuccessViewModelMembersInjector;

  private final Provider<Store<AppState>> storeProvider;

  public ShopCheckoutSuccessViewModel_Factory(
      MembersInjector<ShopCheckoutSuccessViewModel> shopCheckoutSuccessViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider) {
    this.shopCheckoutSuccessViewModelMembersInjector = shopCheckoutSuccessViewModelMembersInjector;
    this.storeProvider = storeProvider;
  }

  @Override
  public ShopCheckoutSuccessViewModel get() {
    // The store provider is queried on every call, so sharing one store across view models is up
    // to the provider's scoping.
    return MembersInjectors.injectMembers(
        shopCheckoutSuccessViewModelMembersInjector,
        new ShopCheckoutSuccessViewModel(storeProvider.get()));
  }

  public static Factory<ShopCheckoutSuccessViewModel> create(
      MembersInjector<ShopCheckoutSuccessViewModel> shopCheckoutSuccessViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider) {
    return new ShopCheckoutSuccessViewModel_Factory(
        shopCheckoutSuccessViewModelMembersInjector,
        storeProvider);
  }
}
