/*
 * Dagger factory that builds a RegisterManualActivationViewModel. get() pulls one instance from
 * each of the four providers and passes them to the package-private constructor, then runs the
 * members injector on the new object. Each get() call builds a fresh view model; whether the
 * services are shared depends on how their providers are scoped. create is a static shortcut for
 * the constructor.
 */
package de.zendenia.tellero.app.screen.user.register;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class RegisterManualActivationViewModel_Factory implements Factory<RegisterManualActivationViewModel> {
  /**
   * Applies any member injection of the view model once the constructor has run.
   */
  private final MembersInjector<RegisterManualActivationViewModel> registerManualActivationViewModelMembersInjector;

  private final Provider<ApiService> apiProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<EventBus> eventbusProvider;

  public RegisterManualActivationViewModel_Factory(
      MembersInjector<RegisterManualActivationViewModel> registerManualActivationViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<EventBus> eventbusProvider) {
    this.registerManualActivationViewModelMembersInjector = registerManualActivationViewModelMembersInjector;
    this.apiProvider = apiProvider;
    this.userServiceProvider = userServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.eventbusProvider = eventbusProvider;
  }

  @Override
  public RegisterManualActivationViewModel get() {
    // The constructor receives the provided services first. Member injection then runs on the
    // finished object, and its result is what gets returned.
    return (RegisterManualActivationViewModel) MembersInjectors.injectMembers(
        registerManualActivationViewModelMembersInjector, new RegisterManualActivationViewModel(
        apiProvider.get(), userServiceProvider.get(), resourcesServiceProvider.get(), eventbusProvider.get()));
  }

  public static Factory<RegisterManualActivationViewModel> create(
      MembersInjector<RegisterManualActivationViewModel> registerManualActivationViewModelMembersInjector,
      Provider<ApiService> apiProvider,
      Provider<UserService> userServiceProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<EventBus> eventbusProvider) {
    return new RegisterManualActivationViewModel_Factory(
        registerManualActivationViewModelMembersInjector, apiProvider, userServiceProvider, resourcesServiceProvider, eventbusProvider);
  }
}
