/*
 * Dagger factory that builds a WasMacheIchHeuteTrackingInteractor from a provided
 * TrackingInteractor.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class WasMacheIchHeuteTrackingInteractor_Factory implements Factory<WasMacheIchHeuteTrackingInteractor> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public WasMacheIchHeuteTrackingInteractor_Factory(Provider<TrackingInteractor> trackingInteractorProvider) {  
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public WasMacheIchHeuteTrackingInteractor get() {  
    // Each call builds a new interactor and asks the provider for its TrackingInteractor at that
    // moment, not when the factory was made.
    return new WasMacheIchHeuteTrackingInteractor(trackingInteractorProvider.get());
  }

  /**
   * Only wraps the provider; no interactor is built until get is called.
   */
  public static Factory<WasMacheIchHeuteTrackingInteractor> create(Provider<TrackingInteractor> trackingInteractorProvider) {  
    return new WasMacheIchHeuteTrackingInteractor_Factory(trackingInteractorProvider);
  }
}
