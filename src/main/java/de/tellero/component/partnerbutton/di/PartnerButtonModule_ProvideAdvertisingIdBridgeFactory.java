/*
 * Gets the advertising-ID bridge from the singleton PartnerButtonModule.INSTANCE using only a
 * Context, so no module instance is passed in; a null result raises an exception.
 */
package de.tellero.component.partnerbutton.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.partnerbutton.bridge.IAdvertisingIdBridge;

public abstract class PartnerButtonModule_ProvideAdvertisingIdBridgeFactory implements Provider {
  public static IAdvertisingIdBridge provideAdvertisingIdBridge(Context context) {
    return Preconditions.checkNotNullFromProvides(PartnerButtonModule.INSTANCE.provideAdvertisingIdBridge(context));
  }
}
