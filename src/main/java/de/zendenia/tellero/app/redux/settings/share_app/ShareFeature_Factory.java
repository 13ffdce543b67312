/*
 * Supplies ShareFeature instances to Dagger, each built from a ContextProvider and a
 * ResourcesService that are resolved at get time.
 */
package de.zendenia.tellero.app.redux.settings.share_app;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class ShareFeature_Factory implements Factory<ShareFeature> {
  /**
   * This field is a Dagger Provider of the ContextProvider type. Its get yields a ContextProvider
   * object, which is passed on unchanged to the feature.
   */
  private final Provider<ContextProvider> contextProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public ShareFeature_Factory(Provider<ContextProvider> contextProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.contextProvider = contextProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public ShareFeature get() {
    return new ShareFeature(contextProvider.get(), resourcesServiceProvider.get());
  }

  public static Factory<ShareFeature> create(Provider<ContextProvider> contextProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new ShareFeature_Factory(contextProvider, resourcesServiceProvider);
  }
}
