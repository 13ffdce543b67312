/*
 * Builds PartnerCampaignRecipesViewModel instances for the dagger graph. It holds a provider for
 * each constructor dependency plus a members injector. Each get() call resolves every provider at
 * that moment, constructs a new view model with those values, and then runs the members injector
 * on it. The static create method is the entry point used to wire the factory, taking the same
 * five arguments as the constructor.
 */
package de.zendenia.tellero.app.screen.partnerrecipes;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class PartnerCampaignRecipesViewModel_Factory implements Factory<PartnerCampaignRecipesViewModel> {
  /**
   * Applies any field or method injection to a view model after the constructor has run.
   */
  private final MembersInjector<PartnerCampaignRecipesViewModel> partnerCampaignRecipesViewModelMembersInjector;
  private final Provider<ResourcesService> resourcesProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ApiService> apiProvider;
  private final Provider<PartnerRecipesTrackingInteractor> trackingInteractorProvider;

  public PartnerCampaignRecipesViewModel_Factory(
      MembersInjector<PartnerCampaignRecipesViewModel> partnerCampaignRecipesViewModelMembersInjector, Provider<ResourcesService> resourcesProvider, Provider<EventBus> eventBusProvider, Provider<ApiService> apiProvider, Provider<PartnerRecipesTrackingInteractor> trackingInteractorProvider) {
    this.partnerCampaignRecipesViewModelMembersInjector = partnerCampaignRecipesViewModelMembersInjector;
    this.resourcesProvider = resourcesProvider;
    this.eventBusProvider = eventBusProvider;
    this.apiProvider = apiProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public PartnerCampaignRecipesViewModel get() {
    // Argument order must match the view model constructor: resources, event bus, API, then
    // tracking interactor.
    return MembersInjectors.injectMembers(partnerCampaignRecipesViewModelMembersInjector, new PartnerCampaignRecipesViewModel(resourcesProvider.get(), eventBusProvider.get(), apiProvider.get(), trackingInteractorProvider.get()));
  }

  public static Factory<PartnerCampaignRecipesViewModel> create(
      MembersInjector<PartnerCampaignRecipesViewModel> partnerCampaignRecipesViewModelMembersInjector, Provider<ResourcesService> resourcesProvider, Provider<EventBus> eventBusProvider, Provider<ApiService> apiProvider, Provider<PartnerRecipesTrackingInteractor> trackingInteractorProvider) {
    return new PartnerCampaignRecipesViewModel_Factory(partnerCampaignRecipesViewModelMembersInjector, resourcesProvider, eventBusProvider, apiProvider, trackingInteractorProvider);
  }
}
