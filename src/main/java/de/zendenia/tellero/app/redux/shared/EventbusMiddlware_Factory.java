/*
 * Creates an EventbusMiddlware for Dagger by resolving an EventBus and a ResourcesService from
 * their providers on each get call and passing both to a new instance.
 */
package de.zendenia.tellero.app.redux.shared;

import dagger.internal.Factory;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class EventbusMiddlware_Factory implements Factory<EventbusMiddlware> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public EventbusMiddlware_Factory(Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public EventbusMiddlware get() {
    // Whether middlewares share one EventBus depends only on the injected provider, because this
    // factory caches nothing.
    return new EventbusMiddlware(eventBusProvider.get(), resourcesServiceProvider.get());
  }

  public static Factory<EventbusMiddlware> create(Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new EventbusMiddlware_Factory(eventBusProvider, resourcesServiceProvider);
  }
}
