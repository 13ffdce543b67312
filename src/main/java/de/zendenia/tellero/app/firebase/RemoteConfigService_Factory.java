/*
 * Dagger factory: create only stores the EventBus and Context providers, and each get call
 * resolves both and builds a new RemoteConfigService, whose constructor starts the Firebase setup
 * and subscribes to app start events.
 */
package de.zendenia.tellero.app.firebase;

import android.content.Context;

import dagger.internal.Factory;

import de.zendenia.tellero.app.event.EventBus;

import javax.inject.Provider;

public final class RemoteConfigService_Factory implements Factory<RemoteConfigService> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  public RemoteConfigService_Factory(Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteConfigService get() {
    return new RemoteConfigService(eventBusProvider.get(), contextProvider.get());
  }

  public static Factory<RemoteConfigService> create(Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider) {
    return new RemoteConfigService_Factory(eventBusProvider, contextProvider);
  }
}
