/*
 * Supplies RecipeCreateMiddleware instances from three providers: an API client, a coroutine
 * context provider and a file storage feature. The constructor and create() only store the
 * providers. get() resolves all three and passes them to newInstance, the one place the
 * middleware's constructor is called.
 */
package de.zendenia.tellero.app.redux.recipecreate;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.features.interfaces.IFileStorageFeature;

public final class RecipeCreateMiddleware_Factory implements Provider<RecipeCreateMiddleware> {
  /**
   * Like the other two provider fields, this one is never null-checked, so a null provider only
   * fails once get() dereferences it.
   */
  private final javax.inject.Provider<CkApiClient> apiProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  private final javax.inject.Provider<IFileStorageFeature> fileStorageFeatureProvider;

  public RecipeCreateMiddleware_Factory(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<IFileStorageFeature> fileStorageFeatureProvider) {
    this.apiProvider = apiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.fileStorageFeatureProvider = fileStorageFeatureProvider;
  }

  @Override
  public RecipeCreateMiddleware get() {
    // Java evaluates arguments left to right, so the API client is obtained first and the file
    // storage feature last; if any provider throws, no middleware is built.
    return newInstance(apiProvider.get(), coroutineContextProvider.get(), fileStorageFeatureProvider.get());
  }

  public static RecipeCreateMiddleware_Factory create(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<IFileStorageFeature> fileStorageFeatureProvider) {
    return new RecipeCreateMiddleware_Factory(apiProvider, coroutineContextProvider, fileStorageFeatureProvider);
  }

  public static RecipeCreateMiddleware newInstance(CkApiClient api,
      CoroutineContextProvider coroutineContextProvider,
      IFileStorageFeature fileStorageFeature) {
    return new RecipeCreateMiddleware(api, coroutineContextProvider, fileStorageFeature);
  }
}
