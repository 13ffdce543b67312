/*
 * Builds AdjustModule for Dagger from a Context provider: each get() call resolves the provider
 * again and constructs a fresh module, create() only wraps the provider, and newInstance() skips
 * providers entirely.
 */
package de.zendenia.tellero.app.tracking.adjust;

import android.content.Context;

import dagger.internal.Provider;

public final class AdjustModule_Factory implements Provider<AdjustModule> {
  private final javax.inject.Provider<Context> appContextProvider;

  public AdjustModule_Factory(javax.inject.Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AdjustModule get() {
    return newInstance(appContextProvider.get());
  }

  public static AdjustModule_Factory create(javax.inject.Provider<Context> appContextProvider) {
    return new AdjustModule_Factory(appContextProvider);
  }

  public static AdjustModule newInstance(Context appContext) {
    return new AdjustModule(appContext);
  }
}
