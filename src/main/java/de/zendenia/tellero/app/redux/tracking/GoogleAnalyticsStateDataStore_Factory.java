/*
 * Produces GoogleAnalyticsStateDataStore instances that need an Android Context, the preferences
 * feature and a kotlinx.serialization Json instance. Each get() asks all three providers afresh
 * and passes the results to newInstance, so no store is retained between calls. The static create
 * method and the public constructor are interchangeable ways to obtain the factory.
 */
package de.zendenia.tellero.app.redux.tracking;

import android.content.Context;

import javax.inject.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature;

import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleAnalyticsStateDataStore_Factory implements dagger.internal.Provider<GoogleAnalyticsStateDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<IPreferencesFeature> preferencesFeatureProvider;

  // The Json instance is not built here; its configuration is whatever the supplied provider
  // returns.
  private final Provider<Json> jsonProvider;

  public GoogleAnalyticsStateDataStore_Factory(Provider<Context> contextProvider,
      Provider<IPreferencesFeature> preferencesFeatureProvider, Provider<Json> jsonProvider) {
    this.contextProvider = contextProvider;
    this.preferencesFeatureProvider = preferencesFeatureProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public GoogleAnalyticsStateDataStore get() {
    // Context, preferences feature and Json are resolved in that order, matching the parameter
    // order of newInstance and the store constructor.
    return newInstance(contextProvider.get(), preferencesFeatureProvider.get(), jsonProvider.get());
  }

  public static GoogleAnalyticsStateDataStore_Factory create(
      Provider<Context> contextProvider, Provider<IPreferencesFeature> preferencesFeatureProvider,
      Provider<Json> jsonProvider) {
    return new GoogleAnalyticsStateDataStore_Factory(contextProvider, preferencesFeatureProvider, jsonProvider);
  }

  public static GoogleAnalyticsStateDataStore newInstance(Context context,
      IPreferencesFeature preferencesFeature, Json json) {
    return new GoogleAnalyticsStateDataStore(context, preferencesFeature, json);
  }
}
