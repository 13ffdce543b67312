/*
 * Supplies a TypedStore by passing another TypedStore, resolved from its provider, through the
 * module's provideFeatureStore. get performs the lookup on each call and delegates to the static
 * method. That method throws NullPointerException if the module returns null.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class ReduxModule_ProvideFeatureStoreFactory implements Provider<TypedStore> {
  private final ReduxModule module;

  /**
   * This is the input store handed to provideFeatureStore. The factory's own result is also a
   * TypedStore, so keep the two apart.
   */
  private final javax.inject.Provider<TypedStore> storeProvider;

  public ReduxModule_ProvideFeatureStoreFactory(ReduxModule module,
      javax.inject.Provider<TypedStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public TypedStore get() {
    return provideFeatureStore(module, storeProvider.get());
  }

  public static ReduxModule_ProvideFeatureStoreFactory create(ReduxModule module,
      javax.inject.Provider<TypedStore> storeProvider) {
    return new ReduxModule_ProvideFeatureStoreFactory(module, storeProvider);
  }

  public static TypedStore provideFeatureStore(ReduxModule instance, TypedStore store) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureStore(store));
  }
}
