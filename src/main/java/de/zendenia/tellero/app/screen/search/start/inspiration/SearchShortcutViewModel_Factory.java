/*
 * Dagger Factory for SearchShortcutViewModel. get() builds a new instance with the no-argument
 * constructor, then runs the members injector on it, so every call returns a separate view model.
 * create() just wraps the constructor.
 */
package de.zendenia.tellero.app.screen.search.start.inspiration;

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
