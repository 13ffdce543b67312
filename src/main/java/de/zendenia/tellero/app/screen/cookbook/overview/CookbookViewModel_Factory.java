/*
 * Dagger factory that builds CookbookViewModel instances. It keeps one Provider for each
 * constructor dependency plus a MembersInjector. get() takes a value from every provider in
 * constructor order, constructs the view model and then runs member injection on it. The static
 * create method only wraps the constructor, so both must keep the same parameter order.
 */
package de.zendenia.tellero.app.screen.cookbook.overview;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.cookbook.CookbookCategoryInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.ui.featureinfo.FeatureHighlightInteractor;

import javax.inject.Provider;

public final class CookbookViewModel_Factory implements Factory<CookbookViewModel> {
  /**
   * Applied after construction, so anything it injects is not yet set while the CookbookViewModel
   * constructor runs.
   */
  private final MembersInjector<CookbookViewModel> cookbookViewModelMembersInjector;

  private final Provider<CookbookService> cookbookServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FeatureHighlightInteractor> featureHighlightInteractorProvider;

  private final Provider<CookbookCategoryInteractor> cookbookCategoryInteractorProvider;

  public CookbookViewModel_Factory(
      MembersInjector<CookbookViewModel> cookbookViewModelMembersInjector,
      Provider<CookbookService> cookbookServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<UserService> userServiceProvider,
      Provider<FeatureHighlightInteractor> featureHighlightInteractorProvider,
      Provider<CookbookCategoryInteractor> cookbookCategoryInteractorProvider) {
    this.cookbookViewModelMembersInjector = cookbookViewModelMembersInjector;
    this.cookbookServiceProvider = cookbookServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.userServiceProvider = userServiceProvider;
    this.featureHighlightInteractorProvider = featureHighlightInteractorProvider;
    this.cookbookCategoryInteractorProvider = cookbookCategoryInteractorProvider;
  }

  /**
   * Each call builds a new view model. Whether the dependencies are shared between instances
   * depends on the providers passed in, not on this factory.
   */
  @Override
  public CookbookViewModel get() {
    CookbookViewModel instance =
        new CookbookViewModel(
            cookbookServiceProvider.get(),
            eventBusProvider.get(),
            resourcesServiceProvider.get(),
            trackingInteractorProvider.get(),
            userServiceProvider.get(),
            featureHighlightInteractorProvider.get(),
            cookbookCategoryInteractorProvider.get());
    // Runs member injection on the freshly constructed instance before it is handed out.
    MembersInjectors.injectMembers(cookbookViewModelMembersInjector, instance);
    return instance;
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same arguments in
   * the same order.
   */
  public static Factory<CookbookViewModel> create(
      MembersInjector<CookbookViewModel> cookbookViewModelMembersInjector,
      Provider<CookbookService> cookbookServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<UserService> userServiceProvider,
      Provider<FeatureHighlightInteractor> featureHighlightInteractorProvider,
      Provider<CookbookCategoryInteractor> cookbookCategoryInteractorProvider) {
    return new CookbookViewModel_Factory(
        cookbookViewModelMembersInjector,
        cookbookServiceProvider,
        eventBusProvider,
        resourcesServiceProvider,
        trackingInteractorProvider,
        userServiceProvider,
        featureHighlightInteractorProvider,
        cookbookCategoryInteractorProvider);
  }
}
