/*
 * Supplies PartnerCampaignRecipesTrackingMiddleware from a TrackingInteractor provider. get
 * resolves the interactor and constructs a new middleware on each call. create only stores the
 * provider, and newInstance builds from an interactor the caller already has.
 */
package de.zendenia.tellero.app.redux.campaign;

import dagger.internal.Provider;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

public final class PartnerCampaignRecipesTrackingMiddleware_Factory implements Provider<PartnerCampaignRecipesTrackingMiddleware> {
  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  public PartnerCampaignRecipesTrackingMiddleware_Factory(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public PartnerCampaignRecipesTrackingMiddleware get() {
    // The interactor is fetched anew each time, so this factory keeps no instance between calls.
    return new PartnerCampaignRecipesTrackingMiddleware(trackingInteractorProvider.get());
  }

  public static PartnerCampaignRecipesTrackingMiddleware_Factory create(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    // No dependency is resolved here, so a failing provider only shows up at the first get.
    return new PartnerCampaignRecipesTrackingMiddleware_Factory(trackingInteractorProvider);
  }

  /** Proxies {@link PartnerCampaignRecipesTrackingMiddleware#PartnerCampaignRecipesTrackingMiddleware(TrackingInteractor)}. */
  public static PartnerCampaignRecipesTrackingMiddleware newInstance(
      TrackingInteractor trackingInteractor) {
    return new PartnerCampaignRecipesTrackingMiddleware(trackingInteractor);
  }
}
