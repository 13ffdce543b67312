/*
 * Dagger factory that builds a new AppUpdateInteractor on every get() call. Each time, it pulls
 * all four dependencies from their providers, so this class caches no instance.
 */
package de.zendenia.tellero.app.update;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class AppUpdateInteractor_Factory implements Factory<AppUpdateInteractor> {
  /**
   * These providers are asked again on each get(), so whatever scoping they apply decides which
   * instances the interactor receives.
   */
  private final Provider<ContextProvider> contextProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  public AppUpdateInteractor_Factory(Provider<ContextProvider> contextProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<EventBus> eventBusProvider, Provider<ResourcesService> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Every call constructs a separate interactor, which in turn creates its own AppUpdateManager
   * and listener.
   */
  @Override
  public AppUpdateInteractor get() {
    return new AppUpdateInteractor(contextProvider.get(), featureFlagInteractorProvider.get(), eventBusProvider.get(), resourcesProvider.get());
  }

  /**
   * Static alternative to the constructor with the same arguments, typed as the Factory interface.
   */
  public static Factory<AppUpdateInteractor> create(Provider<ContextProvider> contextProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<EventBus> eventBusProvider, Provider<ResourcesService> resourcesProvider) {
    return new AppUpdateInteractor_Factory(contextProvider, featureFlagInteractorProvider, eventBusProvider, resourcesProvider);
  }
}
