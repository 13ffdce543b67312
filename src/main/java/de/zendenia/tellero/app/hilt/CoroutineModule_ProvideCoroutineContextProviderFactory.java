/*
 * Supplies the CoroutineContextProvider from CoroutineModule; the factory holds only the module,
 * and each get() calls provideCoroutineContextProvider through the static helper.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;

public final class CoroutineModule_ProvideCoroutineContextProviderFactory implements Provider<CoroutineContextProvider> {
  private final CoroutineModule module;

  public CoroutineModule_ProvideCoroutineContextProviderFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContextProvider get() {
    return provideCoroutineContextProvider(module);
  }

  public static CoroutineModule_ProvideCoroutineContextProviderFactory create(
      CoroutineModule module) {
    return new CoroutineModule_ProvideCoroutineContextProviderFactory(module);
  }

  public static CoroutineContextProvider provideCoroutineContextProvider(CoroutineModule instance) {
    // The helper can be called directly with a module instance, skipping the factory; either path
    // throws if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineContextProvider());
  }
}
