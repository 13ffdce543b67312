/*
 * Dagger factory for RecipeShareInteractor. It stores four providers and resolves each one on
 * every get() call, so each call returns a new interactor built from the current context, API,
 * event bus and resources.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.share;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class RecipeShareInteractor_Factory implements Factory<RecipeShareInteractor> {
  private final Provider<ContextProvider> contextProvider;

  private final Provider<ApiService> apiProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  public RecipeShareInteractor_Factory(
      Provider<ContextProvider> contextProvider,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider) {  
    // Only the providers are stored. Nothing is resolved until get() runs.
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RecipeShareInteractor get() {  
    // The arguments follow the interactor's constructor order: context, api, event bus, resources.
    return new RecipeShareInteractor(contextProvider.get(), apiProvider.get(), eventBusProvider.get(), resourcesProvider.get());
  }

  public static Factory<RecipeShareInteractor> create(
      Provider<ContextProvider> contextProvider,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider) {  
    // Static entry point that wraps the four providers in a new factory.
    return new RecipeShareInteractor_Factory(contextProvider, apiProvider, eventBusProvider, resourcesProvider);
  }
}
