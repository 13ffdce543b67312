/*
 * Dagger factory for ForcedLogoutViewModel. get builds the view model from three providers, then
 * runs the members injector on it before returning, so any member injection follows the
 * constructor. The constructor is package-private, and this same-package factory can call it.
 */
package de.zendenia.tellero.app.screen.user.forced_logout;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class ForcedLogoutViewModel_Factory implements Factory<ForcedLogoutViewModel> {
  /**
   * Applied to every new instance inside get, after construction.
   */
  private final MembersInjector<ForcedLogoutViewModel> forcedLogoutViewModelMembersInjector;

  private final Provider<OAuthInteractor> oAuthInteractorProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public ForcedLogoutViewModel_Factory(
      MembersInjector<ForcedLogoutViewModel> forcedLogoutViewModelMembersInjector,
      Provider<OAuthInteractor> oAuthInteractorProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider) {  
    this.forcedLogoutViewModelMembersInjector = forcedLogoutViewModelMembersInjector;
    this.oAuthInteractorProvider = oAuthInteractorProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public ForcedLogoutViewModel get() {  
    // Each call returns a new instance, with dependencies pulled fresh in the order OAuth,
    // tracking, resources.
    return (ForcedLogoutViewModel) MembersInjectors.injectMembers(forcedLogoutViewModelMembersInjector, new ForcedLogoutViewModel(oAuthInteractorProvider.get(), trackingInteractorProvider.get(), resourcesServiceProvider.get()));
  }

  public static Factory<ForcedLogoutViewModel> create(
      MembersInjector<ForcedLogoutViewModel> forcedLogoutViewModelMembersInjector,
      Provider<OAuthInteractor> oAuthInteractorProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider) {  
    // Forwards all four arguments unchanged to the constructor.
    return new ForcedLogoutViewModel_Factory(forcedLogoutViewModelMembersInjector, oAuthInteractorProvider, trackingInteractorProvider, resourcesServiceProvider);
  }
}
