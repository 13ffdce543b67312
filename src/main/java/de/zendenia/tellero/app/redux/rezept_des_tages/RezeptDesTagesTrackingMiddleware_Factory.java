/*
 * Supplies Dagger with a RezeptDesTagesTrackingMiddleware, building a new one on each get call
 * around the TrackingInteractor its provider returns at that moment.
 */
package de.zendenia.tellero.app.redux.rezept_des_tages;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class RezeptDesTagesTrackingMiddleware_Factory implements Factory<RezeptDesTagesTrackingMiddleware> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public RezeptDesTagesTrackingMiddleware_Factory(Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public RezeptDesTagesTrackingMiddleware get() {
    return new RezeptDesTagesTrackingMiddleware(trackingInteractorProvider.get());
  }

  /**
   * Static entry point that only wraps the given provider. The interactor is not looked up until
   * get is called.
   */
  public static Factory<RezeptDesTagesTrackingMiddleware> create(Provider<TrackingInteractor> trackingInteractorProvider) {
    return new RezeptDesTagesTrackingMiddleware_Factory(trackingInteractorProvider);
  }
}
