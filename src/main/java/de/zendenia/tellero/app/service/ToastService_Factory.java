/*
 * Dagger factory that creates a new ToastService from a ContextProvider and an EventBus on each
 * get() call. It never calls init(), so the service shows no toasts until its receiver starts it.
 */
package de.zendenia.tellero.app.service;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.event.EventBus;

import javax.inject.Provider;

public final class ToastService_Factory implements Factory<ToastService> {
  private final Provider<ContextProvider> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  public ToastService_Factory(Provider<ContextProvider> contextProvider,
      Provider<EventBus> eventBusProvider) {  
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ToastService get() {  
    // Both dependencies are resolved when the service is created. The constructor only stores
    // them, so no subscription happens here.
    return new ToastService(contextProvider.get(), eventBusProvider.get());
  }

  public static Factory<ToastService> create(Provider<ContextProvider> contextProvider,
      Provider<EventBus> eventBusProvider) {  
    return new ToastService_Factory(contextProvider, eventBusProvider);
  }
}
