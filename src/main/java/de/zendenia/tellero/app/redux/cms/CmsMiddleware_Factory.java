/*
 * Builds CmsMiddleware for dependency injection from three providers: the API client, the
 * coroutine context provider and the markdown parser. The constructor stores the providers. get
 * resolves each one in that order and hands the results to newInstance, which calls the middleware
 * constructor directly.
 */
package de.zendenia.tellero.app.redux.cms;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;

public final class CmsMiddleware_Factory implements Provider<CmsMiddleware> {
  private final javax.inject.Provider<CkApiClient> apiProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  private final javax.inject.Provider<CkMarkdownParser> markdownParserProvider;

  public CmsMiddleware_Factory(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<CkMarkdownParser> markdownParserProvider) {
    this.apiProvider = apiProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.markdownParserProvider = markdownParserProvider;
  }

  /**
   * Each call asks every provider anew, so whether the parts are shared depends on how those
   * providers are scoped.
   */
  @Override
  public CmsMiddleware get() {
    return newInstance(apiProvider.get(), coroutineContextProvider.get(), markdownParserProvider.get());
  }

  public static CmsMiddleware_Factory create(javax.inject.Provider<CkApiClient> apiProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<CkMarkdownParser> markdownParserProvider) {
    return new CmsMiddleware_Factory(apiProvider, coroutineContextProvider, markdownParserProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static CmsMiddleware newInstance(CkApiClient api,
      CoroutineContextProvider coroutineContextProvider, CkMarkdownParser markdownParser) {
    return new CmsMiddleware(api, coroutineContextProvider, markdownParser);
  }
}
