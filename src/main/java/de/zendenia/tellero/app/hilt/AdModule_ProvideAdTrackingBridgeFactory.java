/*
 * Provides the IAdTrackingBridge: get() takes a TrackingInteractor from its provider and passes it
 * through the static provideAdTrackingBridge to AdModule, which builds the bridge; a null bridge
 * is rejected.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.ad.bridge.IAdTrackingBridge;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

public final class AdModule_ProvideAdTrackingBridgeFactory implements Provider<IAdTrackingBridge> {
  private final AdModule module;

  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  public AdModule_ProvideAdTrackingBridgeFactory(AdModule module,
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    this.module = module;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public IAdTrackingBridge get() {
    // No caching happens in this class; each get() resolves the interactor and calls the module
    // once more.
    return provideAdTrackingBridge(module, trackingInteractorProvider.get());
  }

  public static AdModule_ProvideAdTrackingBridgeFactory create(AdModule module,
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    // Static entry point that only wraps the constructor.
    return new AdModule_ProvideAdTrackingBridgeFactory(module, trackingInteractorProvider);
  }

  public static IAdTrackingBridge provideAdTrackingBridge(AdModule instance,
      TrackingInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdTrackingBridge(interactor));
  }
}
