/*
 * Dagger factory that builds a RoomRecentSearchStore from the application Context returned by its
 * provider. Nothing is cached here, so each get() creates a new store, which opens its own
 * database instance and reissues the trigger statement.
 */
package de.zendenia.tellero.app.screen.search.recent;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomRecentSearchStore_Factory implements Factory<RoomRecentSearchStore> {
  private final Provider<Context> appContextProvider;

  public RoomRecentSearchStore_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RoomRecentSearchStore get() {
    return new RoomRecentSearchStore(appContextProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor directly.
   */
  public static Factory<RoomRecentSearchStore> create(Provider<Context> appContextProvider) {
    return new RoomRecentSearchStore_Factory(appContextProvider);
  }
}
