/*
 * Supplies RecipeOfTheDayDataStore instances built from an Android Context and a preferences
 * feature, each pulled from its stored provider when get() runs.
 */
package de.zendenia.tellero.app.redux.recipeoftheday;

import android.content.Context;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature;

public final class RecipeOfTheDayDataStore_Factory implements Provider<RecipeOfTheDayDataStore> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider;

  public RecipeOfTheDayDataStore_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider) {
    this.contextProvider = contextProvider;
    this.preferencesFeatureProvider = preferencesFeatureProvider;
  }

  @Override
  public RecipeOfTheDayDataStore get() {
    // The Context is resolved before the preferences feature; a provider that throws stops
    // construction, and each successful call yields a new store.
    return newInstance(contextProvider.get(), preferencesFeatureProvider.get());
  }

  public static RecipeOfTheDayDataStore_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider) {
    return new RecipeOfTheDayDataStore_Factory(contextProvider, preferencesFeatureProvider);
  }

  /**
   * Builds the store from dependencies the caller already holds, with no provider involved; get()
   * also goes through here.
   */
  public static RecipeOfTheDayDataStore newInstance(Context context,
      IPreferencesFeature preferencesFeature) {
    return new RecipeOfTheDayDataStore(context, preferencesFeature);
  }
}
