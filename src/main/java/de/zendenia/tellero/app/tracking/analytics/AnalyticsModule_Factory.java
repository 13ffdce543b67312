/*
 * Dagger provider for AnalyticsModule that holds three providers, for the application Context,
 * AppVersionFeature and CkAnalyticsTracker, and combines their values into a module.
 */
package de.zendenia.tellero.app.tracking.analytics;

import android.content.Context;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;
import de.zendenia.tellero.app.redux.features.AppVersionFeature;

public final class AnalyticsModule_Factory implements Provider<AnalyticsModule> {
  private final javax.inject.Provider<Context> appContextProvider;

  private final javax.inject.Provider<AppVersionFeature> appVersionFeatureProvider;

  private final javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider;

  /**
   * Only stores the providers; none of them is resolved until get() runs.
   */
  public AnalyticsModule_Factory(
      javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<AppVersionFeature> appVersionFeatureProvider,
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    this.appContextProvider = appContextProvider;
    this.appVersionFeatureProvider = appVersionFeatureProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AnalyticsModule get() {
    // Each call resolves all three providers in constructor-argument order and builds a separate
    // AnalyticsModule, so nothing is cached here.
    return newInstance(
        appContextProvider.get(),
        appVersionFeatureProvider.get(),
        analyticsTrackerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static AnalyticsModule_Factory create(
      javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<AppVersionFeature> appVersionFeatureProvider,
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider) {
    return new AnalyticsModule_Factory(
        appContextProvider, appVersionFeatureProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the module straight from ready values, without any provider lookup.
   */
  public static AnalyticsModule newInstance(
      Context appContext,
      AppVersionFeature appVersionFeature,
      CkAnalyticsTracker analyticsTracker) {
    return new AnalyticsModule(appContext, appVersionFeature, analyticsTracker);
  }
}
