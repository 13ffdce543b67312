/*
 * Builds a KtTestViewModel for dependency injection. Each get() call constructs a new instance
 * with the ResourcesService its provider currently supplies, then runs the members injector over
 * it before returning it. The static create method only wraps the two dependencies in a factory.
 */
package de.zendenia.tellero.app.test;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class KtTestViewModel_Factory implements Factory<KtTestViewModel> {
  private final MembersInjector<KtTestViewModel> ktTestViewModelMembersInjector;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public KtTestViewModel_Factory(
      MembersInjector<KtTestViewModel> ktTestViewModelMembersInjector,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.ktTestViewModelMembersInjector = ktTestViewModelMembersInjector;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public KtTestViewModel get() {
    // Member injection runs after the constructor, on the fully constructed object.
    return MembersInjectors.injectMembers(
        ktTestViewModelMembersInjector, new KtTestViewModel(resourcesServiceProvider.get()));
  }

  public static Factory<KtTestViewModel> create(
      MembersInjector<KtTestViewModel> ktTestViewModelMembersInjector,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new KtTestViewModel_Factory(ktTestViewModelMembersInjector, resourcesServiceProvider);
  }
}
