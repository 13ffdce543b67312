/*
 * Dagger Factory that creates RecentRecipesTeaserViewModel. get() takes one instance from each of
 * the three providers, passes them to the constructor, and then runs the members injector on the
 * new object before returning it. Each call to get() builds a new view model; nothing is cached
 * here. create() is a static shortcut for the constructor and takes the same four arguments.
 */
package de.zendenia.tellero.app.screen.search.start.inspiration;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesService;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;

import javax.inject.Provider;

public final class RecentRecipesTeaserViewModel_Factory implements Factory<RecentRecipesTeaserViewModel> {
  private final MembersInjector<RecentRecipesTeaserViewModel> recentRecipesTeaserViewModelMembersInjector;
  private final Provider<RecentRecipesService> recentRecipesServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider;

  public RecentRecipesTeaserViewModel_Factory(
      MembersInjector<RecentRecipesTeaserViewModel> recentRecipesTeaserViewModelMembersInjector,
      Provider<RecentRecipesService> recentRecipesServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider) {
    this.recentRecipesTeaserViewModelMembersInjector = recentRecipesTeaserViewModelMembersInjector;
    this.recentRecipesServiceProvider = recentRecipesServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.partnerRecipeTrackingInteractorProvider = partnerRecipeTrackingInteractorProvider;
  }

  /**
   * Providers are called in constructor parameter order: service, then event bus, then tracking
   * interactor. Member injection runs only after construction, so injected members are not yet set
   * while the constructor body runs.
   */
  @Override
  public RecentRecipesTeaserViewModel get() {
    return MembersInjectors.injectMembers(
        recentRecipesTeaserViewModelMembersInjector,
        new RecentRecipesTeaserViewModel(
            recentRecipesServiceProvider.get(),
            eventBusProvider.get(),
            partnerRecipeTrackingInteractorProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and simply forwards them.
   */
  public static Factory<RecentRecipesTeaserViewModel> create(
      MembersInjector<RecentRecipesTeaserViewModel> recentRecipesTeaserViewModelMembersInjector,
      Provider<RecentRecipesService> recentRecipesServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider) {
    return new RecentRecipesTeaserViewModel_Factory(
        recentRecipesTeaserViewModelMembersInjector,
        recentRecipesServiceProvider,
        eventBusProvider,
        partnerRecipeTrackingInteractorProvider);
  }
}
