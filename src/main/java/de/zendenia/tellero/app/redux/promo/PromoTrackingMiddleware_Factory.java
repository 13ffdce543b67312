/*
 * Supplies PromoTrackingMiddleware to Dagger, built around the TrackingInteractor that the held
 * provider returns.
 */
package de.zendenia.tellero.app.redux.promo;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class PromoTrackingMiddleware_Factory implements Factory<PromoTrackingMiddleware> {
  /**
   * Held as a Provider, so the interactor is fetched at get time and not when this factory is
   * constructed.
   */
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public PromoTrackingMiddleware_Factory(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public PromoTrackingMiddleware get() {
    // Each call returns a distinct middleware. Any sharing of the interactor depends on the
    // provider.
    return new PromoTrackingMiddleware(trackingInteractorProvider.get());
  }

  /**
   * Static entry point that returns a new factory wrapping the provider.
   */
  public static Factory<PromoTrackingMiddleware> create(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new PromoTrackingMiddleware_Factory(trackingInteractorProvider);
  }
}
