/*
 * Dagger factory for RecentRecipesActivityViewModel. It keeps two collaborators: a provider of the
 * store and a members injector, which RecentRecipesActivityViewModel_MembersInjector implements.
 * Each get call asks the provider again and builds a new view model, so calls share no instance.
 */
package de.zendenia.tellero.app.screen.recentrecipes;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.redux.app.AppState;

import javax.inject.Provider;

import org.obratra.Store;

/**
 * Builds the view model from the store, then runs field injection on the finished instance.
 */
public final class RecentRecipesActivityViewModel_Factory implements Factory<RecentRecipesActivityViewModel> {
  private final MembersInjector<RecentRecipesActivityViewModel> recentRecipesActivityViewModelMembersInjector;

  private final Provider<Store<AppState>> storeProvider;

  public RecentRecipesActivityViewModel_Factory(
      MembersInjector<RecentRecipesActivityViewModel> recentRecipesActivityViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider) {
    this.recentRecipesActivityViewModelMembersInjector = recentRecipesActivityViewModelMembersInjector;
    this.storeProvider = storeProvider;
  }

  @Override
  public RecentRecipesActivityViewModel get() {
    RecentRecipesActivityViewModel instance = new RecentRecipesActivityViewModel(storeProvider.get());
    // Injection runs only after the constructor has returned, so constructor code cannot use the
    // injected field's value.
    MembersInjectors.injectMembers(recentRecipesActivityViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Static entry point taking the same two arguments as the constructor.
   */
  public static Factory<RecentRecipesActivityViewModel> create(
      MembersInjector<RecentRecipesActivityViewModel> recentRecipesActivityViewModelMembersInjector,
      Provider<Store<AppState>> storeProvider) {
    return new RecentRecipesActivityViewModel_Factory(recentRecipesActivityViewModelMembersInjector, storeProvider);
  }
}
