/*
 * Supplies the OfflineDataStore from ServicesModule.provideDataStore, feeding it a Context
 * resolved from the stored provider on each get().
 */
package de.zendenia.tellero.app.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zendenia.tellero.app.service.offline.store.OfflineDataStore;

import javax.inject.Provider;

public final class ServicesModule_ProvideDataStoreFactory implements Factory<OfflineDataStore> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ServicesModule_ProvideDataStoreFactory(ServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineDataStore get() {
    // A null store is rejected with NullPointerException; the module method is invoked per call,
    // so repeated get() calls return whatever the module hands back each time rather than a stored
    // instance.
    return Preconditions.checkNotNull(module.provideDataStore(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineDataStore> create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new ServicesModule_ProvideDataStoreFactory(module, contextProvider);
  }

  /**
   * Calls the module with a caller-supplied Context, bypassing both the provider and the null
   * check.
   */
  public static OfflineDataStore proxyProvideDataStore(ServicesModule instance, Context context) {
    return instance.provideDataStore(context);
  }
}
