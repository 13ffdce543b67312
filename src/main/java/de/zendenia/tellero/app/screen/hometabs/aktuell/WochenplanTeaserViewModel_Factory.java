/*
 * Dagger Factory that builds WochenplanTeaserViewModel with its no-argument constructor. It then
 * passes the instance through the supplied MembersInjector, so any field injection is done before
 * get returns.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WochenplanTeaserViewModel_Factory implements Factory<WochenplanTeaserViewModel> {
  private final MembersInjector<WochenplanTeaserViewModel> wochenplanTeaserViewModelMembersInjector;

  public WochenplanTeaserViewModel_Factory(
      MembersInjector<WochenplanTeaserViewModel> wochenplanTeaserViewModelMembersInjector) {
    this.wochenplanTeaserViewModelMembersInjector = wochenplanTeaserViewModelMembersInjector;
  }

  @Override
  public WochenplanTeaserViewModel get() {
    // Each call to get creates a fresh view model; nothing is cached here.
    return MembersInjectors.injectMembers(
        wochenplanTeaserViewModelMembersInjector, new WochenplanTeaserViewModel());
  }

  public static Factory<WochenplanTeaserViewModel> create(
      MembersInjector<WochenplanTeaserViewModel> wochenplanTeaserViewModelMembersInjector) {
    return new WochenplanTeaserViewModel_Factory(wochenplanTeaserViewModelMembersInjector);
  }
}
