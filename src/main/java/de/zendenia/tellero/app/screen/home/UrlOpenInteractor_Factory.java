/*
 * Builds UrlOpenInteractor instances for Dagger from a dispatcher provider and a URL-to-action
 * provider, fetching both values on every get call.
 */
package de.zendenia.tellero.app.screen.home;

import dagger.internal.Factory;

import de.zendenia.tellero.app.redux.common.Dispatcher;
import de.zendenia.tellero.app.redux.navigation.UrlToAction;

import javax.inject.Provider;

public final class UrlOpenInteractor_Factory implements Factory<UrlOpenInteractor> {
  private final Provider<Dispatcher> dispatcherProvider;
  private final Provider<UrlToAction> urlToActionProvider;

  public UrlOpenInteractor_Factory(
      Provider<Dispatcher> dispatcherProvider, Provider<UrlToAction> urlToActionProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.urlToActionProvider = urlToActionProvider;
  }

  @Override
  public UrlOpenInteractor get() {
    return new UrlOpenInteractor(dispatcherProvider.get(), urlToActionProvider.get());
  }

  public static Factory<UrlOpenInteractor> create(
      Provider<Dispatcher> dispatcherProvider, Provider<UrlToAction> urlToActionProvider) {
    return new UrlOpenInteractor_Factory(dispatcherProvider, urlToActionProvider);
  }
}
