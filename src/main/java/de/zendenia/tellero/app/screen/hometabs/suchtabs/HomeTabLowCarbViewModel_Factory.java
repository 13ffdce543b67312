/*
 * Creates HomeTabLowCarbViewModel objects for Dagger. The constructor stores one Provider for each
 * of the view model's eight constructor arguments, plus a MembersInjector. get() pulls a value
 * from every provider, builds a new view model with them, then hands it to the members injector
 * before returning it. create() is only a static route to the same constructor. Every field is
 * final and set once, so one factory can serve repeated get() calls without changing state.
 */
package de.zendenia.tellero.app.screen.hometabs.suchtabs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.interstitial.InterstitialSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.index.IndexInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class HomeTabLowCarbViewModel_Factory implements Factory<HomeTabLowCarbViewModel> {
  /**
   * Applied after construction, so anything it injects into fields or methods is not yet available
   * while the view model's constructor runs.
   */
  private final MembersInjector<HomeTabLowCarbViewModel> homeTabLowCarbViewModelMembersInjector;

  private final Provider<ApiService> apiProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<InterstitialSupport> interstitialSupportProvider;

  private final Provider<IndexInteractor> indexInteractorProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider;

  public HomeTabLowCarbViewModel_Factory(
      MembersInjector<HomeTabLowCarbViewModel> homeTabLowCarbViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider,
      Provider<InterstitialSupport> interstitialSupportProvider,
      Provider<IndexInteractor> indexInteractorProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider) {
    this.homeTabLowCarbViewModelMembersInjector = homeTabLowCarbViewModelMembersInjector;
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackingProvider = trackingProvider;
    this.eventBusProvider = eventBusProvider;
    this.interstitialSupportProvider = interstitialSupportProvider;
    this.indexInteractorProvider = indexInteractorProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.partnerRecipeTrackingInteractorProvider = partnerRecipeTrackingInteractorProvider;
  }

  @Override
  public HomeTabLowCarbViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in this fixed order, once
    // each per get() call. The order must match the view model's positional constructor
    // parameters; the compiler catches a mix-up here only because all eight types differ.
    HomeTabLowCarbViewModel instance = new HomeTabLowCarbViewModel(apiProvider.get(), resourcesProvider.get(), trackingProvider.get(), eventBusProvider.get(), interstitialSupportProvider.get(), indexInteractorProvider.get(), remoteConfigServiceProvider.get(), partnerRecipeTrackingInteractorProvider.get());
    // Runs the members injector on the finished instance; dropping this step would leave any
    // injected members of the view model unset.
    MembersInjectors.injectMembers(homeTabLowCarbViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same argument order; callers get the result
   * typed as Factory rather than as the concrete class.
   */
  public static Factory<HomeTabLowCarbViewModel> create(
      MembersInjector<HomeTabLowCarbViewModel> homeTabLowCarbViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider,
      Provider<InterstitialSupport> interstitialSupportProvider,
      Provider<IndexInteractor> indexInteractorProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider) {
    return new HomeTabLowCarbViewModel_Factory(homeTabLowCarbViewModelMembersInjector, apiProvider, resourcesProvider, trackingProvider, eventBusProvider, interstitialSupportProvider, indexInteractorProvider, remoteConfigServiceProvider, partnerRecipeTrackingInteractorProvider);
  }
}
