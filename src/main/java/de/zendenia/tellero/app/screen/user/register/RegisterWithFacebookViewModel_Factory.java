/*
 * Dagger factory for the social registration view model. Each get() call takes one instance from
 * each of the five service providers, builds a new view model with them, and passes it through the
 * members injector before returning it. create only wraps the same arguments in a new factory. The
 * providers are asked again on every call, so whether the services are shared depends on how those
 * providers are configured.
 */
package de.zendenia.tellero.app.screen.user.register;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class RegisterWithFacebookViewModel_Factory
    implements Factory<RegisterWithFacebookViewModel> {
  /**
   * Fills the view model's injectable members after construction.
   */
  private final MembersInjector<RegisterWithFacebookViewModel>
      registerWithFacebookViewModelMembersInjector;
  private final Provider<UserService> userServiceProvider;
  private final Provider<ApiService> apiProvider;
  private final Provider<ResourcesService> resourcesServiceProvider;
  private final Provider<TrackingInteractor> trackingInteractorProvider;
  private final Provider<EventBus> eventBusProvider;

  public RegisterWithFacebookViewModel_Factory(
      MembersInjector<RegisterWithFacebookViewModel> registerWithFacebookViewModelMembersInjector,
      Provider<UserService> userServiceProvider,
      Provider<ApiService> apiProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<EventBus> eventBusProvider) {
    this.registerWithFacebookViewModelMembersInjector =
        registerWithFacebookViewModelMembersInjector;
    this.userServiceProvider = userServiceProvider;
    this.apiProvider = apiProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public RegisterWithFacebookViewModel get() {
    // Constructor arguments come first and member injection second, so members are injected into
    // an object whose services are already set.
    return MembersInjectors.injectMembers(
        registerWithFacebookViewModelMembersInjector,
        new RegisterWithFacebookViewModel(
            userServiceProvider.get(),
            apiProvider.get(),
            resourcesServiceProvider.get(),
            trackingInteractorProvider.get(),
            eventBusProvider.get()));
  }

  public static Factory<RegisterWithFacebookViewModel> create(
      MembersInjector<RegisterWithFacebookViewModel> registerWithFacebookViewModelMembersInjector,
      Provider<UserService> userServiceProvider,
      Provider<ApiService> apiProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<EventBus> eventBusProvider) {
    return new RegisterWithFacebookViewModel_Factory(
        registerWithFacebookViewModelMembersInjector,
        userServiceProvider,
        apiProvider,
        resourcesServiceProvider,
        trackingInteractorProvider,
        eventBusProvider);
  }
}
