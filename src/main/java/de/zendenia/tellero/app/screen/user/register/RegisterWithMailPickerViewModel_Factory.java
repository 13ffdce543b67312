/*
 * Builds RegisterWithMailPickerViewModel. get() takes one value from each of the five providers
 * and passes them to the constructor in this order: resources, picker interactor, API service,
 * event bus, login tracking. It then runs the members injector over the new instance. Members are
 * injected only after construction, so the constructor, which already builds its ErrorSupport from
 * the event bus and resources, must not depend on injected fields. The static create method wraps
 * the same six arguments in a new factory.
 */
package de.zendenia.tellero.app.screen.user.register;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.user.LoginTrackingInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class RegisterWithMailPickerViewModel_Factory
    implements Factory<RegisterWithMailPickerViewModel> {
  private final MembersInjector<RegisterWithMailPickerViewModel>
      registerWithMailPickerViewModelMembersInjector;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<RegisterWithMailPickerInteractor> pickerInteractorProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LoginTrackingInteractor> loginTrackingInteractorProvider;

  /**
   * Only stores its arguments; no provider is read until get().
   */
  public RegisterWithMailPickerViewModel_Factory(
      MembersInjector<RegisterWithMailPickerViewModel> registerWithMailPickerViewModelMembersInjector,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<RegisterWithMailPickerInteractor> pickerInteractorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LoginTrackingInteractor> loginTrackingInteractorProvider) {
    this.registerWithMailPickerViewModelMembersInjector =
        registerWithMailPickerViewModelMembersInjector;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.pickerInteractorProvider = pickerInteractorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.loginTrackingInteractorProvider = loginTrackingInteractorProvider;
  }

  @Override
  public RegisterWithMailPickerViewModel get() {
    // Every call builds a new view model, and with it a new ErrorSupport; whether the five
    // dependencies are shared is decided by their providers.
    return MembersInjectors.injectMembers(
        registerWithMailPickerViewModelMembersInjector,
        new RegisterWithMailPickerViewModel(
            resourcesServiceProvider.get(),
            pickerInteractorProvider.get(),
            apiServiceProvider.get(),
            eventBusProvider.get(),
            loginTrackingInteractorProvider.get()));
  }

  /**
   * Same as calling the constructor; the argument order must match it, since four of the providers
   * are told apart only by their types.
   */
  public static Factory<RegisterWithMailPickerViewModel> create(
      MembersInjector<RegisterWithMailPickerViewModel> registerWithMailPickerViewModelMembersInjector,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<RegisterWithMailPickerInteractor> pickerInteractorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LoginTrackingInteractor> loginTrackingInteractorProvider) {
    return new RegisterWithMailPickerViewModel_Factory(
        registerWithMailPickerViewModelMembersInjector,
        resourcesServiceProvider,
        pickerInteractorProvider,
        apiServiceProvider,
        eventBusProvider,
        loginTrackingInteractorProvider);
  }
}
