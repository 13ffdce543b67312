/*
 * Dagger factory that builds a new MagazineTrackingInteractor on each get call. It passes the
 * constructor whatever TrackingInteractor the provider returns at that moment, and it keeps no
 * instance of its own.
 */
package de.zendenia.tellero.app.screen.magazine.tracking;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class MagazineTrackingInteractor_Factory implements Factory<MagazineTrackingInteractor> {
  private final Provider<TrackingInteractor> trackingProvider;

  public MagazineTrackingInteractor_Factory(Provider<TrackingInteractor> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public MagazineTrackingInteractor get() {
    return new MagazineTrackingInteractor(trackingProvider.get());
  }

  public static Factory<MagazineTrackingInteractor> create(
      Provider<TrackingInteractor> trackingProvider) {
    return new MagazineTrackingInteractor_Factory(trackingProvider);
  }
}
