/*
 * Returns the OfflineSettingsStore created by ServicesModule.provideSettingStore, using a Context
 * resolved from the stored provider during each get().
 */
package de.zendenia.tellero.app.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zendenia.tellero.app.service.offline.store.OfflineSettingsStore;

import javax.inject.Provider;

public final class ServicesModule_ProvideSettingStoreFactory implements Factory<OfflineSettingsStore> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ServicesModule_ProvideSettingStoreFactory(ServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineSettingsStore get() {
    // Nothing is cached, so every get() resolves a Context and calls the module again; a null
    // store is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideSettingStore(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineSettingsStore> create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new ServicesModule_ProvideSettingStoreFactory(module, contextProvider);
  }

  /**
   * Same module call with a caller-given Context and no null check.
   */
  public static OfflineSettingsStore proxyProvideSettingStore(ServicesModule instance,
      Context context) {
    return instance.provideSettingStore(context);
  }
}
