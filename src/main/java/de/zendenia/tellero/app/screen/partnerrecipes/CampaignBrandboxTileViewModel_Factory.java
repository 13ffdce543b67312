/*
 * Dagger factory that creates a CampaignBrandboxTileViewModel with a
 * PartnerCampaignBrandboxInteractor from its provider. It then runs the members injector on that
 * instance before returning it.
 */
package de.zendenia.tellero.app.screen.partnerrecipes;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CampaignBrandboxTileViewModel_Factory implements Factory<CampaignBrandboxTileViewModel> {
  private final MembersInjector<CampaignBrandboxTileViewModel> campaignBrandboxTileViewModelMembersInjector;

  private final Provider<PartnerCampaignBrandboxInteractor> brandboxInteractorProvider;

  public CampaignBrandboxTileViewModel_Factory(
      MembersInjector<CampaignBrandboxTileViewModel> campaignBrandboxTileViewModelMembersInjector,
      Provider<PartnerCampaignBrandboxInteractor> brandboxInteractorProvider) {
    this.campaignBrandboxTileViewModelMembersInjector =
        campaignBrandboxTileViewModelMembersInjector;
    this.brandboxInteractorProvider = brandboxInteractorProvider;
  }

  @Override
  public CampaignBrandboxTileViewModel get() {
    // The instance must be constructed first, because the interactor is a constructor argument and
    // member injection can only fill fields of an object that already exists.
    return MembersInjectors.injectMembers(
        campaignBrandboxTileViewModelMembersInjector,
        new CampaignBrandboxTileViewModel(brandboxInteractorProvider.get()));
  }

  /**
   * Static entry point taking the same two dependencies as the constructor.
   */
  public static Factory<CampaignBrandboxTileViewModel> create(
      MembersInjector<CampaignBrandboxTileViewModel> campaignBrandboxTileViewModelMembersInjector,
      Provider<PartnerCampaignBrandboxInteractor> brandboxInteractorProvider) {
    return new CampaignBrandboxTileViewModel_Factory(
        campaignBrandboxTileViewModelMembersInjector, brandboxInteractorProvider);
  }
}
