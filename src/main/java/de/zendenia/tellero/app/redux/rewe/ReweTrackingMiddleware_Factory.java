/*
 * Provides ReweTrackingMiddleware objects to Dagger. get pulls a tracking interactor from the
 * stored provider and passes it to newInstance, which runs the constructor, so each call yields a
 * new middleware.
 */
package de.zendenia.tellero.app.redux.rewe;

import dagger.internal.Provider;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

public final class ReweTrackingMiddleware_Factory implements Provider<ReweTrackingMiddleware> {
  /**
   * The provider is held rather than resolved at construction, so the interactor is fetched again
   * on every get.
   */
  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  public ReweTrackingMiddleware_Factory(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public ReweTrackingMiddleware get() {
    return newInstance(trackingInteractorProvider.get());
  }

  public static ReweTrackingMiddleware_Factory create(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    return new ReweTrackingMiddleware_Factory(trackingInteractorProvider);
  }

  public static ReweTrackingMiddleware newInstance(TrackingInteractor trackingInteractor) {
    return new ReweTrackingMiddleware(trackingInteractor);
  }
}
