/*
 * Supplies CategoriesMiddleware to Dagger from three providers: the ApiService, the
 * CategoriesInteractor and the CoroutineContextProvider. The constructor only stores them. Each
 * get call resolves all three and passes them to the middleware constructor in that fixed order.
 */
package de.zendenia.tellero.app.redux.categories;

import dagger.internal.Factory;

import de.zendenia.tellero.app.screen.categories.CategoriesInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider;

import javax.inject.Provider;

public final class CategoriesMiddleware_Factory implements Factory<CategoriesMiddleware> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CategoriesInteractor> categoriesInteractorProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Stores the providers unresolved, so building the factory does not create any dependency yet.
   */
  public CategoriesMiddleware_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.categoriesInteractorProvider = categoriesInteractorProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public CategoriesMiddleware get() {
    // Argument order must match the CategoriesMiddleware constructor: api service first, then
    // interactor, then coroutine context provider. Every call makes a new middleware.
    return new CategoriesMiddleware(apiServiceProvider.get(), categoriesInteractorProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor. It returns a fresh
   * factory and never a shared one.
   */
  public static Factory<CategoriesMiddleware> create(Provider<ApiService> apiServiceProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new CategoriesMiddleware_Factory(apiServiceProvider, categoriesInteractorProvider, coroutineContextProvider);
  }
}
