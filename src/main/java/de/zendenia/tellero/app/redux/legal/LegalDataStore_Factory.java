/*
 * Builds LegalDataStore objects under Dagger's Provider contract. The constructor stores an
 * Android Context provider and an IPreferencesFeature provider. get() resolves the Context first,
 * then the preferences feature, and hands both to newInstance, which calls the LegalDataStore
 * constructor, so every call gives a new store.
 */
package de.zendenia.tellero.app.redux.legal;

import android.content.Context;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature;

public final class LegalDataStore_Factory implements Provider<LegalDataStore> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider;

  public LegalDataStore_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider) {
    this.contextProvider = contextProvider;
    this.preferencesFeatureProvider = preferencesFeatureProvider;
  }

  @Override
  public LegalDataStore get() {
    return newInstance(contextProvider.get(), preferencesFeatureProvider.get());
  }

  public static LegalDataStore_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider) {
    return new LegalDataStore_Factory(contextProvider, preferencesFeatureProvider);
  }

  /**
   * Usable without providers when both values are already at hand.
   */
  public static LegalDataStore newInstance(Context context,
      IPreferencesFeature preferencesFeature) {
    return new LegalDataStore(context, preferencesFeature);
  }
}
