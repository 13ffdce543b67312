/*
 * Dagger factory that assembles Services from fifteen providers. The constructor only stores the
 * providers, and nothing is resolved until get() runs. get() asks each provider once and passes
 * the results by position to the Services constructor. The static create() has the same parameter
 * list and only wraps the constructor.
 */
package de.zendenia.tellero.app.service;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesService;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.favorite.FavoritesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class Services_Factory implements Factory<Services> {
  /**
   * There is one provider for each Services constructor argument, declared in the same order as
   * those arguments.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Despite the name, this supplies a ContextProvider instance, not an Android Context.
   */
  private final Provider<ContextProvider> contextProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<DatastoreService> datastoreServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<FavoritesService> favoritesServiceProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<IabService> iabServiceProvider;

  private final Provider<RecentRecipesService> recentRecipesServiceProvider;

  private final Provider<CookbookService> cookbookServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  /**
   * The providers are stored without checks. A null provider only fails later, with a
   * NullPointerException, when get() calls it.
   */
  public Services_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ContextProvider> contextProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<DatastoreService> datastoreServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<IabService> iabServiceProvider,
      Provider<RecentRecipesService> recentRecipesServiceProvider,
      Provider<CookbookService> cookbookServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.datastoreServiceProvider = datastoreServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.favoritesServiceProvider = favoritesServiceProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.iabServiceProvider = iabServiceProvider;
    this.recentRecipesServiceProvider = recentRecipesServiceProvider;
    this.cookbookServiceProvider = cookbookServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public Services get() {  
    // Each call builds a new Services and calls every provider again. Whether the nested services
    // are shared between calls therefore depends on each provider's scoping. The argument order
    // matches the Services constructor, where favorites comes before tracking.
    return new Services(apiServiceProvider.get(), eventBusProvider.get(), contextProvider.get(), networkServiceProvider.get(), userServiceProvider.get(), datastoreServiceProvider.get(), preferencesServiceProvider.get(), resourcesServiceProvider.get(), favoritesServiceProvider.get(), trackingInteractorProvider.get(), searchServiceProvider.get(), iabServiceProvider.get(), recentRecipesServiceProvider.get(), cookbookServiceProvider.get(), remoteConfigServiceProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike SurveyMonkeyService_Factory, which reuses one
   * instance.
   */
  public static Factory<Services> create(Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ContextProvider> contextProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<DatastoreService> datastoreServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<IabService> iabServiceProvider,
      Provider<RecentRecipesService> recentRecipesServiceProvider,
      Provider<CookbookService> cookbookServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {  
    return new Services_Factory(apiServiceProvider, eventBusProvider, contextProvider, networkServiceProvider, userServiceProvider, datastoreServiceProvider, preferencesServiceProvider, resourcesServiceProvider, favoritesServiceProvider, trackingInteractorProvider, searchServiceProvider, iabServiceProvider, recentRecipesServiceProvider, cookbookServiceProvider, remoteConfigServiceProvider);
  }
}
