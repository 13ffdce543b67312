/*
 * Builds PrintingFeature objects for Dagger injection: get() asks the stored provider for a
 * CkActivityProvider and passes it through newInstance to the feature's constructor, so each call
 * yields a new feature.
 */
package de.zendenia.tellero.app.redux.features;

import dagger.internal.Provider;

import de.zendenia.tellero.app.hilt.CkActivityProvider;

public final class PrintingFeature_Factory implements Provider<PrintingFeature> {
  private final javax.inject.Provider<CkActivityProvider> activityProvider;

  public PrintingFeature_Factory(javax.inject.Provider<CkActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PrintingFeature get() {
    // The activity provider is fetched on every call, not held by the factory.
    return newInstance(activityProvider.get());
  }

  public static PrintingFeature_Factory create(javax.inject.Provider<CkActivityProvider> activityProvider) {
    return new PrintingFeature_Factory(activityProvider);
  }

  public static PrintingFeature newInstance(CkActivityProvider activityProvider) {
    return new PrintingFeature(activityProvider);
  }
}
