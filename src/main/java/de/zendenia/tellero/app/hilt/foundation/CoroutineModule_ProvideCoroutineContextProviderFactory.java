/*
 * Supplies a CoroutineContextProvider to the dependency graph by calling the CoroutineModule
 * object on every get(). A null result is rejected. The factory holds no state, so one shared
 * instance is handed out by create() and never reallocated.
 */
package de.zendenia.tellero.app.hilt.foundation;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;

public final class CoroutineModule_ProvideCoroutineContextProviderFactory implements Provider<CoroutineContextProvider> {
  @Override
  public CoroutineContextProvider get() {
    return provideCoroutineContextProvider();
  }

  public static CoroutineModule_ProvideCoroutineContextProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContextProvider provideCoroutineContextProvider() {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so get() never yields null.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideCoroutineContextProvider());
  }

  private static final class InstanceHolder {
    private static final CoroutineModule_ProvideCoroutineContextProviderFactory INSTANCE = new CoroutineModule_ProvideCoroutineContextProviderFactory();
  }
}
