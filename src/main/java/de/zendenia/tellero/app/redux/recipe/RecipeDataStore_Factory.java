/*
 * Builds RecipeDataStore from an Android Context, an IPreferencesFeature and a
 * kotlinx.serialization Json instance. The three providers are stored at construction and resolved
 * only in get(), which passes the results to newInstance and so to the RecipeDataStore
 * constructor.
 */
package de.zendenia.tellero.app.redux.recipe;

import android.content.Context;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature;

import kotlinx.serialization.json.Json;

public final class RecipeDataStore_Factory implements Provider<RecipeDataStore> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider;

  private final javax.inject.Provider<Json> jsonProvider;

  public RecipeDataStore_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider, javax.inject.Provider<Json> jsonProvider) {
    this.contextProvider = contextProvider;
    this.preferencesFeatureProvider = preferencesFeatureProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public RecipeDataStore get() {
    // Providers are asked in the order context, preferences, json; each call yields a new store.
    return newInstance(contextProvider.get(), preferencesFeatureProvider.get(), jsonProvider.get());
  }

  public static RecipeDataStore_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider, javax.inject.Provider<Json> jsonProvider) {
    return new RecipeDataStore_Factory(contextProvider, preferencesFeatureProvider, jsonProvider);
  }

  /**
   * Takes arguments in the constructor's order; get() goes through it, and callers that already
   * hold the three values can use it directly.
   */
  public static RecipeDataStore newInstance(Context context,
      IPreferencesFeature preferencesFeature, Json json) {
    return new RecipeDataStore(context, preferencesFeature, json);
  }
}
