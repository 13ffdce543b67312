/*
 * Dagger factory that builds HomeTabBeliebtViewModel instances. Each get call asks all six
 * providers for a value, constructs the view model with those values in constructor order, then
 * runs the members injector on it before returning it. The static create method only wraps the
 * injector and the providers, so nothing is built until get is called.
 */
package de.zendenia.tellero.app.screen.hometabs.suchtabs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.index.IndexInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class HomeTabBeliebtViewModel_Factory implements Factory<HomeTabBeliebtViewModel> {
  /**
   * Applies field injection after construction.
   */
  private final MembersInjector<HomeTabBeliebtViewModel> homeTabBeliebtViewModelMembersInjector;
  private final Provider<ApiService> apiProvider;
  private final Provider<ResourcesService> resourcesProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<IndexInteractor> indexInteractorProvider;
  private final Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider;
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  /**
   * Stores the providers without calling them, so dependencies are resolved at each get call.
   */
  public HomeTabBeliebtViewModel_Factory(
      MembersInjector<HomeTabBeliebtViewModel> homeTabBeliebtViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IndexInteractor> indexInteractorProvider,
      Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.homeTabBeliebtViewModelMembersInjector = homeTabBeliebtViewModelMembersInjector;
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventBusProvider = eventBusProvider;
    this.indexInteractorProvider = indexInteractorProvider;
    this.partnerRecipeTrackingInteractorProvider = partnerRecipeTrackingInteractorProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public HomeTabBeliebtViewModel get() {
    // Every call yields a new view model; the factory keeps no instance between calls.
    return (HomeTabBeliebtViewModel) MembersInjectors.injectMembers(
        homeTabBeliebtViewModelMembersInjector,
        new HomeTabBeliebtViewModel(
            apiProvider.get(),
            resourcesProvider.get(),
            eventBusProvider.get(),
            indexInteractorProvider.get(),
            partnerRecipeTrackingInteractorProvider.get(),
            remoteConfigServiceProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, taking the same seven arguments.
   */
  public static Factory<HomeTabBeliebtViewModel> create(
      MembersInjector<HomeTabBeliebtViewModel> homeTabBeliebtViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IndexInteractor> indexInteractorProvider,
      Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new HomeTabBeliebtViewModel_Factory(
        homeTabBeliebtViewModelMembersInjector,
        apiProvider,
        resourcesProvider,
        eventBusProvider,
        indexInteractorProvider,
        partnerRecipeTrackingInteractorProvider,
        remoteConfigServiceProvider);
  }
}
