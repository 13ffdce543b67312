/*
 * Builds CookbookDataStore objects for Dagger injection from a Context, an IPreferencesFeature and
 * a kotlinx.serialization Json instance. get() fetches all three from the providers stored at
 * construction and hands them to newInstance, which calls the store's constructor, so each call
 * returns a new store.
 */
package de.zendenia.tellero.app.redux.cookbook;

import android.content.Context;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature;

import kotlinx.serialization.json.Json;

public final class CookbookDataStore_Factory implements Provider<CookbookDataStore> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider;

  private final javax.inject.Provider<Json> jsonProvider;

  public CookbookDataStore_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider,
      javax.inject.Provider<Json> jsonProvider) {
    this.contextProvider = contextProvider;
    this.preferencesFeatureProvider = preferencesFeatureProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public CookbookDataStore get() {
    // Providers are queried left to right, the context first and Json last, and the argument order
    // must stay in step with the parameters of newInstance.
    return newInstance(contextProvider.get(), preferencesFeatureProvider.get(), jsonProvider.get());
  }

  public static CookbookDataStore_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider,
      javax.inject.Provider<Json> jsonProvider) {
    return new CookbookDataStore_Factory(contextProvider, preferencesFeatureProvider, jsonProvider);
  }

  /**
   * This method adds no null checks of its own before the arguments reach the constructor.
   */
  public static CookbookDataStore newInstance(Context context,
      IPreferencesFeature preferencesFeature, Json json) {
    return new CookbookDataStore(context, preferencesFeature, json);
  }
}
