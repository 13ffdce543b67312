/*
 * Dagger factory that builds a new PartnerCampaignBrandboxInteractor on each get call, passing the
 * TrackingInteractor and UrlOpenInteractor that the providers return at that moment.
 */
package de.zendenia.tellero.app.screen.partnerrecipes;

import dagger.internal.Factory;

import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class PartnerCampaignBrandboxInteractor_Factory implements Factory<PartnerCampaignBrandboxInteractor> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<UrlOpenInteractor> urlOpenInteractorProvider;

  public PartnerCampaignBrandboxInteractor_Factory(
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<UrlOpenInteractor> urlOpenInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.urlOpenInteractorProvider = urlOpenInteractorProvider;
  }

  @Override
  public PartnerCampaignBrandboxInteractor get() {
    return new PartnerCampaignBrandboxInteractor(trackingInteractorProvider.get(), urlOpenInteractorProvider.get());
  }

  /**
   * Static entry point taking the same two providers as the constructor. It stores them without
   * calling get, so neither dependency is resolved until the factory's get runs.
   */
  public static Factory<PartnerCampaignBrandboxInteractor> create(
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<UrlOpenInteractor> urlOpenInteractorProvider) {
    return new PartnerCampaignBrandboxInteractor_Factory(trackingInteractorProvider, urlOpenInteractorProvider);
  }
}
