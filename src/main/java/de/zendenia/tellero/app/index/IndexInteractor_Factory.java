/*
 * Builds an IndexInteractor on demand, reading an IndexFeature from the provider on every get
 * call.
 */
package de.zendenia.tellero.app.index;

import dagger.internal.Factory;

import de.zendenia.tellero.app.redux.shared.index.IndexFeature;

import javax.inject.Provider;

public final class IndexInteractor_Factory implements Factory<IndexInteractor> {
  private final Provider<IndexFeature> indexFeatureProvider;

  public IndexInteractor_Factory(Provider<IndexFeature> indexFeatureProvider) {
    this.indexFeatureProvider = indexFeatureProvider;
  }

  @Override
  public IndexInteractor get() {
    // Nothing is cached here: each call constructs a new interactor, so any sharing of the feature
    // depends on what the provider returns.
    return new IndexInteractor(indexFeatureProvider.get());
  }

  public static Factory<IndexInteractor> create(Provider<IndexFeature> indexFeatureProvider) {
    return new IndexInteractor_Factory(indexFeatureProvider);
  }
}
