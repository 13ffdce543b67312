/*
 * Fills the store field of an AuthCanceledActivity. injectMembers takes one TypedStore from the
 * provider passed to create() and hands it to injectStore.
 */
package de.zendenia.tellero.app.screen.user.oauth;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.obratra.TypedStore;

public final class AuthCanceledActivity_MembersInjector implements MembersInjector<AuthCanceledActivity> {
  private final Provider<TypedStore> storeProvider;

  public AuthCanceledActivity_MembersInjector(Provider<TypedStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<AuthCanceledActivity> create(Provider<TypedStore> storeProvider) {
    return new AuthCanceledActivity_MembersInjector(storeProvider);
  }

  @Override
  public void injectMembers(AuthCanceledActivity instance) {
    injectStore(instance, storeProvider.get());
  }

  public static void injectStore(AuthCanceledActivity instance, TypedStore store) {
    // The field is assigned directly, so it must not be private in AuthCanceledActivity, and any
    // existing value is overwritten.
    instance.store = store;
  }
}
