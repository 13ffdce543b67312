/*
 * Builds VideoBannerFreeInfoViewModel instances for Dagger. Each get() call pulls an EventBus and
 * a FeatureFlagInteractor from the providers and passes them to the constructor. It then runs the
 * members injector on the new object and returns that object. The static create method only wraps
 * the three collaborators in a new factory, so the providers are not called until get() runs.
 */
package de.zendenia.tellero.app.screen.video.player;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;

import javax.inject.Provider;

public final class VideoBannerFreeInfoViewModel_Factory
    implements Factory<VideoBannerFreeInfoViewModel> {
  private final MembersInjector<VideoBannerFreeInfoViewModel>
      videoBannerFreeInfoViewModelMembersInjector;

  /**
   * Providers are asked on every get() call and nothing is cached here, so each view model gets
   * whatever instance the provider hands out at that moment.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  public VideoBannerFreeInfoViewModel_Factory(
      MembersInjector<VideoBannerFreeInfoViewModel> videoBannerFreeInfoViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    this.videoBannerFreeInfoViewModelMembersInjector =
        videoBannerFreeInfoViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
  }

  @Override
  public VideoBannerFreeInfoViewModel get() {
    // The constructor runs first and member injection second, so fields set by the members
    // injector are not yet available inside the constructor.
    return (VideoBannerFreeInfoViewModel)
        MembersInjectors.injectMembers(
            videoBannerFreeInfoViewModelMembersInjector,
            new VideoBannerFreeInfoViewModel(
                eventBusProvider.get(), featureFlagInteractorProvider.get()));
  }

  /**
   * Static entry point taking the same three collaborators as the constructor, in the same order.
   */
  public static Factory<VideoBannerFreeInfoViewModel> create(
      MembersInjector<VideoBannerFreeInfoViewModel> videoBannerFreeInfoViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider) {
    return new VideoBannerFreeInfoViewModel_Factory(
        videoBannerFreeInfoViewModelMembersInjector,
        eventBusProvider,
        featureFlagInteractorProvider);
  }
}
