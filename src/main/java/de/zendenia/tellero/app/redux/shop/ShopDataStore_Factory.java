/*
 * Supplies ShopDataStore instances built from a Context, an IPreferencesFeature and a Json
 * instance, each fetched from a provider. The factory from create stores the providers, and get
 * resolves all three and calls newInstance. newInstance forwards the resolved values to the
 * constructor.
 */
package de.zendenia.tellero.app.redux.shop;

import android.content.Context;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature;

import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopDataStore_Factory implements Provider<ShopDataStore> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider;

  private final javax.inject.Provider<Json> jsonProvider;

  public ShopDataStore_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider, javax.inject.Provider<Json> jsonProvider) {
    this.contextProvider = contextProvider;
    this.preferencesFeatureProvider = preferencesFeatureProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ShopDataStore get() {
    return newInstance(contextProvider.get(), preferencesFeatureProvider.get(), jsonProvider.get());
  }

  public static ShopDataStore_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider, javax.inject.Provider<Json> jsonProvider) {
    return new ShopDataStore_Factory(contextProvider, preferencesFeatureProvider, jsonProvider);
  }

  // Usable without a factory when all three dependencies are already at hand.
  public static ShopDataStore newInstance(Context context,
      IPreferencesFeature preferencesFeature, Json json) {
    return new ShopDataStore(context, preferencesFeature, json);
  }
}
