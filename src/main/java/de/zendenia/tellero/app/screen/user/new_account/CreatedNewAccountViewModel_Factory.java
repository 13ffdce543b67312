/*
 * Dagger factory that builds a CreatedNewAccountViewModel on each get(). It asks its providers for
 * a TrackingInteractor and a ResourcesService, passes them to the constructor, then runs the
 * members injector over the new instance before returning it. The static create method only wraps
 * the constructor.
 */
package de.zendenia.tellero.app.screen.user.new_account;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class CreatedNewAccountViewModel_Factory implements Factory<CreatedNewAccountViewModel> {
  private final MembersInjector<CreatedNewAccountViewModel>
      createdNewAccountViewModelMembersInjector;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public CreatedNewAccountViewModel_Factory(
      MembersInjector<CreatedNewAccountViewModel> createdNewAccountViewModelMembersInjector,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.createdNewAccountViewModelMembersInjector = createdNewAccountViewModelMembersInjector;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public CreatedNewAccountViewModel get() {
    // Constructor injection comes first and member injection second, so any injected fields are
    // written only after the constructor has stored its two services; the value returned is the
    // instance after member injection.
    return MembersInjectors.injectMembers(
        createdNewAccountViewModelMembersInjector,
        new CreatedNewAccountViewModel(trackingInteractorProvider.get(), resourcesServiceProvider.get()));
  }

  public static Factory<CreatedNewAccountViewModel> create(
      MembersInjector<CreatedNewAccountViewModel> createdNewAccountViewModelMembersInjector,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new CreatedNewAccountViewModel_Factory(createdNewAccountViewModelMembersInjector, trackingInteractorProvider, resourcesServiceProvider);
  }
}
