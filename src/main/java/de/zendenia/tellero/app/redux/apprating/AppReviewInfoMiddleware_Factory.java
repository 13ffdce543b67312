/*
 * Builds AppReviewInfoMiddleware objects for Dagger injection: each time get() runs, the factory
 * pulls a CKAppReviewManager from its stored provider and passes it to newInstance, so every call
 * returns a new middleware.
 */
package de.zendenia.tellero.app.redux.apprating;

import dagger.internal.Provider;

public final class AppReviewInfoMiddleware_Factory implements Provider<AppReviewInfoMiddleware> {
  /**
   * Nothing checks this for null, so a null provider fails only when get() runs.
   */
  private final javax.inject.Provider<CKAppReviewManager> reviewManagerProvider;

  public AppReviewInfoMiddleware_Factory(javax.inject.Provider<CKAppReviewManager> reviewManagerProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
  }

  @Override
  public AppReviewInfoMiddleware get() {
    return newInstance(reviewManagerProvider.get());
  }

  public static AppReviewInfoMiddleware_Factory create(
      javax.inject.Provider<CKAppReviewManager> reviewManagerProvider) {
    return new AppReviewInfoMiddleware_Factory(reviewManagerProvider);
  }

  public static AppReviewInfoMiddleware newInstance(CKAppReviewManager reviewManager) {
    return new AppReviewInfoMiddleware(reviewManager);
  }
}
