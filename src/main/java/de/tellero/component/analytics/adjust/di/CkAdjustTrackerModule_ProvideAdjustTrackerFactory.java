/*
 * Builds the tracker by delegating to the supplied CkAdjustTrackerModule with a Context;
 * Preconditions turns a null result into an exception, so a caller that gets a return value always
 * holds a non-null tracker.
 */
package de.tellero.component.analytics.adjust.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.analytics.adjust.ICkAdjustTracker;

public abstract class CkAdjustTrackerModule_ProvideAdjustTrackerFactory implements Provider {
  public static ICkAdjustTracker provideAdjustTracker(CkAdjustTrackerModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdjustTracker(context));
  }
}
