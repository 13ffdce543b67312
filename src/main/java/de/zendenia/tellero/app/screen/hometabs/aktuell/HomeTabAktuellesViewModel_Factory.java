/*
 * Creates HomeTabAktuellesViewModel instances for Dagger. get() takes one instance from each of
 * six providers, passes them to the constructor, and then runs the members injector for field
 * injection before returning the model. create() is a static wrapper around the constructor for
 * generated component code.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class HomeTabAktuellesViewModel_Factory
    implements Factory<HomeTabAktuellesViewModel> {
  /**
   * Applied after construction, so fields it injects are not yet set while the view model
   * constructor runs.
   */
  private final MembersInjector<HomeTabAktuellesViewModel> homeTabAktuellesViewModelMembersInjector;

  private final Provider<ProUserInteractor> proUserInteractorProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  /**
   * Unlike the other fields, the name has no Provider suffix, but it holds a Provider of
   * ContextProvider.
   */
  private final Provider<ContextProvider> contextProvider;

  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  public HomeTabAktuellesViewModel_Factory(
      MembersInjector<HomeTabAktuellesViewModel> homeTabAktuellesViewModelMembersInjector,
      Provider<ProUserInteractor> proUserInteractorProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ContextProvider> contextProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider) {
    this.homeTabAktuellesViewModelMembersInjector = homeTabAktuellesViewModelMembersInjector;
    this.proUserInteractorProvider = proUserInteractorProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventBusProvider = eventBusProvider;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
  }

  @Override
  public HomeTabAktuellesViewModel get() {
    // Arguments follow the constructor's parameter order, so the event bus comes before the
    // ad-free interactor.
    HomeTabAktuellesViewModel model =
        new HomeTabAktuellesViewModel(
            proUserInteractorProvider.get(),
            preferencesServiceProvider.get(),
            contextProvider.get(),
            resourcesProvider.get(),
            eventBusProvider.get(),
            adFreeInteractorProvider.get());
    // Field injection runs last, on the finished instance.
    MembersInjectors.injectMembers(homeTabAktuellesViewModelMembersInjector, model);
    return model;
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public static Factory<HomeTabAktuellesViewModel> create(
      MembersInjector<HomeTabAktuellesViewModel> homeTabAktuellesViewModelMembersInjector,
      Provider<ProUserInteractor> proUserInteractorProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<ContextProvider> contextProvider,
      Provider<ResourcesService> resourcesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider) {
    return new HomeTabAktuellesViewModel_Factory(
        homeTabAktuellesViewModelMembersInjector,
        proUserInteractorProvider,
        preferencesServiceProvider,
        contextProvider,
        resourcesProvider,
        eventBusProvider,
        adFreeInteractorProvider);
  }
}
