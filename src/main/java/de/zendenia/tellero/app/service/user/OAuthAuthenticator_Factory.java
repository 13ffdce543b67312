/*
 * Builds OAuthAuthenticator instances for dependency injection, taking the OAuth interactor from a
 * provider each time one is needed.
 */
package de.zendenia.tellero.app.service.user;

import dagger.internal.Factory;

import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;

import javax.inject.Provider;

public final class OAuthAuthenticator_Factory implements Factory<OAuthAuthenticator> {
  private final Provider<OAuthInteractor> oAuthInteractorProvider;

  public OAuthAuthenticator_Factory(Provider<OAuthInteractor> oAuthInteractorProvider) {  
    this.oAuthInteractorProvider = oAuthInteractorProvider;
  }

  @Override
  public OAuthAuthenticator get() {  
    // Each call asks the provider again and returns a new authenticator, so nothing is cached
    // here.
    return new OAuthAuthenticator(oAuthInteractorProvider.get());
  }

  public static Factory<OAuthAuthenticator> create(Provider<OAuthInteractor> oAuthInteractorProvider) {  
    return new OAuthAuthenticator_Factory(oAuthInteractorProvider);
  }
}
