/*
 * Obtains a geocoder bridge by calling the given BrivitroModule with an Android Context, and
 * throws rather than returning when the module yields null.
 */
package de.tellero.component.ad.brivitro.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.ad.brivitro.bridge.IGeocoderBridge;

public abstract class BrivitroModule_ProvideGeocoderBridgeFactory implements Provider {
  public static IGeocoderBridge provideGeocoderBridge(BrivitroModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoderBridge(context));
  }
}
