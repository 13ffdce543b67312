/*
 * Gives static access to the module's interstitial bridge, built from an activity provider.
 */
package de.tellero.component.ad.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.ad.interstitial.IInterstitialBridge;

/**
 * A provider for the {@link IInterstitialBridge} binding of {@link AdModule}.
 */
public abstract class AdModule_ProvideInterstitialBridgeFactory implements
    Provider<IInterstitialBridge> {

  public static IInterstitialBridge provideInterstitialBridge(AdModule instance,
      IAdActivityProvider iAdActivityProvider) {
    // A null result from the module's method fails here instead of reaching the code that injects
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialBridge(iAdActivityProvider));
  }
}
