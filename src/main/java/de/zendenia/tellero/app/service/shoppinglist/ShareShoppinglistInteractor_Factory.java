/*
 * Builds a ShareShoppinglistInteractor from four providers, reading each provider again on every
 * get(), so each call yields a new interactor with whatever instances the providers return at that
 * moment.
 */
package de.zendenia.tellero.app.service.shoppinglist;

import dagger.internal.Factory;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class ShareShoppinglistInteractor_Factory implements Factory<ShareShoppinglistInteractor> {
  private final Provider<ShoppinglistService> shoppinglistServiceProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<EventBus> eventBusProvider;

  public ShareShoppinglistInteractor_Factory(
      Provider<ShoppinglistService> shoppinglistServiceProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider) {
    this.shoppinglistServiceProvider = shoppinglistServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackingProvider = trackingProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ShareShoppinglistInteractor get() {
    // Argument order must match the interactor constructor: list service, resources, tracking,
    // event bus; the interactor uses the event bus to create its own ErrorSupport.
    return new ShareShoppinglistInteractor(shoppinglistServiceProvider.get(), resourcesProvider.get(), trackingProvider.get(), eventBusProvider.get());
  }

  /**
   * Static shortcut for the constructor; no provider is read until get() runs.
   */
  public static Factory<ShareShoppinglistInteractor> create(
      Provider<ShoppinglistService> shoppinglistServiceProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider) {
    return new ShareShoppinglistInteractor_Factory(shoppinglistServiceProvider, resourcesProvider, trackingProvider, eventBusProvider);
  }
}
