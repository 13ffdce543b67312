/*
 * A dependency-injection factory for RecipePrintInteractor, whose constructor is package-private.
 * It holds one Provider per constructor argument. Each get() call asks every provider for a value
 * and builds a new interactor from them. newRecipePrintInteractor builds an interactor straight
 * from ready values and uses no providers.
 */
package de.zendenia.tellero.app.screen.recipe.standard.print;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class RecipePrintInteractor_Factory implements Factory<RecipePrintInteractor> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;
  private final Provider<ContextProvider> contextProvider;
  private final Provider<ApiService> apiProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ResourcesService> resourcesProvider;

  public RecipePrintInteractor_Factory(
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<ContextProvider> contextProvider,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider) {  
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RecipePrintInteractor get() {  
    // The arguments must keep the constructor's order. Since none of them repeats a type, a wrong
    // order fails to compile instead of mixing values up.
    return new RecipePrintInteractor(trackingInteractorProvider.get(), contextProvider.get(), apiProvider.get(), eventBusProvider.get(), resourcesProvider.get());
  }

  public static Factory<RecipePrintInteractor> create(
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<ContextProvider> contextProvider,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider) {  
    // Only keeps the providers. No provider is queried until get() is called.
    return new RecipePrintInteractor_Factory(trackingInteractorProvider, contextProvider, apiProvider, eventBusProvider, resourcesProvider);
  }

  /** Proxies {@link RecipePrintInteractor#RecipePrintInteractor} */
  public static RecipePrintInteractor newRecipePrintInteractor(
      TrackingInteractor trackingInteractor, ContextProvider contextProvider, ApiService api, EventBus eventBus, ResourcesService resourcesService) {  
    return new RecipePrintInteractor(trackingInteractor, contextProvider, api, eventBus, resourcesService);
  }
}
