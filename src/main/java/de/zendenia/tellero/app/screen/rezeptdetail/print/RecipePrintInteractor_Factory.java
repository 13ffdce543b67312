/*
 * Dagger factory for RecipePrintInteractor. It holds one provider per constructor argument and
 * calls each provider's get() every time an interactor is requested, so every call to get() builds
 * a new interactor from freshly resolved dependencies.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.print;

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

  /**
   * The providers are only stored here. None of them is called until get() runs, so building the
   * factory resolves no dependency.
   */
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
    // The arguments follow the constructor's order: tracking, context, api, event bus, resources.
    // The event bus and resources are used there only to build the interactor's ErrorSupport.
    return new RecipePrintInteractor(trackingInteractorProvider.get(), contextProvider.get(), apiProvider.get(), eventBusProvider.get(), resourcesProvider.get());
  }

  /**
   * Static entry point that wraps the five providers in a new factory, typed as the Factory
   * interface.
   */
  public static Factory<RecipePrintInteractor> create(
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<ContextProvider> contextProvider,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider) {  
    return new RecipePrintInteractor_Factory(trackingInteractorProvider, contextProvider, apiProvider, eventBusProvider, resourcesProvider);
  }

  /** Proxies {@link RecipePrintInteractor#RecipePrintInteractor} */
  public static RecipePrintInteractor newRecipePrintInteractor(
      TrackingInteractor trackingInteractor,
      ContextProvider contextProvider,
      ApiService api,
      EventBus eventBus,
      ResourcesService resources) {
    // Builds an interactor directly from ready instances, bypassing the providers.
    return new RecipePrintInteractor(trackingInteractor, contextProvider, api, eventBus, resources);
  }
}
