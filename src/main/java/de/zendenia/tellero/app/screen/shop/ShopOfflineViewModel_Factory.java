/*
 * Dagger factory for ShopOfflineViewModel. get() takes a PlayStoreInteractor from its provider and
 * passes it to the constructor, then lets the members injector fill any injected fields of the new
 * object before returning it. Every call builds a separate view model. create() is a static
 * wrapper around the constructor.
 */
package de.zendenia.tellero.app.screen.shop;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.navigation.PlayStoreInteractor;

import javax.inject.Provider;

public final class ShopOfflineViewModel_Factory implements Factory<ShopOfflineViewModel> {
  private final MembersInjector<ShopOfflineViewModel> shopOfflineViewModelMembersInjector;

  private final Provider<PlayStoreInteractor> playStoreInteractorProvider;

  public ShopOfflineViewModel_Factory(
      MembersInjector<ShopOfflineViewModel> shopOfflineViewModelMembersInjector,
      Provider<PlayStoreInteractor> playStoreInteractorProvider) {
    this.shopOfflineViewModelMembersInjector = shopOfflineViewModelMembersInjector;
    this.playStoreInteractorProvider = playStoreInteractorProvider;
  }

  @Override
  public ShopOfflineViewModel get() {
    // The constructor runs before injection, so injected fields are not yet available inside the
    // constructor or in field initialisers such as createAndBindCommand.
    return MembersInjectors.injectMembers(
        shopOfflineViewModelMembersInjector,
        new ShopOfflineViewModel(playStoreInteractorProvider.get()));
  }

  public static Factory<ShopOfflineViewModel> create(
      MembersInjector<ShopOfflineViewModel> shopOfflineViewModelMembersInjector,
      Provider<PlayStoreInteractor> playStoreInteractorProvider) {
    return new ShopOfflineViewModel_Factory(
        shopOfflineViewModelMembersInjector, playStoreInteractorProvider);
  }
}
