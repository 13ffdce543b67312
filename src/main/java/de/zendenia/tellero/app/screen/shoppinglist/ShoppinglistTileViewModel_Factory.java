/*
 * Builds ShoppinglistTileViewModel instances for Dagger. Each get() reads a fresh value from all
 * five providers and passes them to the package-private constructor in its parameter order. The
 * members injector then fills any injected fields of the new object before it is returned.
 * create() is the static entry point that wires the injector and the providers into a factory.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.shoppinglist.ShareShoppinglistInteractor;
import de.zendenia.tellero.app.service.shoppinglist.ShoppinglistService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class ShoppinglistTileViewModel_Factory implements Factory<ShoppinglistTileViewModel> {
  /**
   * Applied to each view model after construction, so constructor-supplied dependencies already
   * exist when member injection runs.
   */
  private final MembersInjector<ShoppinglistTileViewModel> shoppinglistTileViewModelMembersInjector;
  /**
   * Every provider is read on each get() call, so whether instances are shared depends on how each
   * provider is bound.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ResourcesService> resourcesProvider;
  private final Provider<TrackingInteractor> trackingProvider;
  private final Provider<ShoppinglistService> shoppinglistServiceProvider;
  private final Provider<ShareShoppinglistInteractor> shareShoppinglistInteractorProvider;

  /**
   * Only stores its arguments; nothing is created until get() is called.
   */
  public ShoppinglistTileViewModel_Factory(
      MembersInjector<ShoppinglistTileViewModel> shoppinglistTileViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<ShoppinglistService> shoppinglistServiceProvider,
      Provider<ShareShoppinglistInteractor> shareShoppinglistInteractorProvider) {
    this.shoppinglistTileViewModelMembersInjector = shoppinglistTileViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackingProvider = trackingProvider;
    this.shoppinglistServiceProvider = shoppinglistServiceProvider;
    this.shareShoppinglistInteractorProvider = shareShoppinglistInteractorProvider;
  }

  @Override
  public ShoppinglistTileViewModel get() {
    // injectMembers returns the instance it was given, so the result is the freshly constructed
    // view model with its members injected.
    return MembersInjectors.injectMembers(
        shoppinglistTileViewModelMembersInjector,
        new ShoppinglistTileViewModel(
            eventBusProvider.get(),
            resourcesProvider.get(),
            trackingProvider.get(),
            shoppinglistServiceProvider.get(),
            shareShoppinglistInteractorProvider.get()));
  }

  /**
   * Same as calling the constructor, but it exposes the result through the Factory interface.
   */
  public static Factory<ShoppinglistTileViewModel> create(
      MembersInjector<ShoppinglistTileViewModel> shoppinglistTileViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<ShoppinglistService> shoppinglistServiceProvider,
      Provider<ShareShoppinglistInteractor> shareShoppinglistInteractorProvider) {
    return new ShoppinglistTileViewModel_Factory(
        shoppinglistTileViewModelMembersInjector,
        eventBusProvider,
        resourcesProvider,
        trackingProvider,
        shoppinglistServiceProvider,
        shareShoppinglistInteractorProvider);
  }
}
