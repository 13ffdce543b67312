/*
 * Builds the empty-state view model for dependency injection. Each get call asks the five
 * providers for their instances and passes them to the constructor in the order resources,
 * shopping-list service, Smartlist interactor, store interactor and tracking interactor. It then
 * applies the members injector to the new object. The constructor only stores providers, so
 * dependencies are resolved when a view model is requested, not when the factory is built.
 */
package de.zendenia.tellero.app.screen.shoppinglist.emptystate;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.navigation.PlayStoreInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.shoppinglist.ShoppinglistService;
import de.zendenia.tellero.app.smartlist.SmartlistInteractor;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class ShoppinglistEmptyStateViewModel_Factory implements Factory<ShoppinglistEmptyStateViewModel> {
  /**
   * Applied after construction, so it fills only members the constructor does not set.
   */
  private final MembersInjector<ShoppinglistEmptyStateViewModel>
      shoppinglistEmptyStateViewModelMembersInjector;

  /**
   * Each provider is stored unresolved and queried again on every get call.
   */
  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<ShoppinglistService> shoppinglistServiceProvider;

  private final Provider<SmartlistInteractor> smartlistInteractorProvider;

  private final Provider<PlayStoreInteractor> playStoreInteractorProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  /**
   * Only stores its arguments, and nothing here checks them for null.
   */
  public ShoppinglistEmptyStateViewModel_Factory(
      MembersInjector<ShoppinglistEmptyStateViewModel> shoppinglistEmptyStateViewModelMembersInjector,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ShoppinglistService> shoppinglistServiceProvider,
      Provider<SmartlistInteractor> smartlistInteractorProvider,
      Provider<PlayStoreInteractor> playStoreInteractorProvider,
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.shoppinglistEmptyStateViewModelMembersInjector = shoppinglistEmptyStateViewModelMembersInjector;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.shoppinglistServiceProvider = shoppinglistServiceProvider;
    this.smartlistInteractorProvider = smartlistInteractorProvider;
    this.playStoreInteractorProvider = playStoreInteractorProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public ShoppinglistEmptyStateViewModel get() {
    // A new view model is made per call. The five dependency types are distinct, so passing them
    // in an order the view model constructor does not accept fails to compile.
    return MembersInjectors.injectMembers(
        shoppinglistEmptyStateViewModelMembersInjector,
        new ShoppinglistEmptyStateViewModel(
            resourcesServiceProvider.get(),
            shoppinglistServiceProvider.get(),
            smartlistInteractorProvider.get(),
            playStoreInteractorProvider.get(),
            trackingInteractorProvider.get()));
  }

  /**
   * Static entry point with the same parameter order as the constructor, which it simply calls.
   */
  public static Factory<ShoppinglistEmptyStateViewModel> create(
      MembersInjector<ShoppinglistEmptyStateViewModel> shoppinglistEmptyStateViewModelMembersInjector,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<ShoppinglistService> shoppinglistServiceProvider,
      Provider<SmartlistInteractor> smartlistInteractorProvider,
      Provider<PlayStoreInteractor> playStoreInteractorProvider,
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new ShoppinglistEmptyStateViewModel_Factory(
        shoppinglistEmptyStateViewModelMembersInjector,
        resourcesServiceProvider,
        shoppinglistServiceProvider,
        smartlistInteractorProvider,
        playStoreInteractorProvider,
        trackingInteractorProvider);
  }
}
