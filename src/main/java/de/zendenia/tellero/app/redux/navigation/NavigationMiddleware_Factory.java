/*
 * Supplies NavigationMiddleware objects to Dagger's object graph. create wraps two dependency
 * providers, and each get call pulls one navigation feature and one OAuth feature from them and
 * passes both to newInstance, which calls the constructor. Nothing is cached here, so every get
 * yields a fresh middleware.
 */
package de.zendenia.tellero.app.redux.navigation;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.INavigationFeature;
import de.zendenia.tellero.app.redux.features.interfaces.IOAuthFeature;

public final class NavigationMiddleware_Factory implements Provider<NavigationMiddleware> {
  private final javax.inject.Provider<INavigationFeature> navigationFeatureProvider;

  private final javax.inject.Provider<IOAuthFeature> oAuthFeatureProvider;

  public NavigationMiddleware_Factory(javax.inject.Provider<INavigationFeature> navigationFeatureProvider,
      javax.inject.Provider<IOAuthFeature> oAuthFeatureProvider) {
    this.navigationFeatureProvider = navigationFeatureProvider;
    this.oAuthFeatureProvider = oAuthFeatureProvider;
  }

  @Override
  public NavigationMiddleware get() {
    // The navigation feature is requested before the OAuth feature, matching the constructor's
    // parameter order.
    return newInstance(navigationFeatureProvider.get(), oAuthFeatureProvider.get());
  }

  public static NavigationMiddleware_Factory create(
      javax.inject.Provider<INavigationFeature> navigationFeatureProvider,
      javax.inject.Provider<IOAuthFeature> oAuthFeatureProvider) {
    return new NavigationMiddleware_Factory(navigationFeatureProvider, oAuthFeatureProvider);
  }

  /**
   * Can be called directly with features already at hand, skipping the providers.
   */
  public static NavigationMiddleware newInstance(INavigationFeature navigationFeature,
      IOAuthFeature oauthFeature) {
    return new NavigationMiddleware(navigationFeature, oauthFeature);
  }
}
