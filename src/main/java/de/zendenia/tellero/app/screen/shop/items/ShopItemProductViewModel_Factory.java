/*
 * Builds ShopItemProductViewModel instances through Dagger: get() takes an IabShopInteractor from
 * its provider, constructs a new view model with it, runs the members injector over that view
 * model and returns it.
 */
package de.zendenia.tellero.app.screen.shop.items;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.billing.IabShopInteractor;

import javax.inject.Provider;

public final class ShopItemProductViewModel_Factory implements Factory<ShopItemProductViewModel> {
  private final MembersInjector<ShopItemProductViewModel> shopItemProductViewModelMembersInjector;

  private final Provider<IabShopInteractor> iabShopInteractorProvider;

  public ShopItemProductViewModel_Factory(
      MembersInjector<ShopItemProductViewModel> shopItemProductViewModelMembersInjector,
      Provider<IabShopInteractor> iabShopInteractorProvider) {
    this.shopItemProductViewModelMembersInjector = shopItemProductViewModelMembersInjector;
    this.iabShopInteractorProvider = iabShopInteractorProvider;
  }

  /**
   * Each call makes a new view model, so list items never share one; whether they share the
   * interactor depends on what its provider returns.
   */
  @Override
  public ShopItemProductViewModel get() {
    return MembersInjectors.injectMembers(
        shopItemProductViewModelMembersInjector,
        new ShopItemProductViewModel(iabShopInteractorProvider.get()));
  }

  /**
   * Static helper that does the same as calling the constructor with these two arguments.
   */
  public static Factory<ShopItemProductViewModel> create(
      MembersInjector<ShopItemProductViewModel> shopItemProductViewModelMembersInjector,
      Provider<IabShopInteractor> iabShopInteractorProvider) {
    return new ShopItemProductViewModel_Factory(
        shopItemProductViewModelMembersInjector, iabShopInteractorProvider);
  }
}
