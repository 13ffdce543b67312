/*
 * Produces a RezeptViewModel in two steps. First it constructs the view model with the app store,
 * the resources service and the favorites service taken from providers. Then it runs the members
 * injector on that instance to set the remaining fields. Injected fields are therefore still unset
 * while the view model's constructor runs.
 */
package de.zendenia.tellero.app.screen.rezeptdetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.favorite.FavoritesService;

import javax.inject.Provider;

import org.obratra.Store;

public final class RezeptViewModel_Factory implements Factory<RezeptViewModel> {
  /**
   * Applied to each new instance after construction, not before.
   */
  private final MembersInjector<RezeptViewModel> rezeptViewModelMembersInjector;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<FavoritesService> favoritesServiceProvider;

  public RezeptViewModel_Factory(
      MembersInjector<RezeptViewModel> rezeptViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<FavoritesService> favoritesServiceProvider) {
    this.rezeptViewModelMembersInjector = rezeptViewModelMembersInjector;
    this.storeProvider = storeProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.favoritesServiceProvider = favoritesServiceProvider;
  }

  @Override
  public RezeptViewModel get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance. Each call yields a fresh view model.
    return MembersInjectors.injectMembers(rezeptViewModelMembersInjector, new RezeptViewModel(storeProvider.get(), resourcesServiceProvider.get(), favoritesServiceProvider.get()));
  }

  public static Factory<RezeptViewModel> create(
      MembersInjector<RezeptViewModel> rezeptViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider, Provider<ResourcesService> resourcesServiceProvider,
      Provider<FavoritesService> favoritesServiceProvider) {
    return new RezeptViewModel_Factory(rezeptViewModelMembersInjector, storeProvider, resourcesServiceProvider, favoritesServiceProvider);
  }
}
