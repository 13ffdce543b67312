/*
 * Dagger factory. Each get() builds a new ChromeCustomTabInteractor and fetches the
 * ContextProvider from its Provider at that moment, not at construction.
 */
package de.zendenia.tellero.app.util.ui.web;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;

import javax.inject.Provider;

public final class ChromeCustomTabInteractor_Factory implements Factory<ChromeCustomTabInteractor> {
  private final Provider<ContextProvider> contextProviderProvider;

  public ChromeCustomTabInteractor_Factory(Provider<ContextProvider> contextProviderProvider) {
    this.contextProviderProvider = contextProviderProvider;
  }

  @Override
  public ChromeCustomTabInteractor get() {
    return new ChromeCustomTabInteractor(contextProviderProvider.get());
  }

  public static Factory<ChromeCustomTabInteractor> create(Provider<ContextProvider> contextProviderProvider) {
    return new ChromeCustomTabInteractor_Factory(contextProviderProvider);
  }
}
