/*
 * Supplies RemoteConfigDataStore instances built from an Android Context, a preferences feature
 * and a kotlinx.serialization Json instance, each fetched from its stored provider when get()
 * runs. create() mirrors the constructor, and newInstance is used both by get() and by callers
 * that hold the dependencies directly.
 */
package de.zendenia.tellero.app.redux.remoteconfig;

import android.content.Context;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature;

import kotlinx.serialization.json.Json;

public final class RemoteConfigDataStore_Factory implements Provider<RemoteConfigDataStore> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider;

  /**
   * Provider of the Json instance, which is passed unchanged into the data store's constructor.
   */
  private final javax.inject.Provider<Json> jsonProvider;

  public RemoteConfigDataStore_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider, javax.inject.Provider<Json> jsonProvider) {
    this.contextProvider = contextProvider;
    this.preferencesFeatureProvider = preferencesFeatureProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public RemoteConfigDataStore get() {
    // Resolution order is Context, then preferences feature, then Json; each call constructs a new
    // data store, and a provider that throws leaves none built.
    return newInstance(contextProvider.get(), preferencesFeatureProvider.get(), jsonProvider.get());
  }

  public static RemoteConfigDataStore_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider, javax.inject.Provider<Json> jsonProvider) {
    return new RemoteConfigDataStore_Factory(contextProvider, preferencesFeatureProvider, jsonProvider);
  }

  public static RemoteConfigDataStore newInstance(Context context,
      IPreferencesFeature preferencesFeature, Json json) {
    return new RemoteConfigDataStore(context, preferencesFeature, json);
  }
}
