/*
 * Builds Shopping24ViewModel instances for Dagger. The constructor keeps a members injector and
 * one provider for each view-model constructor argument. Each get() call pulls a value from every
 * provider and constructs a new view model with them in a fixed order. It then runs member
 * injection on that object before returning it. create is a static shortcut to the constructor.
 */
package de.zendenia.tellero.app.sh24;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.sh24.service.Shopping24Service;

import javax.inject.Provider;

public final class Shopping24ViewModel_Factory implements Factory<Shopping24ViewModel> {
  /**
   * Runs after construction and fills the view model's injected members.
   */
  private final MembersInjector<Shopping24ViewModel> shopping24ViewModelMembersInjector;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<Shopping24Service> shopping24ServiceProvider;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  public Shopping24ViewModel_Factory(
      MembersInjector<Shopping24ViewModel> shopping24ViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<Shopping24Service> shopping24ServiceProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider) {
    this.shopping24ViewModelMembersInjector = shopping24ViewModelMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.shopping24ServiceProvider = shopping24ServiceProvider;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
  }

  @Override
  public Shopping24ViewModel get() {
    // Builds a new view model on every call. Whether the five dependencies are shared between
    // calls depends on each provider's own scope. The argument order must match the
    // Shopping24ViewModel constructor.
    return MembersInjectors.injectMembers(
        shopping24ViewModelMembersInjector,
        new Shopping24ViewModel(
            eventBusProvider.get(),
            resourcesProvider.get(),
            remoteConfigServiceProvider.get(),
            shopping24ServiceProvider.get(),
            adFreeInteractorProvider.get()));
  }

  /**
   * Only wraps the arguments in a new factory. No provider is called until get().
   */
  public static Factory<Shopping24ViewModel> create(
      MembersInjector<Shopping24ViewModel> shopping24ViewModelMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<Shopping24Service> shopping24ServiceProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider) {
    return new Shopping24ViewModel_Factory(
        shopping24ViewModelMembersInjector,
        eventBusProvider,
        resourcesProvider,
        remoteConfigServiceProvider,
        shopping24ServiceProvider,
        adFreeInteractorProvider);
  }
}
