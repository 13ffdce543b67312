/*
 * Dagger factory that builds a FeatureMovedViewModel from providers: each get call pulls a
 * TrackingInteractor and a FeatureMovedInteractor, constructs the view model, then runs the
 * members injector over it. Providers are held as given and resolved only inside get, so each call
 * can yield a new instance.
 */
package de.zendenia.tellero.app.views.dialog.featuremoved;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class FeatureMovedViewModel_Factory implements Factory<FeatureMovedViewModel> {
  private final MembersInjector<FeatureMovedViewModel> featureMovedViewModelMembersInjector;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<FeatureMovedInteractor> featureMovedInteractorProvider;

  public FeatureMovedViewModel_Factory(
      MembersInjector<FeatureMovedViewModel> featureMovedViewModelMembersInjector,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<FeatureMovedInteractor> featureMovedInteractorProvider) {
    this.featureMovedViewModelMembersInjector = featureMovedViewModelMembersInjector;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.featureMovedInteractorProvider = featureMovedInteractorProvider;
  }

  @Override
  public FeatureMovedViewModel get() {
    // Constructor injection happens first and member injection second, so injected members may
    // overwrite values the constructor set; injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        featureMovedViewModelMembersInjector,
        new FeatureMovedViewModel(
            trackingInteractorProvider.get(), featureMovedInteractorProvider.get()));
  }

  /**
   * Static entry point that only wraps the three arguments in a new factory.
   */
  public static Factory<FeatureMovedViewModel> create(
      MembersInjector<FeatureMovedViewModel> featureMovedViewModelMembersInjector,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<FeatureMovedInteractor> featureMovedInteractorProvider) {
    return new FeatureMovedViewModel_Factory(
        featureMovedViewModelMembersInjector,
        trackingInteractorProvider,
        featureMovedInteractorProvider);
  }
}
