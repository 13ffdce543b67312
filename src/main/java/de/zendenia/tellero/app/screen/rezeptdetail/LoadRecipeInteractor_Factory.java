/*
 * Builds a LoadRecipeInteractor on demand from five injected providers. The constructor only
 * stores the providers, and nothing is resolved until get() runs. Each get() call asks every
 * provider for a value and passes the values to the interactor's constructor in this order: API
 * service, offline service, coroutine context provider, offline image store, preferences service.
 * The static create method returns a new factory built the same way as the constructor, typed as
 * Factory.
 */
package de.zendenia.tellero.app.screen.rezeptdetail;

import dagger.internal.Factory;

import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.offline.OfflineService;
import de.zendenia.tellero.app.service.offline.store.OfflineImageFileStore;
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider;

import javax.inject.Provider;

public final class LoadRecipeInteractor_Factory implements Factory<LoadRecipeInteractor> {
  /**
   * Providers are kept instead of resolved values, so whether repeated get() calls share one
   * service depends on how each provider is scoped.
   */
  private final Provider<ApiService> apiProvider;

  private final Provider<OfflineService> offlineServiceProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<OfflineImageFileStore> offlineImageFileStoreProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public LoadRecipeInteractor_Factory(Provider<ApiService> apiProvider,
      Provider<OfflineService> offlineServiceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<OfflineImageFileStore> offlineImageFileStoreProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.apiProvider = apiProvider;
    this.offlineServiceProvider = offlineServiceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.offlineImageFileStoreProvider = offlineImageFileStoreProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public LoadRecipeInteractor get() {
    // Each call builds a new LoadRecipeInteractor, and none is cached here. The argument order
    // must match the interactor's constructor.
    return new LoadRecipeInteractor(apiProvider.get(), offlineServiceProvider.get(), coroutineContextProvider.get(), offlineImageFileStoreProvider.get(), preferencesServiceProvider.get());
  }

  /**
   * Same as calling the constructor, but the result is exposed only as
   * Factory<LoadRecipeInteractor>.
   */
  public static Factory<LoadRecipeInteractor> create(Provider<ApiService> apiProvider,
      Provider<OfflineService> offlineServiceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<OfflineImageFileStore> offlineImageFileStoreProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new LoadRecipeInteractor_Factory(apiProvider, offlineServiceProvider, coroutineContextProvider, offlineImageFileStoreProvider, preferencesServiceProvider);
  }
}
