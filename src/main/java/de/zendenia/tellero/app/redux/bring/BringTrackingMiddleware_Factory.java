/*
 * Supplies BringTrackingMiddleware, whose only dependency is a TrackingInteractor resolved from an
 * injected provider when get runs. create wraps that provider, and newInstance takes the
 * interactor directly.
 */
package de.zendenia.tellero.app.redux.bring;

import dagger.internal.Provider;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

public final class BringTrackingMiddleware_Factory implements Provider<BringTrackingMiddleware> {
  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  public BringTrackingMiddleware_Factory(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public BringTrackingMiddleware get() {
    // Each call constructs a new middleware; whether instances share one TrackingInteractor
    // depends on how the provider was bound.
    return new BringTrackingMiddleware(trackingInteractorProvider.get());
  }

  public static BringTrackingMiddleware_Factory create(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    return new BringTrackingMiddleware_Factory(trackingInteractorProvider);
  }

  /** Proxies {@link BringTrackingMiddleware#BringTrackingMiddleware(TrackingInteractor)}. */
  public static BringTrackingMiddleware newInstance(TrackingInteractor trackingInteractor) {
    return new BringTrackingMiddleware(trackingInteractor);
  }
}
