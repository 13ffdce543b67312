/*
 * Produces a SearchPersistor by calling ReduxModule.provideRecentSearchPersistor with a Context
 * and a CoroutineContextProvider. create() and the constructor only store the module and the two
 * providers. get() resolves those providers and passes their values to the static
 * provideRecentSearchPersistor, which calls the module and throws if it returns null. Each get()
 * repeats the module call because no result is stored.
 */
package de.zendenia.tellero.app.hilt;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.search.SearchPersistor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReduxModule_ProvideRecentSearchPersistorFactory implements Provider<SearchPersistor> {
  private final ReduxModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public ReduxModule_ProvideRecentSearchPersistorFactory(ReduxModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public SearchPersistor get() {
    // The providers are read here rather than in the constructor, so their values are fetched at
    // request time.
    return provideRecentSearchPersistor(module, contextProvider.get(), coroutineContextProvider.get());
  }

  public static ReduxModule_ProvideRecentSearchPersistorFactory create(ReduxModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ReduxModule_ProvideRecentSearchPersistorFactory(module, contextProvider, coroutineContextProvider);
  }

  public static SearchPersistor provideRecentSearchPersistor(ReduxModule instance, Context context,
      CoroutineContextProvider coroutineContextProvider) {
    // Throws a NullPointerException if the module yields null; otherwise returns the module's
    // object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchPersistor(context, coroutineContextProvider));
  }
}
