/*
 * Supplies PromoMiddleware to Dagger from a provider of FeatureFlagInteractor, which is resolved
 * each time get is called.
 */
package de.zendenia.tellero.app.redux.promo;

import dagger.internal.Factory;

import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;

import javax.inject.Provider;

public final class PromoMiddleware_Factory implements Factory<PromoMiddleware> {
  /**
   * Stored unresolved so the interactor is obtained only when a middleware is actually built.
   */
  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  public PromoMiddleware_Factory(Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
  }

  @Override
  public PromoMiddleware get() {
    // Every call makes a new middleware, and the factory keeps no reference to it.
    return new PromoMiddleware(featureFlagInteractorProvider.get());
  }

  /**
   * Static entry point that only wraps the given provider in a new factory.
   */
  public static Factory<PromoMiddleware> create(
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    return new PromoMiddleware_Factory(featureFlagInteractorProvider);
  }
}
