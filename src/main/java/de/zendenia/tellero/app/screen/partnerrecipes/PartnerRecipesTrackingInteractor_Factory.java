/*
 * Builds PartnerRecipesTrackingInteractor for dagger, passing it a TrackingInteractor from its
 * provider.
 */
package de.zendenia.tellero.app.screen.partnerrecipes;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class PartnerRecipesTrackingInteractor_Factory implements Factory<PartnerRecipesTrackingInteractor> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public PartnerRecipesTrackingInteractor_Factory(Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public PartnerRecipesTrackingInteractor get() {
    // Returns a new interactor on each call, with the provider resolved at call time.
    return new PartnerRecipesTrackingInteractor(trackingInteractorProvider.get());
  }

  public static Factory<PartnerRecipesTrackingInteractor> create(Provider<TrackingInteractor> trackingInteractorProvider) {
    return new PartnerRecipesTrackingInteractor_Factory(trackingInteractorProvider);
  }
}
