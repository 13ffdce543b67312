/*
 * Dagger factory that builds a new SearchInteractor on each get call, passing it what the
 * ContextProvider provider returns at that moment; create only wraps the constructor.
 */
package de.zendenia.tellero.app.screen.search;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;

import javax.inject.Provider;

public final class SearchInteractor_Factory implements Factory<SearchInteractor> {
  private final Provider<ContextProvider> contextProvider;

  public SearchInteractor_Factory(Provider<ContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchInteractor get() {
    return new SearchInteractor(contextProvider.get());
  }

  public static Factory<SearchInteractor> create(Provider<ContextProvider> contextProvider) {
    return new SearchInteractor_Factory(contextProvider);
  }
}
