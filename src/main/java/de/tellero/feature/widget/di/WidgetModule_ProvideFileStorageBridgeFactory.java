/*
 * Builds an IFileStorageBridge by calling provideFileStorageBridge on the given WidgetModule with
 * the Context. It passes the result through Dagger's checkNotNullFromProvides, which throws
 * instead of letting null through.
 */
package de.tellero.feature.widget.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.widget.bridge.IFileStorageBridge;

public abstract class WidgetModule_ProvideFileStorageBridgeFactory implements Provider {
  public static IFileStorageBridge provideFileStorageBridge(WidgetModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileStorageBridge(context));
  }
}
