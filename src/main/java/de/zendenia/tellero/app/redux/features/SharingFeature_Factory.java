/*
 * Supplies SharingFeature objects under Dagger's Provider contract: get() pulls a
 * CkActivityProvider from the stored provider and hands it to newInstance, which constructs a new
 * SharingFeature on each call.
 */
package de.zendenia.tellero.app.redux.features;

import dagger.internal.Provider;

import de.zendenia.tellero.app.hilt.CkActivityProvider;

public final class SharingFeature_Factory implements Provider<SharingFeature> {
  private final javax.inject.Provider<CkActivityProvider> activityProvider;

  public SharingFeature_Factory(javax.inject.Provider<CkActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SharingFeature get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() runs.
   */
  public static SharingFeature_Factory create(javax.inject.Provider<CkActivityProvider> activityProvider) {
    return new SharingFeature_Factory(activityProvider);
  }

  public static SharingFeature newInstance(CkActivityProvider activityProvider) {
    return new SharingFeature(activityProvider);
  }
}
