/*
 * Supplies RefreshButtonViewModel instances for dependency injection. Each get() fetches the
 * EventBus from its provider, constructs a new view model and applies member injection to it
 * before returning it. The screen context is not set here; it stays null until RefreshButtonParams
 * injects it.
 */
package de.zendenia.tellero.app.views.button.refresh;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;

import javax.inject.Provider;

public final class RefreshButtonViewModel_Factory implements Factory<RefreshButtonViewModel> {
  private final MembersInjector<RefreshButtonViewModel> refreshButtonViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  public RefreshButtonViewModel_Factory(
      MembersInjector<RefreshButtonViewModel> refreshButtonViewModelMembersInjector,
      Provider<EventBus> eventBusProvider) {
    this.refreshButtonViewModelMembersInjector = refreshButtonViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public RefreshButtonViewModel get() {
    return MembersInjectors.injectMembers(
        refreshButtonViewModelMembersInjector, new RefreshButtonViewModel(eventBusProvider.get()));
  }

  public static Factory<RefreshButtonViewModel> create(
      MembersInjector<RefreshButtonViewModel> refreshButtonViewModelMembersInjector,
      Provider<EventBus> eventBusProvider) {
    // Only stores the dependencies; the EventBus is not resolved until the first get().
    return new RefreshButtonViewModel_Factory(refreshButtonViewModelMembersInjector, eventBusProvider);
  }
}
