/*
 * Dagger Factory that hands out the LegacyGraphEntryPoint returned by the held AppModule. Each get
 * asks the module again, so whether the same object is reused depends on what the module returns.
 */
package de.zendenia.tellero.app.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLegacyGraphEntryPointFactory implements Factory<LegacyGraphEntryPoint> {
  private final AppModule module;

  public AppModule_ProvideLegacyGraphEntryPointFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LegacyGraphEntryPoint get() {
    return Preconditions.checkNotNull(module.provideLegacyGraphEntryPoint(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LegacyGraphEntryPoint> create(AppModule module) {
    return new AppModule_ProvideLegacyGraphEntryPointFactory(module);
  }

  /**
   * Static path to the module method, without the null check that get applies.
   */
  public static LegacyGraphEntryPoint proxyProvideLegacyGraphEntryPoint(AppModule instance) {
    return instance.provideLegacyGraphEntryPoint();
  }
}
