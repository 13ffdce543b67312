/*
 * Builds CurrentSeasonFeature objects for Dagger injection: get() asks the stored provider for a
 * ResourcesService and passes it through newInstance to the feature's constructor, returning a new
 * feature on each call.
 */
package de.zendenia.tellero.app.redux.features;

import dagger.internal.Provider;

import de.zendenia.tellero.app.service.ResourcesService;

public final class CurrentSeasonFeature_Factory implements Provider<CurrentSeasonFeature> {
  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public CurrentSeasonFeature_Factory(javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public CurrentSeasonFeature get() {
    // The resources service is looked up on every call rather than once, so each new feature gets
    // whatever the provider returns at that moment.
    return newInstance(resourcesServiceProvider.get());
  }

  public static CurrentSeasonFeature_Factory create(
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new CurrentSeasonFeature_Factory(resourcesServiceProvider);
  }

  public static CurrentSeasonFeature newInstance(ResourcesService resourcesService) {
    return new CurrentSeasonFeature(resourcesService);
  }
}
