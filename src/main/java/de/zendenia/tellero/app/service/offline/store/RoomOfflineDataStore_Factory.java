/*
 * Supplies RoomOfflineDataStore to Dagger. Every get call constructs a new store, and with it a
 * new Room database object, from the current application context.
 */
package de.zendenia.tellero.app.service.offline.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomOfflineDataStore_Factory implements Factory<RoomOfflineDataStore> {
  private final Provider<Context> appContextProvider;

  public RoomOfflineDataStore_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RoomOfflineDataStore get() {
    return new RoomOfflineDataStore(appContextProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static Factory<RoomOfflineDataStore> create(Provider<Context> appContextProvider) {
    return new RoomOfflineDataStore_Factory(appContextProvider);
  }
}
