/*
 * Supplies SearchTrackingMiddleware objects to Dagger from two providers, one for a tracking
 * interactor and one for a resources service. create stores them without calling them. get then
 * fetches one of each and passes them to newInstance, which calls the constructor, so each get
 * returns a new middleware.
 */
package de.zendenia.tellero.app.redux.search;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

public final class SearchTrackingMiddleware_Factory implements Provider<SearchTrackingMiddleware> {
  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public SearchTrackingMiddleware_Factory(javax.inject.Provider<TrackingInteractor> trackingInteractorProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public SearchTrackingMiddleware get() {
    // The interactor is requested before the resources service, following the constructor's
    // parameter order. If either provider throws, no middleware is created.
    return newInstance(trackingInteractorProvider.get(), resourcesServiceProvider.get());
  }

  public static SearchTrackingMiddleware_Factory create(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new SearchTrackingMiddleware_Factory(trackingInteractorProvider, resourcesServiceProvider);
  }

  public static SearchTrackingMiddleware newInstance(TrackingInteractor trackingInteractor,
      ResourcesService resourcesService) {
    return new SearchTrackingMiddleware(trackingInteractor, resourcesService);
  }
}
