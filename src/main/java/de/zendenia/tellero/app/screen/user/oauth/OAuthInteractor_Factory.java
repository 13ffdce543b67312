/*
 * Dagger factory for OAuthInteractor. It keeps one provider per constructor argument, and on each
 * get() it asks every provider for its value and passes the seven values straight to the
 * constructor. Unlike the view-model factories it applies no members injector, so the interactor
 * is built by construction alone. The static create method only forwards its arguments to the
 * constructor.
 */
package de.zendenia.tellero.app.screen.user.oauth;

import android.content.Context;

import dagger.internal.Factory;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.screen.user.LoginTrackingInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;

import javax.inject.Provider;

public final class OAuthInteractor_Factory implements Factory<OAuthInteractor> {
  /**
   * Each provider is dereferenced on every get(), so whether instances are shared depends on the
   * providers, not on this factory.
   */
  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<AuthorizationServiceConfiguration>
      authorizationServiceConfigurationProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<LoginTrackingInteractor> loginTrackingInteractorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * The interactor does not keep this value; it uses it only in its constructor to build the
   * ErrorSupport mapping.
   */
  private final Provider<ResourcesService> resourcesProvider;

  public OAuthInteractor_Factory(
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthorizationServiceConfiguration> authorizationServiceConfigurationProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<LoginTrackingInteractor> loginTrackingInteractorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<ResourcesService> resourcesProvider) {
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.authorizationServiceConfigurationProvider = authorizationServiceConfigurationProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.loginTrackingInteractorProvider = loginTrackingInteractorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OAuthInteractor get() {
    // Arguments follow the constructor's order: the login tracker comes before the event bus, then
    // the context, and the resources service last.
    return new OAuthInteractor(
        authorizationServiceProvider.get(),
        authorizationServiceConfigurationProvider.get(),
        preferencesServiceProvider.get(),
        loginTrackingInteractorProvider.get(),
        eventBusProvider.get(),
        contextProvider.get(),
        resourcesProvider.get());
  }

  public static Factory<OAuthInteractor> create(
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthorizationServiceConfiguration> authorizationServiceConfigurationProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<LoginTrackingInteractor> loginTrackingInteractorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<ResourcesService> resourcesProvider) {
    return new OAuthInteractor_Factory(
        authorizationServiceProvider,
        authorizationServiceConfigurationProvider,
        preferencesServiceProvider,
        loginTrackingInteractorProvider,
        eventBusProvider,
        contextProvider,
        resourcesProvider);
  }
}
