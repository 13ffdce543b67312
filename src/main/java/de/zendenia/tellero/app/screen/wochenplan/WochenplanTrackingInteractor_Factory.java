/*
 * Supplies WochenplanTrackingInteractor instances from two providers. Each get() asks both
 * providers for their current value and passes them to a new constructor call, so every call
 * yields a new interactor. The static create method is only a shortcut for the constructor.
 * Providers are stored as given and are not called until get().
 */
package de.zendenia.tellero.app.screen.wochenplan;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class WochenplanTrackingInteractor_Factory implements Factory<WochenplanTrackingInteractor> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<WochenplanInteractor> wochenplanInteractorProvider;

  public WochenplanTrackingInteractor_Factory(
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<WochenplanInteractor> wochenplanInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.wochenplanInteractorProvider = wochenplanInteractorProvider;
  }

  @Override
  public WochenplanTrackingInteractor get() {
    // Argument order must match the interactor constructor: tracking first, plan interactor
    // second.
    return new WochenplanTrackingInteractor(
        trackingInteractorProvider.get(), wochenplanInteractorProvider.get());
  }

  public static Factory<WochenplanTrackingInteractor> create(
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<WochenplanInteractor> wochenplanInteractorProvider) {
    return new WochenplanTrackingInteractor_Factory(
        trackingInteractorProvider, wochenplanInteractorProvider);
  }
}
