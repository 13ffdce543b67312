/*
 * Dagger factory that constructs a new LoadRecipeInteractor on each get call from the current
 * values of its ApiService, UserService and OfflineService providers. No members injector is
 * involved, so the interactor receives its dependencies through the constructor alone. create is a
 * static shortcut that passes the three providers straight to the constructor.
 */
package de.zendenia.tellero.app.screen.recipe;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.offline.OfflineService;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class LoadRecipeInteractor_Factory implements Factory<LoadRecipeInteractor> {
  private final Provider<ApiService> apiProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<OfflineService> offlineServiceProvider;

  public LoadRecipeInteractor_Factory(
      Provider<ApiService> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<OfflineService> offlineServiceProvider) {
    this.apiProvider = apiProvider;
    this.userServiceProvider = userServiceProvider;
    this.offlineServiceProvider = offlineServiceProvider;
  }

  @Override
  public LoadRecipeInteractor get() {
    // Providers are queried in constructor parameter order on every call; any caching of the
    // services is left to the providers.
    return new LoadRecipeInteractor(
        apiProvider.get(), userServiceProvider.get(), offlineServiceProvider.get());
  }

  public static Factory<LoadRecipeInteractor> create(
      Provider<ApiService> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<OfflineService> offlineServiceProvider) {
    return new LoadRecipeInteractor_Factory(apiProvider, userServiceProvider, offlineServiceProvider);
  }
}
