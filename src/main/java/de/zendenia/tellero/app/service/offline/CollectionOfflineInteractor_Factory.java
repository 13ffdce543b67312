/*
 * Dagger factory that builds CollectionOfflineInteractor from four providers. get() asks each
 * provider for its instance and passes them to the constructor in the order offline service,
 * offline-update interactor, tracking interactor, event bus. Whether dependencies are shared
 * between built instances depends on how the providers are scoped.
 */
package de.zendenia.tellero.app.service.offline;

import dagger.internal.Factory;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class CollectionOfflineInteractor_Factory implements Factory<CollectionOfflineInteractor> {
  private final Provider<OfflineService> offlineServiceProvider;

  private final Provider<UpdateOfflineRecipesInteractor> updateOfflineRecipesInteractorProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<EventBus> eventBusProvider;

  public CollectionOfflineInteractor_Factory(Provider<OfflineService> offlineServiceProvider,
      Provider<UpdateOfflineRecipesInteractor> updateOfflineRecipesInteractorProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<EventBus> eventBusProvider) {
    this.offlineServiceProvider = offlineServiceProvider;
    this.updateOfflineRecipesInteractorProvider = updateOfflineRecipesInteractorProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CollectionOfflineInteractor get() {
    // Each call constructs a new CollectionOfflineInteractor; the providers are queried here
    // rather than when the factory is built.
    return new CollectionOfflineInteractor(offlineServiceProvider.get(), updateOfflineRecipesInteractorProvider.get(), trackingInteractorProvider.get(), eventBusProvider.get());
  }

  public static Factory<CollectionOfflineInteractor> create(
      Provider<OfflineService> offlineServiceProvider, Provider<UpdateOfflineRecipesInteractor> updateOfflineRecipesInteractorProvider, Provider<TrackingInteractor> trackingInteractorProvider, Provider<EventBus> eventBusProvider) {
    // Static equivalent of the constructor, taking the providers in the same order that get() uses
    // them.
    return new CollectionOfflineInteractor_Factory(offlineServiceProvider, updateOfflineRecipesInteractorProvider, trackingInteractorProvider, eventBusProvider);
  }
}
