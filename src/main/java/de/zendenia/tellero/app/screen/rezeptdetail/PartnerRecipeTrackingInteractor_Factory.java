/*
 * Creates a PartnerRecipeTrackingInteractor from a TrackingInteractor provider. Each get() builds
 * a new interactor, and that interactor fills its own screen-to-list table in its constructor.
 * create is a static shorthand for the constructor.
 */
package de.zendenia.tellero.app.screen.rezeptdetail;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class PartnerRecipeTrackingInteractor_Factory implements Factory<PartnerRecipeTrackingInteractor> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public PartnerRecipeTrackingInteractor_Factory(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public PartnerRecipeTrackingInteractor get() {
    // Queries the provider on every call, so whether interactors share one TrackingInteractor
    // depends on that provider's scope.
    return new PartnerRecipeTrackingInteractor(trackingInteractorProvider.get());
  }

  public static Factory<PartnerRecipeTrackingInteractor> create(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new PartnerRecipeTrackingInteractor_Factory(trackingInteractorProvider);
  }
}
