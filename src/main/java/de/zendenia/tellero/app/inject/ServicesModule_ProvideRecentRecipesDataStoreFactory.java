/*
 * Provides the RecentRecipesDataStore that ServicesModule builds from a Context, resolving that
 * Context from a provider on every get() call rather than when the factory is created.
 */
package de.zendenia.tellero.app.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zendenia.tellero.app.service.recentrecipes.RecentRecipesDataStore;

import javax.inject.Provider;

public final class ServicesModule_ProvideRecentRecipesDataStoreFactory implements Factory<RecentRecipesDataStore> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ServicesModule_ProvideRecentRecipesDataStoreFactory(ServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentRecipesDataStore get() {
    // The module method runs once per get() with the freshly resolved Context; returning null from
    // it throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRecentRecipesDataStore(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecentRecipesDataStore> create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new ServicesModule_ProvideRecentRecipesDataStoreFactory(module, contextProvider);
  }

  /**
   * Calls the module without going through the provider or the null check.
   */
  public static RecentRecipesDataStore proxyProvideRecentRecipesDataStore(ServicesModule instance,
      Context context) {
    return instance.provideRecentRecipesDataStore(context);
  }
}
