/*
 * Builds SettingsDataStore instances from a Context, an IPreferencesFeature and a Json instance,
 * taken from three providers and passed to the constructor in that order. create yields a factory
 * that holds the providers, and get resolves them and constructs a store on every call.
 * newInstance takes dependencies that are already resolved.
 */
package de.zendenia.tellero.app.redux.settings;

import android.content.Context;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature;

import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsDataStore_Factory implements Provider<SettingsDataStore> {
  // The three providers are stored unresolved, and nothing is fetched until get runs.
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider;

  private final javax.inject.Provider<Json> jsonProvider;

  public SettingsDataStore_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider, javax.inject.Provider<Json> jsonProvider) {
    this.contextProvider = contextProvider;
    this.preferencesFeatureProvider = preferencesFeatureProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SettingsDataStore get() {
    return newInstance(contextProvider.get(), preferencesFeatureProvider.get(), jsonProvider.get());
  }

  public static SettingsDataStore_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider, javax.inject.Provider<Json> jsonProvider) {
    return new SettingsDataStore_Factory(contextProvider, preferencesFeatureProvider, jsonProvider);
  }

  public static SettingsDataStore newInstance(Context context,
      IPreferencesFeature preferencesFeature, Json json) {
    return new SettingsDataStore(context, preferencesFeature, json);
  }
}
