/*
 * Supplies Resources by delegating to AppModule.providesResources and rejecting a null result with
 * a NullPointerException that carries the message below.
 */
package de.zendenia.tellero.app.inject;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvidesResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return Preconditions.checkNotNull(
        module.providesResources(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; the resources are not read until get runs.
   */
  public static Factory<Resources> create(AppModule module) {
    return new AppModule_ProvidesResourcesFactory(module);
  }

  /**
   * Proxies {@link AppModule#providesResources()}.
   */
  public static Resources proxyProvidesResources(AppModule instance) {
    // Calls the module directly and skips the null check that get applies.
    return instance.providesResources();
  }
}
