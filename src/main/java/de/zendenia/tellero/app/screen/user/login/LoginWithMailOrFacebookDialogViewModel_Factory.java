/*
 * Builds LoginWithMailOrFacebookDialogViewModel instances for Dagger. get() takes an EventBus and
 * a TrackingInteractor from the providers and passes them to the package-private constructor. It
 * then runs the members injector on the new object before returning it. create() is a static
 * shortcut for the constructor with the same three arguments.
 */
package de.zendenia.tellero.app.screen.user.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class LoginWithMailOrFacebookDialogViewModel_Factory
    implements Factory<LoginWithMailOrFacebookDialogViewModel> {
  /**
   * Applied after construction, so any injectable members of the view model are filled in beyond
   * the two constructor arguments.
   */
  private final MembersInjector<LoginWithMailOrFacebookDialogViewModel>
      loginWithMailOrFacebookDialogViewModelMembersInjector;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<TrackingInteractor> trackingProvider;

  public LoginWithMailOrFacebookDialogViewModel_Factory(
      MembersInjector<LoginWithMailOrFacebookDialogViewModel>
          loginWithMailOrFacebookDialogViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<TrackingInteractor> trackingProvider) {
    this.loginWithMailOrFacebookDialogViewModelMembersInjector =
        loginWithMailOrFacebookDialogViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public LoginWithMailOrFacebookDialogViewModel get() {
    // A new view model is constructed on every call; whether the EventBus and TrackingInteractor
    // are shared depends on the providers' scope.
    return MembersInjectors.injectMembers(
        loginWithMailOrFacebookDialogViewModelMembersInjector,
        new LoginWithMailOrFacebookDialogViewModel(eventBusProvider.get(), trackingProvider.get()));
  }

  public static Factory<LoginWithMailOrFacebookDialogViewModel> create(
      MembersInjector<LoginWithMailOrFacebookDialogViewModel>
          loginWithMailOrFacebookDialogViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<TrackingInteractor> trackingProvider) {
    return new LoginWithMailOrFacebookDialogViewModel_Factory(
        loginWithMailOrFacebookDialogViewModelMembersInjector, eventBusProvider, trackingProvider);
  }
}
