/*
 * Dagger factory for SearchService. get() pulls an ApiService and an EventBus from their providers
 * and passes them to the package-private constructor, creating a new instance on each call.
 */
package de.zendenia.tellero.app.service;

import dagger.internal.Factory;

import de.zendenia.tellero.app.event.EventBus;

import javax.inject.Provider;

public final class SearchService_Factory implements Factory<SearchService> {
  private final Provider<ApiService> apiProvider;

  private final Provider<EventBus> eventBusProvider;

  public SearchService_Factory(Provider<ApiService> apiProvider, Provider<EventBus> eventBusProvider) {  
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SearchService get() {  
    // Both providers are queried on every call, so their own scoping decides whether dependencies
    // are shared.
    return new SearchService(apiProvider.get(), eventBusProvider.get());
  }

  public static Factory<SearchService> create(Provider<ApiService> apiProvider, Provider<EventBus> eventBusProvider) {  
    return new SearchService_Factory(apiProvider, eventBusProvider);
  }

  /** Proxies {@link SearchService#SearchService(ApiService, EventBus)}. */
  public static SearchService newSearchService(ApiService api, EventBus eventBus) {  
    // Builds the service directly from dependencies that are already resolved, without going
    // through any provider.
    return new SearchService(api, eventBus);
  }
}
