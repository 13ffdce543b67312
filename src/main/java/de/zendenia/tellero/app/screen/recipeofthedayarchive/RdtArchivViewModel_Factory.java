/*
 * Dagger factory for RdtArchivViewModel. get() takes a fresh event bus, archive interactor and
 * tracking interactor from the providers and calls the @Inject constructor with them in that
 * order. It then runs the members injector on the new object before returning it. create only
 * wraps the four arguments in a new factory.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class RdtArchivViewModel_Factory
    implements Factory<RdtArchivViewModel> {
  /**
   * Runs after construction, so any injected fields are set after the constructor has finished.
   */
  private final MembersInjector<RdtArchivViewModel> rdtArchivViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RdtArchivInteractor> interactorProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public RdtArchivViewModel_Factory(
      MembersInjector<RdtArchivViewModel> rdtArchivViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<RdtArchivInteractor> interactorProvider,
      Provider<TrackingInteractor> trackingInteractorProvider) {  
    this.rdtArchivViewModelMembersInjector = rdtArchivViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.interactorProvider = interactorProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public RdtArchivViewModel get() {
    // Every call builds a new view model; no instance is cached here.
    return (RdtArchivViewModel) MembersInjectors.injectMembers(
        rdtArchivViewModelMembersInjector, new RdtArchivViewModel(eventBusProvider.get(), interactorProvider.get(), trackingInteractorProvider.get()));
  }

  public static Factory<RdtArchivViewModel> create(
      MembersInjector<RdtArchivViewModel> rdtArchivViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<RdtArchivInteractor> interactorProvider,
      Provider<TrackingInteractor> trackingInteractorProvider) {  
    return new RdtArchivViewModel_Factory(rdtArchivViewModelMembersInjector, eventBusProvider, interactorProvider, trackingInteractorProvider);
  }
}
