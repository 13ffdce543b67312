/*
 * Builds UserMediator objects from a UserService and a Dispatcher. Both providers are held
 * unresolved until get is called and then passed to the mediator constructor, service first.
 */
package de.zendenia.tellero.app.redux.user;

import dagger.internal.Factory;

import de.zendenia.tellero.app.redux.common.Dispatcher;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class UserMediator_Factory implements Factory<UserMediator> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  public UserMediator_Factory(Provider<UserService> userServiceProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UserMediator get() {
    // Each call queries both providers anew and returns a separate mediator. Any sharing of the
    // service or dispatcher depends on what those providers return.
    return new UserMediator(userServiceProvider.get(), dispatcherProvider.get());
  }

  public static Factory<UserMediator> create(Provider<UserService> userServiceProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new UserMediator_Factory(userServiceProvider, dispatcherProvider);
  }
}
