/*
 * Supplies SearchChipsDetailViewModel instances to Dagger. get() takes a TrackingInteractor from
 * its provider for the constructor, then runs the members injector on the new object. Each call
 * yields a fresh view model. create() wraps the constructor and returns the result as a plain
 * Factory.
 */
package de.zendenia.tellero.app.screen.search.chips;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SearchChipsDetailViewModel_Factory implements Factory<SearchChipsDetailViewModel> {
  private final MembersInjector<SearchChipsDetailViewModel> searchChipsDetailViewModelMembersInjector;
  private final Provider<TrackingInteractor> trackingProvider;
  public SearchChipsDetailViewModel_Factory(
      MembersInjector<SearchChipsDetailViewModel> searchChipsDetailViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider) {
    this.searchChipsDetailViewModelMembersInjector = searchChipsDetailViewModelMembersInjector;
    this.trackingProvider = trackingProvider;
  }
  @Override
  public SearchChipsDetailViewModel get() {
    SearchChipsDetailViewModel instance = new SearchChipsDetailViewModel(trackingProvider.get());
    // This runs after construction, so anything the members injector sets is absent while the
    // constructor runs.
    MembersInjectors.injectMembers(searchChipsDetailViewModelMembersInjector, instance);
    return instance;
  }
  public static Factory<SearchChipsDetailViewModel> create(
      MembersInjector<SearchChipsDetailViewModel> searchChipsDetailViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider) {
    return new SearchChipsDetailViewModel_Factory(searchChipsDetailViewModelMembersInjector, trackingProvider);
  }
}
