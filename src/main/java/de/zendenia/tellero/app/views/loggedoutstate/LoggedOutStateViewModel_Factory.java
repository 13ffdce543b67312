/*
 * Dagger factory that builds LoggedOutStateViewModel. get fetches a UserService and an
 * OAuthInteractor from their providers and passes them to the constructor. It then runs the
 * members injector on the new instance before returning it. Each call to get asks both providers
 * again and builds a separate view model, while create is a static shortcut to the constructor.
 */
package de.zendenia.tellero.app.views.loggedoutstate;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class LoggedOutStateViewModel_Factory implements Factory<LoggedOutStateViewModel> {
  private final MembersInjector<LoggedOutStateViewModel> loggedOutStateViewModelMembersInjector;

  private final Provider<UserService> userServiceProvider;

  private final Provider<OAuthInteractor> oAuthInteractorProvider;

  public LoggedOutStateViewModel_Factory(
      MembersInjector<LoggedOutStateViewModel> loggedOutStateViewModelMembersInjector,
      Provider<UserService> userServiceProvider,
      Provider<OAuthInteractor> oAuthInteractorProvider) {
    this.loggedOutStateViewModelMembersInjector = loggedOutStateViewModelMembersInjector;
    this.userServiceProvider = userServiceProvider;
    this.oAuthInteractorProvider = oAuthInteractorProvider;
  }

  @Override
  public LoggedOutStateViewModel get() {
    LoggedOutStateViewModel instance =
        new LoggedOutStateViewModel(userServiceProvider.get(), oAuthInteractorProvider.get());
    // Members injection runs after construction, so injected fields are not yet set while the
    // constructor body runs.
    MembersInjectors.injectMembers(loggedOutStateViewModelMembersInjector, instance);
    return instance;
  }

  public static Factory<LoggedOutStateViewModel> create(
      MembersInjector<LoggedOutStateViewModel> loggedOutStateViewModelMembersInjector,
      Provider<UserService> userServiceProvider,
      Provider<OAuthInteractor> oAuthInteractorProvider) {
    return new LoggedOutStateViewModel_Factory(
        loggedOutStateViewModelMembersInjector, userServiceProvider, oAuthInteractorProvider);
  }
}
