/*
 * Supplies the TypedStore for the app by feeding the TypedStore from the injected provider through
 * ReduxModule.INSTANCE.provideCkAppStore. Both the input and the output are TypedStore.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.obratra.TypedStore;

public final class ReduxModule_ProvideCkAppStoreFactory implements Provider {
  private final javax.inject.Provider<TypedStore> storeProvider;

  public ReduxModule_ProvideCkAppStoreFactory(javax.inject.Provider<TypedStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public TypedStore get() {
    // Each call resolves the incoming store afresh and passes it through the module method. A null
    // result raises a NullPointerException.
    return provideCkAppStore(storeProvider.get());
  }

  public static ReduxModule_ProvideCkAppStoreFactory create(
      javax.inject.Provider<TypedStore> storeProvider) {
    return new ReduxModule_ProvideCkAppStoreFactory(storeProvider);
  }

  public static TypedStore provideCkAppStore(TypedStore store) {
    return Preconditions.checkNotNullFromProvides(ReduxModule.INSTANCE.provideCkAppStore(store));
  }
}
