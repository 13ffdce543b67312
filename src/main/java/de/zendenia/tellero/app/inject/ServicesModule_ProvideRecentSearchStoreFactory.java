/*
 * Lets the graph obtain a RecentSearchStore from ServicesModule, which receives a Context resolved
 * from the held provider each time get() runs.
 */
package de.zendenia.tellero.app.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zendenia.tellero.app.screen.search.recent.RecentSearchStore;

import javax.inject.Provider;

public final class ServicesModule_ProvideRecentSearchStoreFactory implements Factory<RecentSearchStore> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ServicesModule_ProvideRecentSearchStoreFactory(ServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentSearchStore get() {
    // Context resolution happens before the module call, so a failing Context provider stops the
    // module from running; a null store throws NullPointerException.
    return Preconditions.checkNotNull(module.provideRecentSearchStore(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecentSearchStore> create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new ServicesModule_ProvideRecentSearchStoreFactory(module, contextProvider);
  }

  /**
   * Direct route to the module for callers that already hold a Context; its result is not
   * null-checked.
   */
  public static RecentSearchStore proxyProvideRecentSearchStore(ServicesModule instance,
      Context context) {
    return instance.provideRecentSearchStore(context);
  }
}
