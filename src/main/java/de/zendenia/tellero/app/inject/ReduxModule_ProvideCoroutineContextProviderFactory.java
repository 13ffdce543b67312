/*
 * Dagger Factory that supplies the CoroutineContextProvider from ReduxModule. get calls
 * provideCoroutineContextProvider on every request and turns a null return into a
 * NullPointerException carrying the @Provides message.
 */
package de.zendenia.tellero.app.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider;

public final class ReduxModule_ProvideCoroutineContextProviderFactory implements Factory<CoroutineContextProvider> {
  private final ReduxModule module;

  public ReduxModule_ProvideCoroutineContextProviderFactory(ReduxModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContextProvider get() {
    return Preconditions.checkNotNull(module.provideCoroutineContextProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but returns the result typed as Factory.
   */
  public static Factory<CoroutineContextProvider> create(ReduxModule module) {
    return new ReduxModule_ProvideCoroutineContextProviderFactory(module);
  }

  /**
   * Skips the factory and its null check, calling the module method on the given instance.
   */
  public static CoroutineContextProvider proxyProvideCoroutineContextProvider(ReduxModule instance) {
    return instance.provideCoroutineContextProvider();
  }
}
