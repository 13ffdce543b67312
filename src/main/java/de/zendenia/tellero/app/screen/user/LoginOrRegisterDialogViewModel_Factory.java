/*
 * Dagger factory that builds a LoginOrRegisterDialogViewModel from a tracking provider and an
 * event-bus provider. It then hands the new instance to a members injector before returning it.
 */
package de.zendenia.tellero.app.screen.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class LoginOrRegisterDialogViewModel_Factory implements Factory<LoginOrRegisterDialogViewModel> {
  /**
   * Applied after construction, so any field injection happens on the already constructed view
   * model.
   */
  private final MembersInjector<LoginOrRegisterDialogViewModel> loginOrRegisterDialogViewModelMembersInjector;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<EventBus> eventBusProvider;

  public LoginOrRegisterDialogViewModel_Factory(
      MembersInjector<LoginOrRegisterDialogViewModel> loginOrRegisterDialogViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider) {
    this.loginOrRegisterDialogViewModelMembersInjector = loginOrRegisterDialogViewModelMembersInjector;
    this.trackingProvider = trackingProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each call builds a new view model, calling each provider's get() once. Constructor arguments
   * are resolved before member injection runs.
   */
  @Override
  public LoginOrRegisterDialogViewModel get() {
    return MembersInjectors.injectMembers(
        loginOrRegisterDialogViewModelMembersInjector,
        new LoginOrRegisterDialogViewModel(trackingProvider.get(), eventBusProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returning the factory typed as Factory.
   */
  public static Factory<LoginOrRegisterDialogViewModel> create(
      MembersInjector<LoginOrRegisterDialogViewModel> loginOrRegisterDialogViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<EventBus> eventBusProvider) {
    return new LoginOrRegisterDialogViewModel_Factory(loginOrRegisterDialogViewModelMembersInjector, trackingProvider, eventBusProvider);
  }
}
