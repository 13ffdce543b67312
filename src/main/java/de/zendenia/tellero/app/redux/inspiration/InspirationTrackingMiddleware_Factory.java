/*
 * Creates InspirationTrackingMiddleware instances by fetching a TrackingInteractor from the
 * injected provider on each get call and passing it to the middleware's constructor via
 * newInstance.
 */
package de.zendenia.tellero.app.redux.inspiration;

import dagger.internal.Provider;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

public final class InspirationTrackingMiddleware_Factory implements Provider<InspirationTrackingMiddleware> {
  /**
   * Storing the provider lets the interactor be looked up lazily each time get is invoked.
   */
  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  public InspirationTrackingMiddleware_Factory(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public InspirationTrackingMiddleware get() {
    // This yields a new middleware per call, while whether the interactor is shared is up to the
    // provider supplied to create.
    return newInstance(trackingInteractorProvider.get());
  }

  public static InspirationTrackingMiddleware_Factory create(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    return new InspirationTrackingMiddleware_Factory(trackingInteractorProvider);
  }

  public static InspirationTrackingMiddleware newInstance(TrackingInteractor trackingInteractor) {
    // This calls the constructor directly for callers that have an interactor ready.
    return new InspirationTrackingMiddleware(trackingInteractor);
  }
}
