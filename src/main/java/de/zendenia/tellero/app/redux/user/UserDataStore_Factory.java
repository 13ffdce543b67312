/*
 * Supplies UserDataStore objects by reading a Context from the stored provider on each get() and
 * handing it to newInstance, which runs the constructor.
 */
package de.zendenia.tellero.app.redux.user;

import android.content.Context;

import dagger.internal.Provider;

public final class UserDataStore_Factory implements Provider<UserDataStore> {
  private final javax.inject.Provider<Context> contextProvider;

  public UserDataStore_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static UserDataStore_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new UserDataStore_Factory(contextProvider);
  }

  /**
   * get() delegates here, so the static path and the factory path build the store the same way.
   */
  public static UserDataStore newInstance(Context context) {
    return new UserDataStore(context);
  }
}
