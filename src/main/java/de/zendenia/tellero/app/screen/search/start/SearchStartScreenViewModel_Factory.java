/*
 * Dagger factory for SearchStartScreenViewModel. Each get() pulls a fresh value from each of the
 * four providers and passes them to the constructor in its parameter order. It then runs the
 * members injector on the new instance before returning it. create is a static shorthand for the
 * constructor, and the constructor only stores its arguments.
 */
package de.zendenia.tellero.app.screen.search.start;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class SearchStartScreenViewModel_Factory implements Factory<SearchStartScreenViewModel> {
  /**
   * Performs any member injection the view model type declares, after construction.
   */
  private final MembersInjector<SearchStartScreenViewModel> searchStartScreenViewModelMembersInjector;

  private final Provider<ProUserInteractor> proUserInteractorProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private final Provider<EventBus> eventBusProvider;

  public SearchStartScreenViewModel_Factory(
      MembersInjector<SearchStartScreenViewModel> searchStartScreenViewModelMembersInjector,
      Provider<ProUserInteractor> proUserInteractorProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<EventBus> eventBusProvider) {
    this.searchStartScreenViewModelMembersInjector = searchStartScreenViewModelMembersInjector;
    this.proUserInteractorProvider = proUserInteractorProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SearchStartScreenViewModel get() {
    // The argument order must match the constructor's parameters: pro user, tracking, feature
    // flag, event bus.
    SearchStartScreenViewModel instance =
        new SearchStartScreenViewModel(
            proUserInteractorProvider.get(),
            trackingInteractorProvider.get(),
            featureFlagInteractorProvider.get(),
            eventBusProvider.get());
    // Runs after the constructor so that injected members are set before the instance reaches any
    // caller.
    MembersInjectors.injectMembers(searchStartScreenViewModelMembersInjector, instance);
    return instance;
  }

  public static Factory<SearchStartScreenViewModel> create(
      MembersInjector<SearchStartScreenViewModel> searchStartScreenViewModelMembersInjector,
      Provider<ProUserInteractor> proUserInteractorProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<EventBus> eventBusProvider) {
    return new SearchStartScreenViewModel_Factory(
        searchStartScreenViewModelMembersInjector,
        proUserInteractorProvider,
        trackingInteractorProvider,
        featureFlagInteractorProvider,
        eventBusProvider);
  }
}
