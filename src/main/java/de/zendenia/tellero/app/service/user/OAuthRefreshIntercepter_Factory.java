/*
 * Creates OAuthRefreshIntercepter instances for dependency injection, pulling the preferences
 * service and the OAuth interactor from their providers whenever get() is called.
 */
package de.zendenia.tellero.app.service.user;

import dagger.internal.Factory;

import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;

import javax.inject.Provider;

public final class OAuthRefreshIntercepter_Factory implements Factory<OAuthRefreshIntercepter> {
  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<OAuthInteractor> oAuthInteractorProvider;

  public OAuthRefreshIntercepter_Factory(
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<OAuthInteractor> oAuthInteractorProvider) {  
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.oAuthInteractorProvider = oAuthInteractorProvider;
  }

  @Override
  public OAuthRefreshIntercepter get() {  
    // The providers are queried in the order of the intercepter's constructor, preferences first.
    // Every call yields a new intercepter with its own lock, so only requests that go through the
    // same instance share a refresh.
    return new OAuthRefreshIntercepter(
        preferencesServiceProvider.get(), oAuthInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory and queries neither of them
   * yet.
   */
  public static Factory<OAuthRefreshIntercepter> create(
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<OAuthInteractor> oAuthInteractorProvider) {  
    return new OAuthRefreshIntercepter_Factory(
        preferencesServiceProvider, oAuthInteractorProvider);
  }
}
