/*
 * Dagger provider for INavigationFeature: get() resolves a CkActivityProvider and hands it to
 * provideNavigationFeature, which calls MiddlewareFeaturesModule.INSTANCE.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.INavigationFeature;

public final class MiddlewareFeaturesModule_ProvideNavigationFeatureFactory implements Provider<INavigationFeature> {
  private final javax.inject.Provider<CkActivityProvider> activityProvider;

  public MiddlewareFeaturesModule_ProvideNavigationFeatureFactory(
      javax.inject.Provider<CkActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public INavigationFeature get() {
    // The CkActivityProvider is resolved at every get() call, so no instance is held between
    // calls.
    return provideNavigationFeature(activityProvider.get());
  }

  public static MiddlewareFeaturesModule_ProvideNavigationFeatureFactory create(
      javax.inject.Provider<CkActivityProvider> activityProvider) {
    return new MiddlewareFeaturesModule_ProvideNavigationFeatureFactory(activityProvider);
  }

  public static INavigationFeature provideNavigationFeature(CkActivityProvider activityProvider) {
    // A null result from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(MiddlewareFeaturesModule.INSTANCE.provideNavigationFeature(activityProvider));
  }
}
