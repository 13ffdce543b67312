/*
 * Obtains an IWidgetBridge from the given WidgetModule's provideWidgetBridge, passing the Context.
 * Dagger's checkNotNullFromProvides then throws if the module returned null.
 */
package de.tellero.feature.widget.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.feature.widget.bridge.IWidgetBridge;

public abstract class WidgetModule_ProvideWidgetBridgeFactory implements Provider {
  public static IWidgetBridge provideWidgetBridge(WidgetModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetBridge(context));
  }
}
