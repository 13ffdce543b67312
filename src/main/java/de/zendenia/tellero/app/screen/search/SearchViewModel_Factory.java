/*
 * Builds SearchViewModel instances for Dagger. It holds one Provider for each constructor
 * dependency plus a MembersInjector. get() asks every provider for a value, passes the values to
 * the constructor, then lets the injector fill the injectable members of the new object. create is
 * a static shortcut to the constructor. Each get() call yields a new view model; whether its
 * dependencies are shared depends on how the providers are scoped.
 */
package de.zendenia.tellero.app.screen.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.ad.interstitial.InterstitialSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.index.IndexInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.search.recent.RecentSearchInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.SearchService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Applied only after construction, so any member it sets is not yet available inside the
   * SearchViewModel constructor.
   */
  private final MembersInjector<SearchViewModel> searchViewModelMembersInjector;

  private final Provider<ApiService> apiProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  /**
   * The view model uses the event bus only to build its ErrorSupport.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<InterstitialSupport> interstitialSupportProvider;

  private final Provider<IndexInteractor> indexInteractorProvider;

  private final Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider;

  private final Provider<RecentSearchInteractor> recentSearchInteractorProvider;

  private final Provider<ContextProvider> contextProvider;

  private final Provider<SearchService> searchServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public SearchViewModel_Factory(
      MembersInjector<SearchViewModel> searchViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider,
      Provider<InterstitialSupport> interstitialSupportProvider,
      Provider<IndexInteractor> indexInteractorProvider,
      Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider,
      Provider<RecentSearchInteractor> recentSearchInteractorProvider,
      Provider<ContextProvider> contextProvider,
      Provider<SearchService> searchServiceProvider) {
    this.searchViewModelMembersInjector = searchViewModelMembersInjector;
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackingProvider = trackingProvider;
    this.eventBusProvider = eventBusProvider;
    this.interstitialSupportProvider = interstitialSupportProvider;
    this.indexInteractorProvider = indexInteractorProvider;
    this.partnerRecipeTrackingInteractorProvider = partnerRecipeTrackingInteractorProvider;
    this.recentSearchInteractorProvider = recentSearchInteractorProvider;
    this.contextProvider = contextProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SearchViewModel get() {
    // injectMembers returns the instance it was given, so the caller receives the newly
    // constructed view model with its members filled in.
    return MembersInjectors.injectMembers(
        searchViewModelMembersInjector,
        new SearchViewModel(
            apiProvider.get(),
            resourcesProvider.get(),
            trackingProvider.get(),
            eventBusProvider.get(),
            interstitialSupportProvider.get(),
            indexInteractorProvider.get(),
            partnerRecipeTrackingInteractorProvider.get(),
            recentSearchInteractorProvider.get(),
            contextProvider.get(),
            searchServiceProvider.get()));
  }

  /**
   * Static entry point that matches calling the constructor with the same arguments in the same
   * order.
   */
  public static Factory<SearchViewModel> create(
      MembersInjector<SearchViewModel> searchViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider,
      Provider<InterstitialSupport> interstitialSupportProvider,
      Provider<IndexInteractor> indexInteractorProvider,
      Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider,
      Provider<RecentSearchInteractor> recentSearchInteractorProvider,
      Provider<ContextProvider> contextProvider,
      Provider<SearchService> searchServiceProvider) {
    return new SearchViewModel_Factory(
        searchViewModelMembersInjector,
        apiProvider,
        resourcesProvider,
        trackingProvider,
        eventBusProvider,
        interstitialSupportProvider,
        indexInteractorProvider,
        partnerRecipeTrackingInteractorProvider,
        recentSearchInteractorProvider,
        contextProvider,
        searchServiceProvider);
  }
}
