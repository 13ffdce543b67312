/*
 * Dagger factory for FacebookLoginInteractor, which has no members to inject. get builds a new
 * interactor from the current values of the context and API service providers.
 */
package de.zendenia.tellero.app.screen.user.login;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.service.ApiService;

import javax.inject.Provider;

public final class FacebookLoginInteractor_Factory implements Factory<FacebookLoginInteractor> {
  /**
   * Despite its name, this field holds a Provider of ContextProvider, which get unwraps.
   */
  private final Provider<ContextProvider> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public FacebookLoginInteractor_Factory(Provider<ContextProvider> contextProvider, Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FacebookLoginInteractor get() {
    return new FacebookLoginInteractor(contextProvider.get(), apiServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning the factory typed as Factory.
   */
  public static Factory<FacebookLoginInteractor> create(Provider<ContextProvider> contextProvider, Provider<ApiService> apiServiceProvider) {
    return new FacebookLoginInteractor_Factory(contextProvider, apiServiceProvider);
  }

  /** Proxies {@link FacebookLoginInteractor#FacebookLoginInteractor(ContextProvider, ApiService)}. */
  public static FacebookLoginInteractor newFacebookLoginInteractor(ContextProvider contextProvider, ApiService apiService) {
    // Builds the interactor directly from ready instances, bypassing the providers.
    return new FacebookLoginInteractor(contextProvider, apiService);
  }
}
