/*
 * Builds MagazineMiddleware objects from three stored providers: a CoroutineContextProvider, a
 * SharingFeature and a CkApiClient. The constructor and create() only keep the providers. Each
 * get() call then asks each provider for a value in that order, casts it, and hands all three to
 * newInstance, which is the one place that calls the MagazineMiddleware constructor.
 */
package de.zendenia.tellero.app.redux.magazine;

import dagger.internal.Provider;

import de.tellero.api.client.CkApiClient;
import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.features.SharingFeature;

public final class MagazineMiddleware_Factory implements Provider {
  /**
   * The provider fields are raw, so a value's type is checked only by the cast in get(); a
   * provider yielding another type fails there with a ClassCastException.
   */
  private final javax.inject.Provider coroutineContextProvider;

  private final javax.inject.Provider sharingFeatureProvider;

  private final javax.inject.Provider apiProvider;

  public MagazineMiddleware_Factory(javax.inject.Provider coroutineContextProvider,
      javax.inject.Provider sharingFeatureProvider, javax.inject.Provider apiProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.sharingFeatureProvider = sharingFeatureProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MagazineMiddleware get() {
    // Every call builds a new MagazineMiddleware; whether its dependencies are shared between
    // calls depends on what the providers return.
    return newInstance((CoroutineContextProvider) coroutineContextProvider.get(), (SharingFeature) sharingFeatureProvider.get(), (CkApiClient) apiProvider.get());
  }

  public static MagazineMiddleware_Factory create(javax.inject.Provider coroutineContextProvider,
      javax.inject.Provider sharingFeatureProvider, javax.inject.Provider apiProvider) {
    return new MagazineMiddleware_Factory(coroutineContextProvider, sharingFeatureProvider, apiProvider);
  }

  public static MagazineMiddleware newInstance(CoroutineContextProvider coroutineContextProvider,
      SharingFeature sharingFeature, CkApiClient api) {
    return new MagazineMiddleware(coroutineContextProvider, sharingFeature, api);
  }
}
