/*
 * Supplies PartnerCampaignTrackingMiddleware to Dagger, built around the TrackingInteractor that
 * the held provider returns.
 */
package de.zendenia.tellero.app.redux.campaign;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class PartnerCampaignTrackingMiddleware_Factory implements Factory<PartnerCampaignTrackingMiddleware> {
  /**
   * Kept as a Provider rather than a resolved interactor, so the dependency is looked up only when
   * get runs.
   */
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public PartnerCampaignTrackingMiddleware_Factory(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public PartnerCampaignTrackingMiddleware get() {
    // Each call builds a new middleware. Whether the interactor is shared depends on what the
    // provider returns.
    return new PartnerCampaignTrackingMiddleware(trackingInteractorProvider.get());
  }

  /**
   * Static entry point that simply wraps the given provider. It adds no caching.
   */
  public static Factory<PartnerCampaignTrackingMiddleware> create(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new PartnerCampaignTrackingMiddleware_Factory(trackingInteractorProvider);
  }
}
