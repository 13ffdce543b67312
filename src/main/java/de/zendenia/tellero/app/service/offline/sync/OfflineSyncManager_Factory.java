/*
 * Dagger factory for OfflineSyncManager: each get builds a new manager from the context supplied
 * by the provider, and create wraps that provider into a factory instance.
 */
package de.zendenia.tellero.app.service.offline.sync;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineSyncManager_Factory implements Factory<OfflineSyncManager> {
  private final Provider<Context> contextProvider;

  public OfflineSyncManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineSyncManager get() {
    return new OfflineSyncManager(contextProvider.get());
  }

  public static Factory<OfflineSyncManager> create(Provider<Context> contextProvider) {
    return new OfflineSyncManager_Factory(contextProvider);
  }
}
