/*
 * Dagger factory that builds RdtArchivDateViewModel instances. get constructs a view model with
 * the EventBus supplied by the provider and then runs the members injector over it, so both
 * constructor injection and field injection apply. create only stores the two arguments in a new
 * factory.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;

import javax.inject.Provider;

public final class RdtArchivDateViewModel_Factory implements Factory<RdtArchivDateViewModel> {
  private final MembersInjector<RdtArchivDateViewModel> rdtArchivDateViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  public RdtArchivDateViewModel_Factory(
      MembersInjector<RdtArchivDateViewModel> rdtArchivDateViewModelMembersInjector,
      Provider<EventBus> eventBusProvider) {
    this.rdtArchivDateViewModelMembersInjector = rdtArchivDateViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public RdtArchivDateViewModel get() {
    // Each call builds a new view model instance. Member injection runs after construction, so
    // injected fields are not yet set inside the constructor.
    return (RdtArchivDateViewModel)
        MembersInjectors.injectMembers(
            rdtArchivDateViewModelMembersInjector, new RdtArchivDateViewModel(eventBusProvider.get()));
  }

  public static Factory<RdtArchivDateViewModel> create(
      MembersInjector<RdtArchivDateViewModel> rdtArchivDateViewModelMembersInjector,
      Provider<EventBus> eventBusProvider) {
    return new RdtArchivDateViewModel_Factory(
        rdtArchivDateViewModelMembersInjector, eventBusProvider);
  }
}
