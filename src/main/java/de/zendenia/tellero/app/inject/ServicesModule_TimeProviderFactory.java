/*
 * Serves the TimeProvider from ServicesModule.timeProvider, which takes no dependencies, so the
 * factory holds only the module.
 */
package de.zendenia.tellero.app.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zendenia.tellero.app.service.TimeProvider;

public final class ServicesModule_TimeProviderFactory implements Factory<TimeProvider> {
  private final ServicesModule module;

  public ServicesModule_TimeProviderFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public TimeProvider get() {
    // Called anew on each get(); a null TimeProvider throws NullPointerException, while the static
    // proxy below returns the module result unchecked.
    return Preconditions.checkNotNull(module.timeProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimeProvider> create(ServicesModule module) {
    return new ServicesModule_TimeProviderFactory(module);
  }

  public static TimeProvider proxyTimeProvider(ServicesModule instance) {
    return instance.timeProvider();
  }
}
