/*
 * Produces HomeTrackingMiddleware instances on demand: get pulls a TrackingInteractor from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package de.zendenia.tellero.app.redux.home;

import dagger.internal.Provider;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

public final class HomeTrackingMiddleware_Factory implements Provider<HomeTrackingMiddleware> {
  /**
   * Holding the provider rather than an interactor defers resolution to each get call.
   */
  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  public HomeTrackingMiddleware_Factory(javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public HomeTrackingMiddleware get() {
    // A new middleware is built per call; the interactor's sharing depends on the given provider's
    // scope.
    return newInstance(trackingInteractorProvider.get());
  }

  public static HomeTrackingMiddleware_Factory create(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    return new HomeTrackingMiddleware_Factory(trackingInteractorProvider);
  }

  /**
   * This builds the middleware straight from an interactor the caller already has.
   */
  public static HomeTrackingMiddleware newInstance(TrackingInteractor trackingInteractor) {
    return new HomeTrackingMiddleware(trackingInteractor);
  }
}
