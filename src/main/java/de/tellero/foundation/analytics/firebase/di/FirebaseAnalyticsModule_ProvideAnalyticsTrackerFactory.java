/*
 * Gets a CkAnalyticsTracker from the given FirebaseAnalyticsModule's provideAnalyticsTracker,
 * which takes no arguments. Dagger's checkNotNullFromProvides rejects a null result by throwing.
 */
package de.tellero.foundation.analytics.firebase.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;

public abstract class FirebaseAnalyticsModule_ProvideAnalyticsTrackerFactory implements Provider {
  public static CkAnalyticsTracker provideAnalyticsTracker(FirebaseAnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker());
  }
}
