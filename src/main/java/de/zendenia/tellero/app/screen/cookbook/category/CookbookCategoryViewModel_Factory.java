/*
 * Dagger factory that builds CookbookCategoryViewModel from one provider per constructor
 * dependency and then runs member injection on the new instance. The component calls create once
 * to get the factory, and each get() then yields a fresh view model, because a new instance is
 * constructed on every call and not cached here. Provider order in the constructor and in create
 * matches the view model's constructor order, which get() relies on when it passes the resolved
 * values positionally.
 */
package de.zendenia.tellero.app.screen.cookbook.category;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.service.NetworkService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class CookbookCategoryViewModel_Factory implements Factory<CookbookCategoryViewModel> {
  /**
   * Applied after construction, so injected members exist only once the constructor has returned.
   */
  private final MembersInjector<CookbookCategoryViewModel> cookbookCategoryViewModelMembersInjector;
  private final Provider<CookbookService> cookbookServiceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ResourcesService> resourcesServiceProvider;
  private final Provider<TrackingInteractor> trackingInteractorProvider;
  private final Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider;
  private final Provider<ProUserInteractor> proUserInteractorProvider;
  private final Provider<PreferencesService> preferencesProvider;
  private final Provider<NetworkService> networkServiceProvider;
  private final Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider;

  public CookbookCategoryViewModel_Factory(
      MembersInjector<CookbookCategoryViewModel> cookbookCategoryViewModelMembersInjector,
      Provider<CookbookService> cookbookServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider,
      Provider<ProUserInteractor> proUserInteractorProvider,
      Provider<PreferencesService> preferencesProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider) {
    this.cookbookCategoryViewModelMembersInjector = cookbookCategoryViewModelMembersInjector;
    this.cookbookServiceProvider = cookbookServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.cookbookRecipeInteractorProvider = cookbookRecipeInteractorProvider;
    this.proUserInteractorProvider = proUserInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.partnerRecipeTrackingInteractorProvider = partnerRecipeTrackingInteractorProvider;
  }

  /**
   * Resolves every provider on each call, in the view model's constructor order: cookbook service,
   * event bus, resources, tracking, recipe interactor, pro-user interactor, preferences, network
   * and partner tracking. Any scoping of those dependencies lives in the providers, not here.
   */
  @Override
  public CookbookCategoryViewModel get() {
    CookbookCategoryViewModel instance = new CookbookCategoryViewModel(
        cookbookServiceProvider.get(),
        eventBusProvider.get(),
        resourcesServiceProvider.get(),
        trackingInteractorProvider.get(),
        cookbookRecipeInteractorProvider.get(),
        proUserInteractorProvider.get(),
        preferencesProvider.get(),
        networkServiceProvider.get(),
        partnerRecipeTrackingInteractorProvider.get());
    // Runs after the constructor, so the constructor itself cannot rely on member-injected fields.
    MembersInjectors.injectMembers(cookbookCategoryViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Static entry point used by the component; it only stores the providers and resolves nothing
   * until get() is called.
   */
  public static Factory<CookbookCategoryViewModel> create(
      MembersInjector<CookbookCategoryViewModel> cookbookCategoryViewModelMembersInjector,
      Provider<CookbookService> cookbookServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider,
      Provider<ProUserInteractor> proUserInteractorProvider,
      Provider<PreferencesService> preferencesProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider) {
    return new CookbookCategoryViewModel_Factory(cookbookCategoryViewModelMembersInjector, cookbookServiceProvider, eventBusProvider, resourcesServiceProvider, trackingInteractorProvider, cookbookRecipeInteractorProvider, proUserInteractorProvider, preferencesProvider, networkServiceProvider, partnerRecipeTrackingInteractorProvider);
  }
}
