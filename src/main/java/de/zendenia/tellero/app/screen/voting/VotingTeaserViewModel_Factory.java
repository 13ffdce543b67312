/*
 * Builds VotingTeaserViewModel for Dagger injection. Each get call takes one value from each of
 * the four providers and passes them to the public constructor in its order: resources,
 * preferences, tracking, then remote config. The members injector then runs on the new instance
 * before it is returned. The static create method only wraps the constructor, so callers can
 * obtain the factory as a plain Factory type.
 */
package de.zendenia.tellero.app.screen.voting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class VotingTeaserViewModel_Factory implements Factory<VotingTeaserViewModel> {
  /**
   * Runs on each new instance after construction, so any member injection happens once the
   * constructor has set the final fields.
   */
  private final MembersInjector<VotingTeaserViewModel> votingTeaserViewModelMembersInjector;

  /**
   * Each provider is queried once per get call, so every view model receives whatever its provider
   * returns at that moment.
   */
  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public VotingTeaserViewModel_Factory(
      MembersInjector<VotingTeaserViewModel> votingTeaserViewModelMembersInjector,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.votingTeaserViewModelMembersInjector = votingTeaserViewModelMembersInjector;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.trackingProvider = trackingProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public VotingTeaserViewModel get() {
    return MembersInjectors.injectMembers(
        votingTeaserViewModelMembersInjector,
        new VotingTeaserViewModel(
            resourcesServiceProvider.get(),
            preferencesServiceProvider.get(),
            trackingProvider.get(),
            remoteConfigServiceProvider.get()));
  }

  /**
   * Takes the same five arguments as the constructor, in the same order, and returns the new
   * factory typed as Factory.
   */
  public static Factory<VotingTeaserViewModel> create(
      MembersInjector<VotingTeaserViewModel> votingTeaserViewModelMembersInjector,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<TrackingInteractor> trackingProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new VotingTeaserViewModel_Factory(
        votingTeaserViewModelMembersInjector,
        resourcesServiceProvider,
        preferencesServiceProvider,
        trackingProvider,
        remoteConfigServiceProvider);
  }
}
