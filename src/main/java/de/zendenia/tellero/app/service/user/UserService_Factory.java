/*
 * Builds UserService instances for dependency injection from seven providers. Each provider is
 * queried only when get() is called, and the results are passed in the order the constructor
 * expects.
 */
package de.zendenia.tellero.app.service.user;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class UserService_Factory implements Factory<UserService> {
  private final Provider<ApiService> apiProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  /**
   * Despite its name, this field provides a ContextProvider, which UserService uses only to build
   * its error mapping.
   */
  private final Provider<ContextProvider> contextProvider;

  private final Provider<OAuthInteractor> oAuthInteractorProvider;

  public UserService_Factory(
      Provider<ApiService> apiProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<ContextProvider> contextProvider,
      Provider<OAuthInteractor> oAuthInteractorProvider) {  
    this.apiProvider = apiProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
    this.oAuthInteractorProvider = oAuthInteractorProvider;
  }

  @Override
  public UserService get() {  
    // The argument order must match the UserService constructor: api, preferences, feature flags,
    // event bus, resources, context, OAuth. Each call builds a separate service with its own
    // relays and its own subscriptions to preferences and the event bus, so two such services
    // would keep separate login state.
    return new UserService(
        apiProvider.get(),
        preferencesServiceProvider.get(),
        featureFlagInteractorProvider.get(),
        eventBusProvider.get(),
        resourcesProvider.get(),
        contextProvider.get(),
        oAuthInteractorProvider.get());
  }

  /**
   * Static helper that wraps the providers in a new factory; no provider is queried until get()
   * runs.
   */
  public static Factory<UserService> create(
      Provider<ApiService> apiProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<ContextProvider> contextProvider,
      Provider<OAuthInteractor> oAuthInteractorProvider) {  
    return new UserService_Factory(
        apiProvider,
        preferencesServiceProvider,
        featureFlagInteractorProvider,
        eventBusProvider,
        resourcesProvider,
        contextProvider,
        oAuthInteractorProvider);
  }
}
