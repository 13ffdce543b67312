/*
 * Dagger factory that builds a CookbookRecipeInteractor from eight providers, one for each
 * constructor argument. The static create only wraps the providers. Each get() call pulls every
 * dependency from its provider at that moment and passes them by position to the constructor, so
 * whether dependencies are shared between instances depends on the providers, not on this factory.
 */
package de.zendenia.tellero.app.screen.cookbook;

import android.content.Context;

import dagger.internal.Factory;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.favorites.FavoritesTrackingInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.offline.UpdateOfflineRecipesInteractor;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class CookbookRecipeInteractor_Factory implements Factory<CookbookRecipeInteractor> {
  /**
   * Providers are stored instead of their values, so no dependency is fetched before get() runs.
   */
  private final Provider<CookbookService> cookbookServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  /**
   * The two tracking providers have different types: TrackingInteractor feeds the constructor's
   * tracking slot, and CookbookTrackingInteractor feeds its trackingInteractor slot.
   */
  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<CookbookTrackingInteractor> trackingInteractorProvider;

  private final Provider<FavoritesTrackingInteractor> favoritesTrackingInteractorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UpdateOfflineRecipesInteractor> updateOfflineRecipesInteractorProvider;

  private final Provider<Context> contextProvider;

  /**
   * The parameter order matches the interactor constructor. Keep the two lists in step, because
   * get() passes the values strictly by position.
   */
  public CookbookRecipeInteractor_Factory(
      Provider<CookbookService> cookbookServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<CookbookTrackingInteractor> trackingInteractorProvider,
      Provider<FavoritesTrackingInteractor> favoritesTrackingInteractorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UpdateOfflineRecipesInteractor> updateOfflineRecipesInteractorProvider,
      Provider<Context> contextProvider) {
    this.cookbookServiceProvider = cookbookServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.trackingProvider = trackingProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.favoritesTrackingInteractorProvider = favoritesTrackingInteractorProvider;
    this.eventBusProvider = eventBusProvider;
    this.updateOfflineRecipesInteractorProvider = updateOfflineRecipesInteractorProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new CookbookRecipeInteractor on every call, since this factory caches nothing.
   */
  @Override
  public CookbookRecipeInteractor get() {
    return new CookbookRecipeInteractor(
        cookbookServiceProvider.get(),
        resourcesServiceProvider.get(),
        trackingProvider.get(),
        trackingInteractorProvider.get(),
        favoritesTrackingInteractorProvider.get(),
        eventBusProvider.get(),
        updateOfflineRecipesInteractorProvider.get(),
        contextProvider.get());
  }

  /**
   * Only stores the providers; none of their get() methods runs until the returned factory's get()
   * is called.
   */
  public static Factory<CookbookRecipeInteractor> create(
      Provider<CookbookService> cookbookServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<CookbookTrackingInteractor> trackingInteractorProvider,
      Provider<FavoritesTrackingInteractor> favoritesTrackingInteractorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UpdateOfflineRecipesInteractor> updateOfflineRecipesInteractorProvider,
      Provider<Context> contextProvider) {
    return new CookbookRecipeInteractor_Factory(
        cookbookServiceProvider,
        resourcesServiceProvider,
        trackingProvider,
        trackingInteractorProvider,
        favoritesTrackingInteractorProvider,
        eventBusProvider,
        updateOfflineRecipesInteractorProvider,
        contextProvider);
  }
}
