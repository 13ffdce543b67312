/*
 * Builds SearchDataStore instances from a Context, an IPreferencesFeature and a Json instance,
 * each taken from its own provider and passed to the constructor in that order. create returns a
 * factory that holds the three providers, and get resolves them and builds a store. newInstance
 * skips the providers when the caller already holds all three dependencies.
 */
package de.zendenia.tellero.app.redux.search;

import android.content.Context;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature;

import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchDataStore_Factory implements Provider<SearchDataStore> {
  // Each dependency is kept as a provider rather than a value, so every get call asks the
  // providers again.
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider;

  private final javax.inject.Provider<Json> jsonProvider;

  public SearchDataStore_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider, javax.inject.Provider<Json> jsonProvider) {
    this.contextProvider = contextProvider;
    this.preferencesFeatureProvider = preferencesFeatureProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SearchDataStore get() {
    return newInstance(contextProvider.get(), preferencesFeatureProvider.get(), jsonProvider.get());
  }

  public static SearchDataStore_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider, javax.inject.Provider<Json> jsonProvider) {
    return new SearchDataStore_Factory(contextProvider, preferencesFeatureProvider, jsonProvider);
  }

  public static SearchDataStore newInstance(Context context, IPreferencesFeature preferencesFeature,
      Json json) {
    return new SearchDataStore(context, preferencesFeature, json);
  }
}
