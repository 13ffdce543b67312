/*
 * Supplies AdsDataStore instances by taking a Context and an IPreferencesFeature from injected
 * providers each time get runs. create wraps the two providers, and newInstance builds a store
 * from values the caller already holds.
 */
package de.zendenia.tellero.app.redux.ads;

import android.content.Context;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature;

public final class AdsDataStore_Factory implements Provider<AdsDataStore> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider;

  public AdsDataStore_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider) {
    this.contextProvider = contextProvider;
    this.preferencesFeatureProvider = preferencesFeatureProvider;
  }

  @Override
  public AdsDataStore get() {
    // Both providers are queried on every call, so each call builds a new store; whether stores
    // share their dependencies depends on how those providers were bound.
    return new AdsDataStore(contextProvider.get(), preferencesFeatureProvider.get());
  }

  public static AdsDataStore_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider) {
    return new AdsDataStore_Factory(contextProvider, preferencesFeatureProvider);
  }

  /** Proxies {@link AdsDataStore#AdsDataStore(Context, IPreferencesFeature)}. */
  public static AdsDataStore newInstance(Context context, IPreferencesFeature preferencesFeature) {
    return new AdsDataStore(context, preferencesFeature);
  }
}
