/*
 * Asks the given AdModule for an interstitial bridge built from the activity provider and returns
 * it, throwing an exception instead if the module returns null.
 */
package de.tellero.component.ad.ada.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.ad.ada.interstitial.IInterstitialBridge;

public abstract class AdModule_ProvideInterstitialBridgeFactory implements Provider {
  public static IInterstitialBridge provideInterstitialBridge(AdModule instance, IAdActivityProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialBridge(provider));
  }
}
