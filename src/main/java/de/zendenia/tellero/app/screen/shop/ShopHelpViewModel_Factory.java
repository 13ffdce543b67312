/*
 * Creates ShopHelpViewModel objects. get() builds one around the Store<AppState> taken from
 * storeProvider, then passes it to the members injector so that its injected fields are filled
 * after the constructor has run. create() wraps the constructor with the same two arguments.
 */
package de.zendenia.tellero.app.screen.shop;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.redux.app.AppState;

import javax.inject.Provider;

import org.obratra.Store;

public final class ShopHelpViewModel_Factory implements Factory<ShopHelpViewModel> {
  private final MembersInjector<ShopHelpViewModel> shopHelpViewModelMembersInjector;

  private final Provider<Store<AppState>> storeProvider;

  public ShopHelpViewModel_Factory(
      MembersInjector<ShopHelpViewModel> shopHelpViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider) {
    this.shopHelpViewModelMembersInjector = shopHelpViewModelMembersInjector;
    this.storeProvider = storeProvider;
  }

  @Override
  public ShopHelpViewModel get() {
    // storeProvider.get() runs on every get() call, so each view model receives whatever store the
    // provider returns at that moment.
    return MembersInjectors.injectMembers(
        shopHelpViewModelMembersInjector, new ShopHelpViewModel(storeProvider.get()));
  }

  public static Factory<ShopHelpViewModel> create(
      MembersInjector<ShopHelpViewModel> shopHelpViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider) {
    return new ShopHelpViewModel_Factory(shopHelpViewModelMembersInjector, storeProvider);
  }
}
