/*
 * Builds CampaignDataStore objects for Dagger injection from a Context and an IPreferencesFeature.
 * Both come from providers held in fields and are fetched fresh in get(), then handed to
 * newInstance, which calls the store's constructor, so each call yields a new store.
 */
package de.zendenia.tellero.app.redux.campaign;

import android.content.Context;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature;

public final class CampaignDataStore_Factory implements Provider<CampaignDataStore> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider;

  public CampaignDataStore_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider) {
    this.contextProvider = contextProvider;
    this.preferencesFeatureProvider = preferencesFeatureProvider;
  }

  @Override
  public CampaignDataStore get() {
    // Java evaluates arguments left to right, so the context is fetched before the preferences
    // feature, which matches the constructor's parameter order.
    return newInstance(contextProvider.get(), preferencesFeatureProvider.get());
  }

  public static CampaignDataStore_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPreferencesFeature> preferencesFeatureProvider) {
    return new CampaignDataStore_Factory(contextProvider, preferencesFeatureProvider);
  }

  public static CampaignDataStore newInstance(Context context,
      IPreferencesFeature preferencesFeature) {
    return new CampaignDataStore(context, preferencesFeature);
  }
}
