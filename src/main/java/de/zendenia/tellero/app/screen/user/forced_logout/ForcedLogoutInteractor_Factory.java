/*
 * Dagger factory for ForcedLogoutInteractor. It holds one Provider per constructor argument and
 * builds a new interactor on every get call.
 */
package de.zendenia.tellero.app.screen.user.forced_logout;

import dagger.internal.Factory;

import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class ForcedLogoutInteractor_Factory implements Factory<ForcedLogoutInteractor> {
  /**
   * Providers are resolved lazily, in get, and never at construction time.
   */
  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public ForcedLogoutInteractor_Factory(
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserService> userServiceProvider) {  
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ForcedLogoutInteractor get() {  
    // Returns a fresh instance each time, querying the providers in constructor-argument order.
    return new ForcedLogoutInteractor(preferencesServiceProvider.get(), apiServiceProvider.get(), userServiceProvider.get());
  }

  /**
   * Static alternative to the constructor that forwards the three providers unchanged.
   */
  public static Factory<ForcedLogoutInteractor> create(
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserService> userServiceProvider) {  
    return new ForcedLogoutInteractor_Factory(preferencesServiceProvider, apiServiceProvider, userServiceProvider);
  }
}
