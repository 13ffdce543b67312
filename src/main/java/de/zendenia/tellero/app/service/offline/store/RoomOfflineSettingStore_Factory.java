/*
 * Dagger factory for RoomOfflineSettingStore: each get builds a new store from the current
 * application context supplied by the provider, and create wraps that provider into a factory
 * instance.
 */
package de.zendenia.tellero.app.service.offline.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomOfflineSettingStore_Factory implements Factory<RoomOfflineSettingStore> {
  private final Provider<Context> appContextProvider;

  public RoomOfflineSettingStore_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RoomOfflineSettingStore get() {
    return new RoomOfflineSettingStore(appContextProvider.get());
  }

  public static Factory<RoomOfflineSettingStore> create(Provider<Context> appContextProvider) {
    return new RoomOfflineSettingStore_Factory(appContextProvider);
  }
}
