/*
 * Supplies an IAnalyticsTracker that ServicesModule builds around a FirebaseAnalytics instance.
 * get() resolves the FirebaseAnalytics from its provider, passes it with the module to
 * provideAnalyticsTracker, and returns the null-checked result. The static method can also be
 * called directly when an instance is already in hand.
 */
package de.zendenia.tellero.app.hilt;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.foundation.analytics.IAnalyticsTracker;

public final class ServicesModule_ProvideAnalyticsTrackerFactory implements Provider<IAnalyticsTracker> {
  private final ServicesModule module;

  /**
   * Queried on each get(), so this factory never keeps a FirebaseAnalytics of its own between
   * calls.
   */
  private final javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ServicesModule_ProvideAnalyticsTrackerFactory(ServicesModule module,
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public IAnalyticsTracker get() {
    return provideAnalyticsTracker(module, firebaseAnalyticsProvider.get());
  }

  public static ServicesModule_ProvideAnalyticsTrackerFactory create(ServicesModule module,
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ServicesModule_ProvideAnalyticsTrackerFactory(module, firebaseAnalyticsProvider);
  }

  public static IAnalyticsTracker provideAnalyticsTracker(ServicesModule module,
      FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsTracker(firebaseAnalytics));
  }
}
