/*
 * Dagger factory that builds a new RecipeShareInteractor on each get call. It pulls one instance
 * from each of the five providers and passes them in the constructor's argument order.
 */
package de.zendenia.tellero.app.screen.recipe.share;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class RecipeShareInteractor_Factory implements Factory<RecipeShareInteractor> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<ContextProvider> contextProvider;

  private final Provider<ApiService> apiProvider;

  /**
   * This provider feeds the interactor's errorPopupEvents parameter, which ends up inside its
   * ErrorSupport.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  public RecipeShareInteractor_Factory(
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
  public RecipeShareInteractor get() {
    return new RecipeShareInteractor(
        trackingInteractorProvider.get(),
        contextProvider.get(),
        apiProvider.get(),
        eventBusProvider.get(),
        resourcesProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor. It returns the factory typed as Factory,
   * so callers depend only on that interface.
   */
  public static Factory<RecipeShareInteractor> create(
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<ContextProvider> contextProvider,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider) {
    return new RecipeShareInteractor_Factory(
        trackingInteractorProvider,
        contextProvider,
        apiProvider,
        eventBusProvider,
        resourcesProvider);
  }
}
