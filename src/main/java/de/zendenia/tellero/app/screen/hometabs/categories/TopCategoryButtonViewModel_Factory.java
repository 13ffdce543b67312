/*
 * Builds TopCategoryButtonViewModel instances for dependency injection. Each get() call takes a
 * CategoriesInteractor from its provider, constructs a new view model with it, and then runs the
 * members injector on that instance. Field injection therefore happens after the constructor has
 * run.
 */
package de.zendenia.tellero.app.screen.hometabs.categories;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.screen.categories.CategoriesInteractor;

import javax.inject.Provider;

public final class TopCategoryButtonViewModel_Factory implements Factory<TopCategoryButtonViewModel> {
  private final MembersInjector<TopCategoryButtonViewModel> topCategoryButtonViewModelMembersInjector;

  private final Provider<CategoriesInteractor> categoriesInteractorProvider;

  public TopCategoryButtonViewModel_Factory(
      MembersInjector<TopCategoryButtonViewModel> topCategoryButtonViewModelMembersInjector,
      Provider<CategoriesInteractor> categoriesInteractorProvider) {
    this.topCategoryButtonViewModelMembersInjector = topCategoryButtonViewModelMembersInjector;
    this.categoriesInteractorProvider = categoriesInteractorProvider;
  }

  @Override
  public TopCategoryButtonViewModel get() {
    // Returns the same instance the members injector filled in, so callers get a fully injected
    // view model.
    return MembersInjectors.injectMembers(
        topCategoryButtonViewModelMembersInjector,
        new TopCategoryButtonViewModel(categoriesInteractorProvider.get()));
  }

  /**
   * Static shortcut that wires the two collaborators into a new factory.
   */
  public static Factory<TopCategoryButtonViewModel> create(
      MembersInjector<TopCategoryButtonViewModel> topCategoryButtonViewModelMembersInjector,
      Provider<CategoriesInteractor> categoriesInteractorProvider) {
    return new TopCategoryButtonViewModel_Factory(
        topCategoryButtonViewModelMembersInjector, categoriesInteractorProvider);
  }
}
