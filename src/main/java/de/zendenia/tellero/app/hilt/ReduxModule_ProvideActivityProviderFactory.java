/*
 * Supplies the CkActivityProvider from ReduxModule.INSTANCE.provideActivityProvider. With no
 * dependencies, a single lazily created factory instance is shared through create.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReduxModule_ProvideActivityProviderFactory implements Provider {
  @Override
  public CkActivityProvider get() {
    return provideActivityProvider();
  }

  public static ReduxModule_ProvideActivityProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CkActivityProvider provideActivityProvider() {
    return Preconditions.checkNotNullFromProvides(ReduxModule.INSTANCE.provideActivityProvider());
  }

  /**
   * The JVM initializes this holder on first access from create, which builds the shared factory
   * once.
   */
  private static final class InstanceHolder {
    private static final ReduxModule_ProvideActivityProviderFactory INSTANCE = new ReduxModule_ProvideActivityProviderFactory();
  }
}
