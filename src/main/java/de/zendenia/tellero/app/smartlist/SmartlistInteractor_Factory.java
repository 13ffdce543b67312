/*
 * Dagger factory for SmartlistInteractor. Each get call builds a new interactor from the current
 * values of the remote config and context providers, passed in constructor order. create only
 * wraps the two providers in a new factory, so neither is queried until get runs.
 */
package de.zendenia.tellero.app.smartlist;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.firebase.RemoteConfigService;

import javax.inject.Provider;

public final class SmartlistInteractor_Factory implements Factory<SmartlistInteractor> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  /**
   * Holds a Provider of ContextProvider; get is called on it to obtain the ContextProvider handed
   * to the interactor.
   */
  private final Provider<ContextProvider> contextProvider;

  public SmartlistInteractor_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ContextProvider> contextProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public SmartlistInteractor get() {
    return new SmartlistInteractor(remoteConfigServiceProvider.get(), contextProvider.get());
  }

  public static Factory<SmartlistInteractor> create(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ContextProvider> contextProvider) {
    return new SmartlistInteractor_Factory(remoteConfigServiceProvider, contextProvider);
  }
}
