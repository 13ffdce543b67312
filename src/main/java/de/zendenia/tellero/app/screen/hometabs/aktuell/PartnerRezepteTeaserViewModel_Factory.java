/*
 * Builds PartnerRezepteTeaserViewModel instances for Dagger. It holds one provider for each of the
 * five constructor arguments plus a members injector. Each get() call asks every provider for a
 * value, constructs a new view model with them in constructor order, and then runs the members
 * injector on that instance before returning it.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class PartnerRezepteTeaserViewModel_Factory implements Factory<PartnerRezepteTeaserViewModel> {
  /**
   * Applied to every new instance after construction, covering injection that happens outside the
   * constructor.
   */
  private final MembersInjector<PartnerRezepteTeaserViewModel> partnerRezepteTeaserViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PartnerRecipeTrackingInteractor> trackingInteractorProvider;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  public PartnerRezepteTeaserViewModel_Factory(
      MembersInjector<PartnerRezepteTeaserViewModel> partnerRezepteTeaserViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PartnerRecipeTrackingInteractor> trackingInteractorProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider) {
    this.partnerRezepteTeaserViewModelMembersInjector = partnerRezepteTeaserViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
  }

  @Override
  public PartnerRezepteTeaserViewModel get() {
    return (PartnerRezepteTeaserViewModel)
        MembersInjectors.injectMembers(
            partnerRezepteTeaserViewModelMembersInjector,
            new PartnerRezepteTeaserViewModel(
                eventBusProvider.get(),
                resourcesProvider.get(),
                apiServiceProvider.get(),
                trackingInteractorProvider.get(),
                adFreeInteractorProvider.get()));
  }

  /**
   * Static entry point that only bundles the given injector and providers into a new factory;
   * nothing is resolved until get() is called.
   */
  public static Factory<PartnerRezepteTeaserViewModel> create(
      MembersInjector<PartnerRezepteTeaserViewModel> partnerRezepteTeaserViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PartnerRecipeTrackingInteractor> trackingInteractorProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider) {
    return new PartnerRezepteTeaserViewModel_Factory(
        partnerRezepteTeaserViewModelMembersInjector,
        eventBusProvider,
        resourcesProvider,
        apiServiceProvider,
        trackingInteractorProvider,
        adFreeInteractorProvider);
  }
}
