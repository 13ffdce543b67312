/*
 * Builds CookbookCategoryInteractor instances for Dagger. create stores three providers. Each get
 * call asks every provider for a value and passes the three to a new interactor, so each call
 * yields a distinct interactor, while its dependencies are only as shared as their providers'
 * bindings make them.
 */
package de.zendenia.tellero.app.screen.cookbook;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.offline.UpdateOfflineRecipesInteractor;
import de.zendenia.tellero.app.service.offline.store.OfflineSettingsStore;

import javax.inject.Provider;

public final class CookbookCategoryInteractor_Factory implements Factory<CookbookCategoryInteractor> {
  private final Provider<CookbookService> cookbookServiceProvider;

  private final Provider<UpdateOfflineRecipesInteractor> updateOfflineRecipesInteractorProvider;

  private final Provider<OfflineSettingsStore> offlineSettingsStoreProvider;

  public CookbookCategoryInteractor_Factory(Provider<CookbookService> cookbookServiceProvider,
      Provider<UpdateOfflineRecipesInteractor> updateOfflineRecipesInteractorProvider,
      Provider<OfflineSettingsStore> offlineSettingsStoreProvider) {
    this.cookbookServiceProvider = cookbookServiceProvider;
    this.updateOfflineRecipesInteractorProvider = updateOfflineRecipesInteractorProvider;
    this.offlineSettingsStoreProvider = offlineSettingsStoreProvider;
  }

  /**
   * Nothing is cached here, so any scoping that keeps one interactor alive has to wrap this
   * factory.
   */
  @Override
  public CookbookCategoryInteractor get() {
    return new CookbookCategoryInteractor(cookbookServiceProvider.get(), updateOfflineRecipesInteractorProvider.get(), offlineSettingsStoreProvider.get());
  }

  /**
   * Static entry point for components: it only wraps the providers and queries none of them until
   * get runs.
   */
  public static Factory<CookbookCategoryInteractor> create(
      Provider<CookbookService> cookbookServiceProvider,
      Provider<UpdateOfflineRecipesInteractor> updateOfflineRecipesInteractorProvider,
      Provider<OfflineSettingsStore> offlineSettingsStoreProvider) {
    return new CookbookCategoryInteractor_Factory(cookbookServiceProvider, updateOfflineRecipesInteractorProvider, offlineSettingsStoreProvider);
  }
}
