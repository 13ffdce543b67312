/*
 * Creates AppVersionFeature for dependency injection from a ResourcesService provider. The factory
 * keeps the provider. get resolves it on every call, and newInstance constructs a new feature with
 * the service.
 */
package de.zendenia.tellero.app.redux.features;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;

public final class AppVersionFeature_Factory implements Provider<AppVersionFeature> {
  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public AppVersionFeature_Factory(javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  /**
   * No instance is kept, so repeated calls return distinct features.
   */
  @Override
  public AppVersionFeature get() {
    return newInstance(resourcesServiceProvider.get());
  }

  public static AppVersionFeature_Factory create(
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new AppVersionFeature_Factory(resourcesServiceProvider);
  }

  public static AppVersionFeature newInstance(ResourcesService resourcesService) {
    return new AppVersionFeature(resourcesService);
  }
}
