/*
 * Dagger factory for YieldLabService. get builds a fresh instance on each call, asking the
 * provider for the current ResourcesService each time, and create wraps a provider in a new
 * factory.
 */
package de.zendenia.tellero.app.service.yieldlab;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class YieldLabService_Factory implements Factory<YieldLabService> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  public YieldLabService_Factory(Provider<ResourcesService> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public YieldLabService get() {
    return new YieldLabService(resourcesServiceProvider.get());
  }

  public static Factory<YieldLabService> create(
      Provider<ResourcesService> resourcesServiceProvider) {
    return new YieldLabService_Factory(resourcesServiceProvider);
  }
}
