/*
 * Dagger factory that builds a HomeTabVegetarischViewModel each time get() is called. It draws a
 * fresh value from each of its eight providers, passes them to the constructor in the
 * constructor's parameter order, and then runs the members injector on the new instance. create()
 * is a static entry point that only wraps the constructor. Keep the provider order in line with
 * the view model's constructor: a mismatch between two providers of the same type would still
 * compile but would wire the wrong service.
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

/**
 * Stateless apart from the providers it holds, so one factory can serve any number of get() calls.
 * Each call creates a new view model.
 */
public final class HomeTabVegetarischViewModel_Factory implements Factory<HomeTabVegetarischViewModel> {
  /**
   * Runs after construction, so any field injection on the view model happens once the constructor
   * has already called super.
   */
  private final MembersInjector<HomeTabVegetarischViewModel> homeTabVegetarischViewModelMembersInjector;

  /**
   * Each provider is stored unresolved and is asked for its value only inside get(), never here in
   * the factory.
   */
  private final Provider<ApiService> apiProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<InterstitialSupport> interstitialSupportProvider;

  private final Provider<IndexInteractor> indexInteractorProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider;

  /**
   * Only stores its arguments, so a provider that cannot supply a value fails later, at the first
   * get(), and not here.
   */
  public HomeTabVegetarischViewModel_Factory(
      MembersInjector<HomeTabVegetarischViewModel> homeTabVegetarischViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider,
      Provider<InterstitialSupport> interstitialSupportProvider,
      Provider<IndexInteractor> indexInteractorProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider) {
    this.homeTabVegetarischViewModelMembersInjector = homeTabVegetarischViewModelMembersInjector;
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
  public HomeTabVegetarischViewModel get() {
    // Providers are read left to right in this order: api, resources, tracking, eventBus,
    // interstitialSupport, indexInteractor, remoteConfigService, partnerRecipeTrackingInteractor.
    // This matches the view model's parameter list exactly. injectMembers returns the same
    // instance it was given after injecting it.
    return MembersInjectors.injectMembers(
        homeTabVegetarischViewModelMembersInjector,
        new HomeTabVegetarischViewModel(
        apiProvider.get(),
        resourcesProvider.get(),
        trackingProvider.get(),
        eventBusProvider.get(),
        interstitialSupportProvider.get(),
        indexInteractorProvider.get(),
        remoteConfigServiceProvider.get(),
        partnerRecipeTrackingInteractorProvider.get()));
  }

  /**
   * Same arguments as the constructor, in the same order. Callers that hold only the Factory
   * interface use this method.
   */
  public static Factory<HomeTabVegetarischViewModel> create(
      MembersInjector<HomeTabVegetarischViewModel> homeTabVegetarischViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider,
      Provider<InterstitialSupport> interstitialSupportProvider,
      Provider<IndexInteractor> indexInteractorProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider) {
    return new HomeTabVegetarischViewModel_Factory(
        homeTabVegetarischViewModelMembersInjector,
        apiProvider,
        resourcesProvider,
        trackingProvider,
        eventBusProvider,
        interstitialSupportProvider,
        indexInteractorProvider,
        remoteConfigServiceProvider,
        partnerRecipeTrackingInteractorProvider);
  }
}
