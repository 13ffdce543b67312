/*
 * Delegates to the supplied CkAGFTrackerModule to create a tracker from a Context, throwing if
 * that module method returns null.
 */
package de.tellero.component.analytics.agf.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.analytics.agf.ICkAgfTracker;

public abstract class CkAGFTrackerModule_ProvideAGFTrackerFactory implements Provider {
  public static ICkAgfTracker provideAGFTracker(CkAGFTrackerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAGFTracker(context));
  }
}
