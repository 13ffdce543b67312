/*
 * Builds EKLBetaInviteInteractor instances for Dagger by pulling a UserService and a
 * RemoteConfigService from the two providers held since construction.
 */
package de.zendenia.tellero.app.screen.home;

import dagger.internal.Factory;

import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class EKLBetaInviteInteractor_Factory implements Factory<EKLBetaInviteInteractor> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public EKLBetaInviteInteractor_Factory(
      Provider<UserService> userServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  /**
   * Each call asks both providers again and returns a new interactor, so whether the services are
   * shared between interactors depends on the providers' own scoping.
   */
  @Override
  public EKLBetaInviteInteractor get() {
    return new EKLBetaInviteInteractor(
        userServiceProvider.get(), remoteConfigServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory through its Factory
   * interface.
   */
  public static Factory<EKLBetaInviteInteractor> create(
      Provider<UserService> userServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new EKLBetaInviteInteractor_Factory(userServiceProvider, remoteConfigServiceProvider);
  }
}
