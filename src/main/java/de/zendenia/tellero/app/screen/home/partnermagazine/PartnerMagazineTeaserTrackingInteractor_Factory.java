/*
 * Supplies tracking interactors to dependency injection. get builds a new interactor around
 * whatever TrackingInteractor the provider returns, and create is a static shorthand for the
 * constructor.
 */
package de.zendenia.tellero.app.screen.home.partnermagazine;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class PartnerMagazineTeaserTrackingInteractor_Factory implements Factory<PartnerMagazineTeaserTrackingInteractor> {
  private final Provider<TrackingInteractor> trackingProvider;

  public PartnerMagazineTeaserTrackingInteractor_Factory(
      Provider<TrackingInteractor> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public PartnerMagazineTeaserTrackingInteractor get() {
    // No instance is cached, so each caller of this factory gets its own interactor.
    return new PartnerMagazineTeaserTrackingInteractor(
            trackingProvider.get());
  }

  public static Factory<PartnerMagazineTeaserTrackingInteractor> create(
      Provider<TrackingInteractor> trackingProvider) {    return new PartnerMagazineTeaserTrackingInteractor_Factory(trackingProvider);
  }
}
