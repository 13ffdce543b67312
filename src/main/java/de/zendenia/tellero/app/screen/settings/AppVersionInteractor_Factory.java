/*
 * Dagger factory that builds a new AppVersionInteractor on each get() from a ResourcesService and
 * a Context. Because the package lookup happens in that constructor, it runs again on every call.
 */
package de.zendenia.tellero.app.screen.settings;

import android.content.Context;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class AppVersionInteractor_Factory implements Factory<AppVersionInteractor> {
  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<Context> contextProvider;

  public AppVersionInteractor_Factory(Provider<ResourcesService> resourcesProvider,
      Provider<Context> contextProvider) {
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppVersionInteractor get() {
    // Both providers are queried on each call, so each instance may receive whatever those
    // providers currently supply.
    return new AppVersionInteractor(resourcesProvider.get(), contextProvider.get());
  }

  /**
   * Just pairs the two providers; neither is queried until get().
   */
  public static Factory<AppVersionInteractor> create(Provider<ResourcesService> resourcesProvider,
      Provider<Context> contextProvider) {
    return new AppVersionInteractor_Factory(resourcesProvider, contextProvider);
  }
}
