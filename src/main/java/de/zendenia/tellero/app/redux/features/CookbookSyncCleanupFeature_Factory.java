/*
 * Builds CookbookSyncCleanupFeature objects for Dagger injection: get() takes a Context from the
 * stored provider and passes it through newInstance to the feature's constructor, returning a new
 * feature on each call.
 */
package de.zendenia.tellero.app.redux.features;

import android.content.Context;

import dagger.internal.Provider;

public final class CookbookSyncCleanupFeature_Factory implements Provider<CookbookSyncCleanupFeature> {
  private final javax.inject.Provider<Context> contextProvider;

  public CookbookSyncCleanupFeature_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CookbookSyncCleanupFeature get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider; no context is requested until get() runs.
   */
  public static CookbookSyncCleanupFeature_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new CookbookSyncCleanupFeature_Factory(contextProvider);
  }

  public static CookbookSyncCleanupFeature newInstance(Context context) {
    return new CookbookSyncCleanupFeature(context);
  }
}
