/*
 * Builds a ShopItemSaleProductViewModel on every get() call. It takes an IabShopInteractor from
 * its provider, passes it to the constructor, then applies the members injector before returning
 * the object. create is a static equivalent of the constructor.
 */
package de.zendenia.tellero.app.screen.shop.items;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.billing.IabShopInteractor;

import javax.inject.Provider;

public final class ShopItemSaleProductViewModel_Factory
    implements Factory<ShopItemSaleProductViewModel> {

  private final MembersInjector<ShopItemSaleProductViewModel>
      shopItemSaleProductViewModelMembersInjector;

  private final Provider<IabShopInteractor> iabShopInteractorProvider;

  public ShopItemSaleProductViewModel_Factory(
      MembersInjector<ShopItemSaleProductViewModel> shopItemSaleProductViewModelMembersInjector,
      Provider<IabShopInteractor> iabShopInteractorProvider) {
    this.shopItemSaleProductViewModelMembersInjector = shopItemSaleProductViewModelMembersInjector;
    this.iabShopInteractorProvider = iabShopInteractorProvider;
  }

  /**
   * Each call yields a new view model, so every shop list item gets its own instance. The
   * interactor instance depends on how its provider is bound.
   */
  @Override
  public ShopItemSaleProductViewModel get() {
    return MembersInjectors.injectMembers(
        shopItemSaleProductViewModelMembersInjector,
        new ShopItemSaleProductViewModel(iabShopInteractorProvider.get()));
  }

  public static Factory<ShopItemSaleProductViewModel> create(
      MembersInjector<ShopItemSaleProductViewModel> shopItemSaleProductViewModelMembersInjector,
      Provider<IabShopInteractor> iabShopInteractorProvider) {
    return new ShopItemSaleProductViewModel_Factory(
        shopItemSaleProductViewModelMembersInjector, iabShopInteractorProvider);
  }
}
