/*
 * Builds FavoritesViewModel instances for dagger. Each get() call asks every provider for a value
 * and passes the eleven values to the constructor in its parameter order. It then runs the members
 * injector on the new instance before returning it. The injector and providers are stored once at
 * construction and shared by every later get() call; create is a static shortcut to the
 * constructor.
 */
package de.zendenia.tellero.app.screen.favorites;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.interstitial.InterstitialSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.service.NetworkService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.favorite.FavoriteInteractor;
import de.zendenia.tellero.app.service.favorite.FavoritesService;

import javax.inject.Provider;

/**
 * Holds one provider per constructor dependency of FavoritesViewModel, plus the injector for its
 * members.
 */
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  /**
   * Applied only after construction, so fields set by injection are not available while the
   * constructor runs.
   */
  private final MembersInjector<FavoritesViewModel> favoritesViewModelMembersInjector;
  private final Provider<ResourcesService> resourcesProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<FavoritesService> favoritesServiceProvider;
  private final Provider<InterstitialSupport> interstitialSupportProvider;
  private final Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider;
  private final Provider<NetworkService> networkServiceProvider;
  private final Provider<FavoriteInteractor> favoriteInteractorProvider;
  private final Provider<FavoritesTrackingInteractor> favoritesTrackingInteractorProvider;
  private final Provider<ProUserInteractor> proUserInteractorProvider;
  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;
  private final Provider<PreferencesService> preferencesServiceProvider;

  /**
   * All twelve arguments are stored as given, and each get() call reads them later.
   */
  public FavoritesViewModel_Factory(MembersInjector<FavoritesViewModel> favoritesViewModelMembersInjector, Provider<ResourcesService> resourcesProvider, Provider<EventBus> eventBusProvider, Provider<FavoritesService> favoritesServiceProvider, Provider<InterstitialSupport> interstitialSupportProvider, Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider, Provider<NetworkService> networkServiceProvider, Provider<FavoriteInteractor> favoriteInteractorProvider, Provider<FavoritesTrackingInteractor> favoritesTrackingInteractorProvider, Provider<ProUserInteractor> proUserInteractorProvider, Provider<FeatureFlagInteractor> featureFlagInteractorProvider, Provider<PreferencesService> preferencesServiceProvider) {  
    this.favoritesViewModelMembersInjector = favoritesViewModelMembersInjector;
    this.resourcesProvider = resourcesProvider;
    this.eventBusProvider = eventBusProvider;
    this.favoritesServiceProvider = favoritesServiceProvider;
    this.interstitialSupportProvider = interstitialSupportProvider;
    this.cookbookRecipeInteractorProvider = cookbookRecipeInteractorProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.favoriteInteractorProvider = favoriteInteractorProvider;
    this.favoritesTrackingInteractorProvider = favoritesTrackingInteractorProvider;
    this.proUserInteractorProvider = proUserInteractorProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public FavoritesViewModel get() {  
    // Calls each provider's get() once per new instance; whether that yields a shared or a new
    // object is up to the provider.
    FavoritesViewModel instance = new FavoritesViewModel(resourcesProvider.get(), eventBusProvider.get(), favoritesServiceProvider.get(), interstitialSupportProvider.get(), cookbookRecipeInteractorProvider.get(), networkServiceProvider.get(), favoriteInteractorProvider.get(), favoritesTrackingInteractorProvider.get(), proUserInteractorProvider.get(), featureFlagInteractorProvider.get(), preferencesServiceProvider.get());
    // Members injection runs on the constructed instance before it is handed out, so callers
    // receive it fully injected.
    MembersInjectors.injectMembers(favoritesViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Static entry point that returns a new factory typed as Factory, with the same arguments in the
   * same order as the constructor.
   */
  public static Factory<FavoritesViewModel> create(MembersInjector<FavoritesViewModel> favoritesViewModelMembersInjector, Provider<ResourcesService> resourcesProvider, Provider<EventBus> eventBusProvider, Provider<FavoritesService> favoritesServiceProvider, Provider<InterstitialSupport> interstitialSupportProvider, Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider, Provider<NetworkService> networkServiceProvider, Provider<FavoriteInteractor> favoriteInteractorProvider, Provider<FavoritesTrackingInteractor> favoritesTrackingInteractorProvider, Provider<ProUserInteractor> proUserInteractorProvider, Provider<FeatureFlagInteractor> featureFlagInteractorProvider, Provider<PreferencesService> preferencesServiceProvider) {  
    return new FavoritesViewModel_Factory(favoritesViewModelMembersInjector, resourcesProvider, eventBusProvider, favoritesServiceProvider, interstitialSupportProvider, cookbookRecipeInteractorProvider, networkServiceProvider, favoriteInteractorProvider, favoritesTrackingInteractorProvider, proUserInteractorProvider, featureFlagInteractorProvider, preferencesServiceProvider);
  }
}
