/*
 * Dagger factory for HomeTabTippsAndTrendsViewModel. Each get() call draws one value from each of
 * the five providers, builds a new view model with them in constructor order, and runs the members
 * injector on it. create() only wraps the constructor. The provider order must keep matching the
 * constructor's parameters, which are api, eventBus, resources, adFreeInteractor and
 * featureFlagInteractor.
 */
package de.zendenia.tellero.app.screen.hometabs.tips;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class HomeTabTippsAndTrendsViewModel_Factory
    implements Factory<HomeTabTippsAndTrendsViewModel> {
  /**
   * Applied to each view model after construction. Any field injection therefore comes after the
   * constructor has built the ErrorSupport.
   */
  private final MembersInjector<HomeTabTippsAndTrendsViewModel>
      homeTabTippsAndTrendsViewModelMembersInjector;

  private final Provider<ApiService> apiProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  /**
   * Only stores its arguments. A provider is first used in get().
   */
  public HomeTabTippsAndTrendsViewModel_Factory(
      MembersInjector<HomeTabTippsAndTrendsViewModel>
          homeTabTippsAndTrendsViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    this.homeTabTippsAndTrendsViewModelMembersInjector =
        homeTabTippsAndTrendsViewModelMembersInjector;
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
  }

  @Override
  public HomeTabTippsAndTrendsViewModel get() {
    // Each get() call returns a new view model built from fresh provider values, so two tabs never
    // share one instance through this factory.
    return MembersInjectors.injectMembers(
        homeTabTippsAndTrendsViewModelMembersInjector,
        new HomeTabTippsAndTrendsViewModel(
            apiProvider.get(),
            eventBusProvider.get(),
            resourcesProvider.get(),
            adFreeInteractorProvider.get(),
            featureFlagInteractorProvider.get()));
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static Factory<HomeTabTippsAndTrendsViewModel> create(
      MembersInjector<HomeTabTippsAndTrendsViewModel>
          homeTabTippsAndTrendsViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    return new HomeTabTippsAndTrendsViewModel_Factory(
        homeTabTippsAndTrendsViewModelMembersInjector,
        apiProvider,
        eventBusProvider,
        resourcesProvider,
        adFreeInteractorProvider,
        featureFlagInteractorProvider);
  }
}
