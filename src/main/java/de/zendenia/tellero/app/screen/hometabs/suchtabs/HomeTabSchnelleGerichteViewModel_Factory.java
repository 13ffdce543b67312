/*
 * Supplies HomeTabSchnelleGerichteViewModel objects to Dagger. The constructor stores a
 * MembersInjector and eight Providers. get() reads one value from each provider, passes them to
 * the view model constructor, runs the members injector over the new object and returns it.
 * create() wraps the constructor in a static call with identical parameters. Because every field
 * is final and set only in the constructor, the factory itself does not change between get()
 * calls.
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

public final class HomeTabSchnelleGerichteViewModel_Factory implements Factory<HomeTabSchnelleGerichteViewModel> {
  /**
   * Runs on each new view model after construction, never before it.
   */
  private final MembersInjector<HomeTabSchnelleGerichteViewModel> homeTabSchnelleGerichteViewModelMembersInjector;

  private final Provider<ApiService> apiProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<InterstitialSupport> interstitialSupportProvider;

  private final Provider<IndexInteractor> indexInteractorProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  /**
   * The value this provider yields is the argument the view model constructor names
   * partnerRecipeTrackingInteractorProvider.
   */
  private final Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider;

  /**
   * Assigns each argument to its field as given; nothing is validated, so a null entry surfaces
   * only on the first get().
   */
  public HomeTabSchnelleGerichteViewModel_Factory(
      MembersInjector<HomeTabSchnelleGerichteViewModel> homeTabSchnelleGerichteViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider,
      Provider<InterstitialSupport> interstitialSupportProvider,
      Provider<IndexInteractor> indexInteractorProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider) {
    this.homeTabSchnelleGerichteViewModelMembersInjector = homeTabSchnelleGerichteViewModelMembersInjector;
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
  public HomeTabSchnelleGerichteViewModel get() {
    // Each provider is invoked exactly once per get(), left to right. Keeping this order equal to
    // the view model constructor's parameter list is what maps api, resources, tracking and the
    // rest to the right slots.
    HomeTabSchnelleGerichteViewModel instance = new HomeTabSchnelleGerichteViewModel(apiProvider.get(), resourcesProvider.get(), trackingProvider.get(), eventBusProvider.get(), interstitialSupportProvider.get(), indexInteractorProvider.get(), remoteConfigServiceProvider.get(), partnerRecipeTrackingInteractorProvider.get());
    // Injection happens on the fully constructed instance; leaving it out would return a view
    // model whose injected members are unset.
    MembersInjectors.injectMembers(homeTabSchnelleGerichteViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Returns the new factory typed as Factory, with arguments in the same order as the constructor.
   */
  public static Factory<HomeTabSchnelleGerichteViewModel> create(
      MembersInjector<HomeTabSchnelleGerichteViewModel> homeTabSchnelleGerichteViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider,
      Provider<InterstitialSupport> interstitialSupportProvider,
      Provider<IndexInteractor> indexInteractorProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider) {
    return new HomeTabSchnelleGerichteViewModel_Factory(homeTabSchnelleGerichteViewModelMembersInjector, apiProvider, resourcesProvider, trackingProvider, eventBusProvider, interstitialSupportProvider, indexInteractorProvider, remoteConfigServiceProvider, partnerRecipeTrackingInteractorProvider);
  }
}
