/*
 * Dagger factory that builds IsOfflineAvailableInteractor from an offline-service provider and an
 * event-bus provider, querying both on each get() call.
 */
package de.zendenia.tellero.app.service.offline;

import dagger.internal.Factory;

import de.zendenia.tellero.app.event.EventBus;

import javax.inject.Provider;

public final class IsOfflineAvailableInteractor_Factory implements Factory<IsOfflineAvailableInteractor> {
  private final Provider<OfflineService> offlineServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  public IsOfflineAvailableInteractor_Factory(Provider<OfflineService> offlineServiceProvider,
      Provider<EventBus> eventBusProvider) {
    this.offlineServiceProvider = offlineServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public IsOfflineAvailableInteractor get() {
    // Each call constructs a new IsOfflineAvailableInteractor.
    return new IsOfflineAvailableInteractor(offlineServiceProvider.get(), eventBusProvider.get());
  }

  public static Factory<IsOfflineAvailableInteractor> create(
      Provider<OfflineService> offlineServiceProvider, Provider<EventBus> eventBusProvider) {
    // Static equivalent of the constructor, with providers in the same order that get() uses.
    return new IsOfflineAvailableInteractor_Factory(offlineServiceProvider, eventBusProvider);
  }
}
