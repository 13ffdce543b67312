/*
 * Dagger factory for LoadingSpinnerViewModel. get() creates a new, stateless view model with the
 * no-argument constructor and passes it through the members injector before returning it. create()
 * returns an equivalent factory through the constructor.
 */
package de.zendenia.tellero.app.views.loadingspinner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoadingSpinnerViewModel_Factory implements Factory<LoadingSpinnerViewModel> {
  private final MembersInjector<LoadingSpinnerViewModel> loadingSpinnerViewModelMembersInjector;

  public LoadingSpinnerViewModel_Factory(MembersInjector<LoadingSpinnerViewModel> loadingSpinnerViewModelMembersInjector) {
    this.loadingSpinnerViewModelMembersInjector = loadingSpinnerViewModelMembersInjector;
  }

  @Override
  public LoadingSpinnerViewModel get() {
    // Every call returns a new instance that has already gone through member injection.
    return MembersInjectors.injectMembers(loadingSpinnerViewModelMembersInjector, new LoadingSpinnerViewModel());
  }

  public static Factory<LoadingSpinnerViewModel> create(MembersInjector<LoadingSpinnerViewModel> loadingSpinnerViewModelMembersInjector) {
    return new LoadingSpinnerViewModel_Factory(loadingSpinnerViewModelMembersInjector);
  }
}
