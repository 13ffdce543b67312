/*
 * Dagger factory for the empty-state view model: get() creates a new instance with the no-argument
 * constructor, then runs the stored members injector on it before returning it, so each call
 * yields a separate object. create() wraps the constructor.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IngredientsSearchEmptyStateViewModel_Factory
    implements Factory<IngredientsSearchEmptyStateViewModel> {
  private final MembersInjector<IngredientsSearchEmptyStateViewModel>
      ingredientsSearchEmptyStateViewModelMembersInjector;

  public IngredientsSearchEmptyStateViewModel_Factory(
      MembersInjector<IngredientsSearchEmptyStateViewModel>
          ingredientsSearchEmptyStateViewModelMembersInjector) {
    this.ingredientsSearchEmptyStateViewModelMembersInjector =
        ingredientsSearchEmptyStateViewModelMembersInjector;
  }

  @Override
  public IngredientsSearchEmptyStateViewModel get() {
    // Injection happens after construction, so no injected field is available inside the
    // constructor.
    return MembersInjectors.injectMembers(
        ingredientsSearchEmptyStateViewModelMembersInjector,
        new IngredientsSearchEmptyStateViewModel());
  }

  public static Factory<IngredientsSearchEmptyStateViewModel> create(
      MembersInjector<IngredientsSearchEmptyStateViewModel>
          ingredientsSearchEmptyStateViewModelMembersInjector) {
    return new IngredientsSearchEmptyStateViewModel_Factory(
        ingredientsSearchEmptyStateViewModelMembersInjector);
  }
}
