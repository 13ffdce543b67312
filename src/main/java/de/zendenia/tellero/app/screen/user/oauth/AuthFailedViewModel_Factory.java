/*
 * Dagger factory for AuthFailedViewModel. Each get() asks the provider for a
 * LoginTrackingInteractor, passes it to the constructor, then applies the members injector to the
 * new instance and returns it. The static create method only wraps the constructor.
 */
package de.zendenia.tellero.app.screen.user.oauth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.screen.user.LoginTrackingInteractor;

import javax.inject.Provider;

public final class AuthFailedViewModel_Factory implements Factory<AuthFailedViewModel> {
  private final MembersInjector<AuthFailedViewModel> authFailedViewModelMembersInjector;

  private final Provider<LoginTrackingInteractor> loginTrackingInteractorProvider;

  public AuthFailedViewModel_Factory(
      MembersInjector<AuthFailedViewModel> authFailedViewModelMembersInjector,
      Provider<LoginTrackingInteractor> loginTrackingInteractorProvider) {
    this.authFailedViewModelMembersInjector = authFailedViewModelMembersInjector;
    this.loginTrackingInteractorProvider = loginTrackingInteractorProvider;
  }

  @Override
  public AuthFailedViewModel get() {
    // Member injection runs after construction, so any injected fields are written only after the
    // constructor has stored loginTrackingInteractor.
    return MembersInjectors.injectMembers(
        authFailedViewModelMembersInjector,
        new AuthFailedViewModel(loginTrackingInteractorProvider.get()));
  }

  public static Factory<AuthFailedViewModel> create(
      MembersInjector<AuthFailedViewModel> authFailedViewModelMembersInjector,
      Provider<LoginTrackingInteractor> loginTrackingInteractorProvider) {
    return new AuthFailedViewModel_Factory(authFailedViewModelMembersInjector, loginTrackingInteractorProvider);
  }
}
