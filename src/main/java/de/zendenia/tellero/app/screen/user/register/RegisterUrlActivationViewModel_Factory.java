/*
 * Dagger factory for RegisterUrlActivationViewModel. get() takes one ApiService, ResourcesService
 * and EventBus from their providers, constructs the view model, then applies the members injector
 * to it and returns it. Unlike the manual variant it needs no UserService. create wraps the
 * constructor.
 */
package de.zendenia.tellero.app.screen.user.register;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class RegisterUrlActivationViewModel_Factory implements Factory<RegisterUrlActivationViewModel> {
  /**
   * Applied after construction. The activation token is not set here but through
   * RegisterUrlActivationParams.inject.
   */
  private final MembersInjector<RegisterUrlActivationViewModel> registerUrlActivationViewModelMembersInjector;

  private final Provider<ApiService> apiProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  public RegisterUrlActivationViewModel_Factory(
      MembersInjector<RegisterUrlActivationViewModel> registerUrlActivationViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<EventBus> eventBusProvider) {
    this.registerUrlActivationViewModelMembersInjector = registerUrlActivationViewModelMembersInjector;
    this.apiProvider = apiProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public RegisterUrlActivationViewModel get() {
    // A new view model is built on each get() call, and each provider is asked once per call.
    return (RegisterUrlActivationViewModel) MembersInjectors.injectMembers(
        registerUrlActivationViewModelMembersInjector, new RegisterUrlActivationViewModel(
        apiProvider.get(), resourcesServiceProvider.get(), eventBusProvider.get()));
  }

  public static Factory<RegisterUrlActivationViewModel> create(
      MembersInjector<RegisterUrlActivationViewModel> registerUrlActivationViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<EventBus> eventBusProvider) {
    return new RegisterUrlActivationViewModel_Factory(
        registerUrlActivationViewModelMembersInjector, apiProvider, resourcesServiceProvider, eventBusProvider);
  }
}
