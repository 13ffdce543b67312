/*
 * Builds PreferencesFeature objects for Dagger injection: get() takes a Context from the stored
 * provider and passes it through newInstance to the feature's constructor, returning a new feature
 * on every call.
 */
package de.zendenia.tellero.app.redux.features;

import android.content.Context;

import dagger.internal.Provider;

public final class PreferencesFeature_Factory implements Provider<PreferencesFeature> {
  private final javax.inject.Provider<Context> contextProvider;

  public PreferencesFeature_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesFeature get() {
    return newInstance(contextProvider.get());
  }

  public static PreferencesFeature_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new PreferencesFeature_Factory(contextProvider);
  }

  /**
   * Bypasses the provider when a Context is already at hand.
   */
  public static PreferencesFeature newInstance(Context context) {
    return new PreferencesFeature(context);
  }
}
