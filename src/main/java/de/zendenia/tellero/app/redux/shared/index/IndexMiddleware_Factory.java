/*
 * Builds an IndexMiddleware for Dagger around the IndexFeature its provider returns at get time.
 */
package de.zendenia.tellero.app.redux.shared.index;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexMiddleware_Factory implements Factory<IndexMiddleware> {
  private final Provider<IndexFeature> indexFeatureProvider;

  public IndexMiddleware_Factory(Provider<IndexFeature> indexFeatureProvider) {
    this.indexFeatureProvider = indexFeatureProvider;
  }

  @Override
  public IndexMiddleware get() {
    // IndexFeature remembers the last view action, so two middlewares share that state only if the
    // provider returns the same feature.
    return new IndexMiddleware(indexFeatureProvider.get());
  }

  public static Factory<IndexMiddleware> create(Provider<IndexFeature> indexFeatureProvider) {
    return new IndexMiddleware_Factory(indexFeatureProvider);
  }
}
