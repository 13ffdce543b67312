/*
 * Calls the singleton NavigationModule.INSTANCE rather than a passed-in module, so no module
 * object is needed; it hands over the activity provider adapter and throws if the returned
 * navigation bridge is null.
 */
package de.tellero.component.navigation.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.navigation.adapter.IActivityProviderAdapter;
import de.tellero.component.navigation.bridge.INavigationBridge;

public abstract class NavigationModule_ProvideNavigationBridgeFactory implements Provider {
  public static INavigationBridge provideNavigationBridge(IActivityProviderAdapter activityProviderAdapter) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideNavigationBridge(activityProviderAdapter));
  }
}
