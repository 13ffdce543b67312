/*
 * Dagger Factory that builds a new SupersliderTrackingInteractor on each get call. It passes in
 * whatever instance the TrackingInteractor provider returns at that moment. create is a static
 * shortcut to the constructor.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell.superslider;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class SupersliderTrackingInteractor_Factory
    implements Factory<SupersliderTrackingInteractor> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public SupersliderTrackingInteractor_Factory(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public SupersliderTrackingInteractor get() {
    return new SupersliderTrackingInteractor(trackingInteractorProvider.get());
  }

  public static Factory<SupersliderTrackingInteractor> create(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new SupersliderTrackingInteractor_Factory(trackingInteractorProvider);
  }
}
