/*
 * Creates SearchShortcutViewModel instances. get() calls the no-argument constructor and then runs
 * the stored members injector on the new object, so each call yields a separate view model.
 * create() is a static wrapper around the constructor.
 */
package de.zendenia.tellero.app.screen.search.start;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchShortcutViewModel_Factory implements Factory<SearchShortcutViewModel> {
  private final MembersInjector<SearchShortcutViewModel> searchShortcutViewModelMembersInjector;

  public SearchShortcutViewModel_Factory(
      MembersInjector<SearchShortcutViewModel> searchShortcutViewModelMembersInjector) {
    this.searchShortcutViewModelMembersInjector = searchShortcutViewModelMembersInjector;
  }

  @Override
  public SearchShortcutViewModel get() {
    return MembersInjectors.injectMembers(
        searchShortcutViewModelMembersInjector, new SearchShortcutViewModel());
  }

  public static Factory<SearchShortcutViewModel> create(
      MembersInjector<SearchShortcutViewModel> searchShortcutViewModelMembersInjector) {
    return new SearchShortcutViewModel_Factory(searchShortcutViewModelMembersInjector);
  }
}
