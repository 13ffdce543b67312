/*
 * Builds the geocoder bridge for injection by passing a Context to the module's provider method
 * and checking the result.
 */
package de.tellero.component.brivitro.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.brivitro.bridge.IGeocoderBridge;

public abstract class BrivitroModule_ProvideGeocoderBridgeFactory implements Provider {
  public static IGeocoderBridge provideGeocoderBridge(BrivitroModule instance, Context context) {
    // A null bridge from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoderBridge(context));
  }
}
