/*
 * Supplies PlusWebContentTrackingMiddleware objects to the injection graph. Providers for
 * TrackingInteractor and ResourcesService are stored at construction. get() resolves both and
 * hands them to newInstance, which callers can also use directly when they already hold both
 * dependencies.
 */
package de.zendenia.tellero.app.redux.webcontainer;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

public final class PlusWebContentTrackingMiddleware_Factory implements Provider<PlusWebContentTrackingMiddleware> {
  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public PlusWebContentTrackingMiddleware_Factory(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public PlusWebContentTrackingMiddleware get() {
    // Java evaluates arguments left to right, so the tracking interactor is resolved before the
    // resources service, and each call yields a new middleware object.
    return newInstance(trackingInteractorProvider.get(), resourcesServiceProvider.get());
  }

  public static PlusWebContentTrackingMiddleware_Factory create(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new PlusWebContentTrackingMiddleware_Factory(trackingInteractorProvider, resourcesServiceProvider);
  }

  public static PlusWebContentTrackingMiddleware newInstance(TrackingInteractor trackingInteractor,
      ResourcesService resourcesService) {
    return new PlusWebContentTrackingMiddleware(trackingInteractor, resourcesService);
  }
}
