/*
 * Fills the dispatcher field of a CkFirebaseMessagingService after the service exists.
 * injectMembers pulls a Dispatcher from the provider on each call and writes it straight into the
 * field. That field therefore has to stay visible from this package.
 */
package de.zendenia.tellero.app.push;

import dagger.MembersInjector;

import de.zendenia.tellero.app.redux.common.Dispatcher;

import javax.inject.Provider;

public final class CkFirebaseMessagingService_MembersInjector implements MembersInjector<CkFirebaseMessagingService> {
  private final Provider<Dispatcher> dispatcherProvider;

  public CkFirebaseMessagingService_MembersInjector(Provider<Dispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<CkFirebaseMessagingService> create(
      Provider<Dispatcher> dispatcherProvider) {
    return new CkFirebaseMessagingService_MembersInjector(dispatcherProvider);
  }

  @Override
  public void injectMembers(CkFirebaseMessagingService instance) {
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static void injectDispatcher(CkFirebaseMessagingService instance, Dispatcher dispatcher) {
    // Plain field assignment: a repeated injection overwrites any earlier dispatcher.
    instance.dispatcher = dispatcher;
  }
}
