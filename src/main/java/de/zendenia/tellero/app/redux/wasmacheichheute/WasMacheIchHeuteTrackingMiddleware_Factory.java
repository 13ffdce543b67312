/*
 * Builds WasMacheIchHeuteTrackingMiddleware objects, giving each one the TrackingInteractor that
 * the stored provider returns when get is called.
 */
package de.zendenia.tellero.app.redux.wasmacheichheute;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class WasMacheIchHeuteTrackingMiddleware_Factory implements Factory<WasMacheIchHeuteTrackingMiddleware> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public WasMacheIchHeuteTrackingMiddleware_Factory(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public WasMacheIchHeuteTrackingMiddleware get() {
    // The interactor is fetched on each call, and no middleware instance is reused by this
    // factory.
    return new WasMacheIchHeuteTrackingMiddleware(trackingInteractorProvider.get());
  }

  public static Factory<WasMacheIchHeuteTrackingMiddleware> create(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new WasMacheIchHeuteTrackingMiddleware_Factory(trackingInteractorProvider);
  }
}
