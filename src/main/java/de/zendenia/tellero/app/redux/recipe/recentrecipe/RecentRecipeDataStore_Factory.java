/*
 * Constructs RecentRecipeDataStore from a Context, an IPreferencesFeature and a Json serializer,
 * each behind its own provider. Its dependency list matches RecipeDataStore_Factory: get()
 * resolves the three providers, and newInstance passes them to the store's constructor.
 */
package de.zendenia.tellero.app.redux.recipe.recentrecipe;

import android.content.Context;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature;

import kotlinx.serialization.json.Json;

public final class RecentRecipeDataStore_Factory implements Provider<RecentRecipeDataStore> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider;

  private final javax.inject.Provider<Json> jsonProvider;

  public RecentRecipeDataStore_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider, javax.inject.Provider<Json> jsonProvider) {
    this.contextProvider = contextProvider;
    this.preferencesFeatureProvider = preferencesFeatureProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public RecentRecipeDataStore get() {
    // A new store is built on every call; nothing here caches the result.
    return newInstance(contextProvider.get(), preferencesFeatureProvider.get(), jsonProvider.get());
  }

  public static RecentRecipeDataStore_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider, javax.inject.Provider<Json> jsonProvider) {
    return new RecentRecipeDataStore_Factory(contextProvider, preferencesFeatureProvider, jsonProvider);
  }

  /**
   * Direct construction path in the constructor's parameter order, and the single route get()
   * takes to build a store.
   */
  public static RecentRecipeDataStore newInstance(Context context,
      IPreferencesFeature preferencesFeature, Json json) {
    return new RecentRecipeDataStore(context, preferencesFeature, json);
  }
}
