/*
 * Supplies KochbuchTrackingMiddleware to Dagger, built around the TrackingInteractor that the held
 * provider returns.
 */
package de.zendenia.tellero.app.redux.kochbuch;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class KochbuchTrackingMiddleware_Factory implements Factory<KochbuchTrackingMiddleware> {
  /**
   * Held as a Provider so the interactor is looked up lazily, at get time, not when the factory is
   * built.
   */
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public KochbuchTrackingMiddleware_Factory(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public KochbuchTrackingMiddleware get() {
    // Every call constructs a separate middleware. Nothing is memoised in this factory.
    return new KochbuchTrackingMiddleware(trackingInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the provider unchanged.
   */
  public static Factory<KochbuchTrackingMiddleware> create(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new KochbuchTrackingMiddleware_Factory(trackingInteractorProvider);
  }
}
