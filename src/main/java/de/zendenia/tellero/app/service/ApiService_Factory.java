/*
 * Dagger factory for ApiService that pulls its three dependencies from providers.
 */
package de.zendenia.tellero.app.service;

import dagger.internal.Factory;

import de.tellero.api.client.CkApiClient;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.screen.settings.AppVersionInteractor;

import javax.inject.Provider;

public final class ApiService_Factory implements Factory<ApiService> {
  private final Provider<CkApiClient> apiClientProvider;

  private final Provider<PreferencesService> preferencesProvider;

  private final Provider<AppVersionInteractor> appVersionInteractorProvider;

  public ApiService_Factory(Provider<CkApiClient> apiClientProvider, Provider<PreferencesService> preferencesProvider, Provider<AppVersionInteractor> appVersionInteractorProvider) {
    this.apiClientProvider = apiClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.appVersionInteractorProvider = appVersionInteractorProvider;
  }

  @Override
  public ApiService get() {
    // Each call fetches the dependencies anew and constructs a new ApiService, which adds its
    // headers to the supplied client and opens its own preference subscriptions.
    return new ApiService(apiClientProvider.get(), preferencesProvider.get(), appVersionInteractorProvider.get());
  }

  /**
   * Stores the providers only, and nothing is resolved until get() is called.
   */
  public static Factory<ApiService> create(Provider<CkApiClient> apiClientProvider, Provider<PreferencesService> preferencesProvider, Provider<AppVersionInteractor> appVersionInteractorProvider) {
    return new ApiService_Factory(apiClientProvider, preferencesProvider, appVersionInteractorProvider);
  }
}
