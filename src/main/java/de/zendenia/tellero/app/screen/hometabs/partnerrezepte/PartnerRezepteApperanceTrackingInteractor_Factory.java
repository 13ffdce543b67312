/*
 * Provides PartnerRezepteApperanceTrackingInteractor for dependency injection. Each get() call
 * builds a new instance with a TrackingInteractor taken from the provider, so every instance keeps
 * its own set of tracked positions. create is a static shortcut for the constructor.
 */
package de.zendenia.tellero.app.screen.hometabs.partnerrezepte;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class PartnerRezepteApperanceTrackingInteractor_Factory
    implements Factory<PartnerRezepteApperanceTrackingInteractor> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public PartnerRezepteApperanceTrackingInteractor_Factory(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public PartnerRezepteApperanceTrackingInteractor get() {
    return new PartnerRezepteApperanceTrackingInteractor(trackingInteractorProvider.get());
  }

  public static Factory<PartnerRezepteApperanceTrackingInteractor> create(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new PartnerRezepteApperanceTrackingInteractor_Factory(trackingInteractorProvider);
  }
}
