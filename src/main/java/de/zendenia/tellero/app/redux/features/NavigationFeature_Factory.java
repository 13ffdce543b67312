/*
 * Builds NavigationFeature objects for Dagger injection: get() asks the stored provider for a
 * CkActivityProvider and passes it through newInstance to the feature's constructor, returning a
 * new feature on each call.
 */
package de.zendenia.tellero.app.redux.features;

import dagger.internal.Provider;

import de.zendenia.tellero.app.hilt.CkActivityProvider;

public final class NavigationFeature_Factory implements Provider<NavigationFeature> {
  private final javax.inject.Provider<CkActivityProvider> activityProvider;

  public NavigationFeature_Factory(javax.inject.Provider<CkActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NavigationFeature get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; nothing is built until get() runs.
   */
  public static NavigationFeature_Factory create(javax.inject.Provider<CkActivityProvider> activityProvider) {
    return new NavigationFeature_Factory(activityProvider);
  }

  public static NavigationFeature newInstance(CkActivityProvider activityProvider) {
    return new NavigationFeature(activityProvider);
  }
}
