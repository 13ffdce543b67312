/*
 * Builds a PartnerMagazineTeaserViewModel for Dagger. Each get() pulls a fresh value from all five
 * constructor providers and constructs the view model with them. It then passes the new instance
 * to the members injector, so field injection runs only after the constructor has finished. The
 * factory caches nothing, so every get() call yields a new view model. The static create method
 * only wraps the same six arguments in a new factory.
 */
package de.zendenia.tellero.app.screen.home.partnermagazine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PartnerMagazineTeaserViewModel_Factory implements Factory<PartnerMagazineTeaserViewModel> {
  /**
   * Runs on the already constructed view model, so fields it injects are still unset while the
   * constructor body executes.
   */
  private final MembersInjector<PartnerMagazineTeaserViewModel> partnerMagazineTeaserViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<ApiService> apiProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private final Provider<PartnerMagazineTeaserTrackingInteractor> trackingInteractorProvider;

  public PartnerMagazineTeaserViewModel_Factory(
      MembersInjector<PartnerMagazineTeaserViewModel> partnerMagazineTeaserViewModelMembersInjector,
      Provider<EventBus> eventBusProvider, Provider<ResourcesService> resourcesProvider,
      Provider<ApiService> apiProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<PartnerMagazineTeaserTrackingInteractor> trackingInteractorProvider) {
    this.partnerMagazineTeaserViewModelMembersInjector =
        partnerMagazineTeaserViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.apiProvider = apiProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public PartnerMagazineTeaserViewModel get() {
    // The provider arguments are evaluated in constructor order (event bus, resources, API,
    // feature flags, tracking) before injectMembers runs. If any provider throws, no instance
    // reaches the members injector.
    return MembersInjectors.injectMembers(
        partnerMagazineTeaserViewModelMembersInjector,
        new PartnerMagazineTeaserViewModel(
            eventBusProvider.get(),
            resourcesProvider.get(),
            apiProvider.get(),
            featureFlagInteractorProvider.get(),
            trackingInteractorProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, with the same six arguments in the same order.
   */
  public static Factory<PartnerMagazineTeaserViewModel> create(
      MembersInjector<PartnerMagazineTeaserViewModel> partnerMagazineTeaserViewModelMembersInjector,
      Provider<EventBus> eventBusProvider, Provider<ResourcesService> resourcesProvider,
      Provider<ApiService> apiProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<PartnerMagazineTeaserTrackingInteractor> trackingInteractorProvider) {
    return new PartnerMagazineTeaserViewModel_Factory(
        partnerMagazineTeaserViewModelMembersInjector,
        eventBusProvider,
        resourcesProvider,
        apiProvider,
        featureFlagInteractorProvider,
        trackingInteractorProvider);
  }
}
