/*
 * Creates InterstitialFeature for dependency injection from a CkActivityProvider provider. get
 * resolves it on each call, and newInstance passes it to the feature constructor.
 */
package de.zendenia.tellero.app.redux.features;

import dagger.internal.Provider;

import de.zendenia.tellero.app.hilt.CkActivityProvider;

public final class InterstitialFeature_Factory implements Provider<InterstitialFeature> {
  /**
   * Holds the injection provider of the CkActivityProvider, not the CkActivityProvider itself; it
   * is resolved only inside get.
   */
  private final javax.inject.Provider<CkActivityProvider> activityProvider;

  public InterstitialFeature_Factory(javax.inject.Provider<CkActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public InterstitialFeature get() {
    return newInstance(activityProvider.get());
  }

  public static InterstitialFeature_Factory create(
      javax.inject.Provider<CkActivityProvider> activityProvider) {
    return new InterstitialFeature_Factory(activityProvider);
  }

  public static InterstitialFeature newInstance(CkActivityProvider activityProvider) {
    return new InterstitialFeature(activityProvider);
  }
}
