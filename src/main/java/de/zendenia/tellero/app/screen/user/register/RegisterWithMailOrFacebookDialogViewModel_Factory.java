/*
 * Builds the dialog view model. Each get() call takes a fresh EventBus and TrackingInteractor from
 * their providers, passes them to the package-private constructor, and then runs the members
 * injector over the new instance. Members are injected only after construction, so the constructor
 * cannot rely on injected fields. The static create method only wraps its three arguments in a new
 * factory.
 */
package de.zendenia.tellero.app.screen.user.register;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class RegisterWithMailOrFacebookDialogViewModel_Factory
    implements Factory<RegisterWithMailOrFacebookDialogViewModel> {
  private final MembersInjector<RegisterWithMailOrFacebookDialogViewModel>
      registerWithMailOrFacebookDialogViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  public RegisterWithMailOrFacebookDialogViewModel_Factory(
      MembersInjector<RegisterWithMailOrFacebookDialogViewModel>
          registerWithMailOrFacebookDialogViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<TrackingInteractor> trackingProvider) {
    this.registerWithMailOrFacebookDialogViewModelMembersInjector =
        registerWithMailOrFacebookDialogViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public RegisterWithMailOrFacebookDialogViewModel get() {
    // Every call returns a new view model; whether its two dependencies are shared is decided by
    // their providers.
    return MembersInjectors.injectMembers(
        registerWithMailOrFacebookDialogViewModelMembersInjector,
        new RegisterWithMailOrFacebookDialogViewModel(
            eventBusProvider.get(), trackingProvider.get()));
  }

  /**
   * Same as calling the constructor; kept so callers can build the factory without naming it.
   */
  public static Factory<RegisterWithMailOrFacebookDialogViewModel> create(
      MembersInjector<RegisterWithMailOrFacebookDialogViewModel>
          registerWithMailOrFacebookDialogViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<TrackingInteractor> trackingProvider) {
    return new RegisterWithMailOrFacebookDialogViewModel_Factory(
        registerWithMailOrFacebookDialogViewModelMembersInjector,
        eventBusProvider,
        trackingProvider);
  }
}
