/*
 * Builds ShopItemActiveAboViewModel instances through Dagger: get() asks the ProUserInteractor
 * provider for an interactor, constructs a new view model with it, runs the members injector over
 * that view model and returns it.
 */
package de.zendenia.tellero.app.screen.shop.items;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.pro.ProUserInteractor;

import javax.inject.Provider;

public final class ShopItemActiveAboViewModel_Factory implements Factory<ShopItemActiveAboViewModel> {
  private final MembersInjector<ShopItemActiveAboViewModel> shopItemActiveAboViewModelMembersInjector;

  private final Provider<ProUserInteractor> proUserInteractorProvider;

  public ShopItemActiveAboViewModel_Factory(
      MembersInjector<ShopItemActiveAboViewModel> shopItemActiveAboViewModelMembersInjector,
      Provider<ProUserInteractor> proUserInteractorProvider) {
    this.shopItemActiveAboViewModelMembersInjector = shopItemActiveAboViewModelMembersInjector;
    this.proUserInteractorProvider = proUserInteractorProvider;
  }

  /**
   * Each call makes a new view model, so list items never share one; whether they share the
   * interactor depends on what its provider returns.
   */
  @Override
  public ShopItemActiveAboViewModel get() {
    return MembersInjectors.injectMembers(
        shopItemActiveAboViewModelMembersInjector,
        new ShopItemActiveAboViewModel(proUserInteractorProvider.get()));
  }

  /**
   * Static helper that does the same as calling the constructor with these two arguments.
   */
  public static Factory<ShopItemActiveAboViewModel> create(
      MembersInjector<ShopItemActiveAboViewModel> shopItemActiveAboViewModelMembersInjector,
      Provider<ProUserInteractor> proUserInteractorProvider) {
    return new ShopItemActiveAboViewModel_Factory(
        shopItemActiveAboViewModelMembersInjector, proUserInteractorProvider);
  }
}
