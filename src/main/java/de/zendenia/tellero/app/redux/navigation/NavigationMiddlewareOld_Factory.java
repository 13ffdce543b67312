/*
 * Wraps one provider of an INavigationFeature and turns each get() call into a new
 * NavigationMiddlewareOld built from whatever feature that provider returns at that moment.
 */
package de.zendenia.tellero.app.redux.navigation;

import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.INavigationFeature;

public final class NavigationMiddlewareOld_Factory implements Provider {
  private final javax.inject.Provider navigationFeatureProvider;

  public NavigationMiddlewareOld_Factory(javax.inject.Provider navigationFeatureProvider) {
    this.navigationFeatureProvider = navigationFeatureProvider;
  }

  @Override
  public NavigationMiddlewareOld get() {
    // The stored provider is raw, so this cast is checked only at run time; a null provider field
    // fails here with a NullPointerException, since the constructor never checks it.
    return newInstance((INavigationFeature) navigationFeatureProvider.get());
  }

  public static NavigationMiddlewareOld_Factory create(
      javax.inject.Provider navigationFeatureProvider) {
    return new NavigationMiddlewareOld_Factory(navigationFeatureProvider);
  }

  public static NavigationMiddlewareOld newInstance(INavigationFeature navigationFeature) {
    return new NavigationMiddlewareOld(navigationFeature);
  }
}
