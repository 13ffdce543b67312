/*
 * Builds RecipeBrandboxViewModel instances for dependency injection. Each get() reads the three
 * providers and passes their values to the constructor in its parameter order. It then runs the
 * members injector on the new instance before returning it. create() is a static shortcut that
 * takes the same arguments as the constructor.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerCampaignBrandboxInteractor;

import javax.inject.Provider;

public final class RecipeBrandboxViewModel_Factory implements Factory<RecipeBrandboxViewModel> {
  /**
   * Applies field and method injection to an instance after it has been constructed.
   */
  private final MembersInjector<RecipeBrandboxViewModel> recipeBrandboxViewModelMembersInjector;

  private final Provider<PartnerCampaignBrandboxInteractor> partnerCampaignBrandboxInteractorProvider;

  private final Provider<RemoteConfigService> featureFlagProvider;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  public RecipeBrandboxViewModel_Factory(
      MembersInjector<RecipeBrandboxViewModel> recipeBrandboxViewModelMembersInjector,
      Provider<PartnerCampaignBrandboxInteractor> partnerCampaignBrandboxInteractorProvider,
      Provider<RemoteConfigService> featureFlagProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider) {
    this.recipeBrandboxViewModelMembersInjector = recipeBrandboxViewModelMembersInjector;
    this.partnerCampaignBrandboxInteractorProvider = partnerCampaignBrandboxInteractorProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
  }

  /**
   * Each call builds a new view model; whether the dependencies are shared or new depends on the
   * providers.
   */
  @Override
  public RecipeBrandboxViewModel get() {
    RecipeBrandboxViewModel instance = new RecipeBrandboxViewModel(
        partnerCampaignBrandboxInteractorProvider.get(), featureFlagProvider.get(), adFreeInteractorProvider.get());
    // Members are injected only after the constructor returns, so injected members are not yet
    // available inside the constructor.
    MembersInjectors.injectMembers(recipeBrandboxViewModelMembersInjector, instance);
    return instance;
  }

  public static Factory<RecipeBrandboxViewModel> create(
      MembersInjector<RecipeBrandboxViewModel> recipeBrandboxViewModelMembersInjector,
      Provider<PartnerCampaignBrandboxInteractor> partnerCampaignBrandboxInteractorProvider,
      Provider<RemoteConfigService> featureFlagProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider) {
    return new RecipeBrandboxViewModel_Factory(
        recipeBrandboxViewModelMembersInjector, partnerCampaignBrandboxInteractorProvider, featureFlagProvider, adFreeInteractorProvider);
  }
}
