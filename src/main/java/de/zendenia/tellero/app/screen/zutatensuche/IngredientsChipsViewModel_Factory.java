/*
 * Builds IngredientsChipsViewModel instances for Dagger: get() calls the no-argument constructor,
 * then passes the new object to the stored members injector so its injected fields are filled
 * before it is returned. The static create() is a shorthand for the constructor.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IngredientsChipsViewModel_Factory implements Factory<IngredientsChipsViewModel> {
  private final MembersInjector<IngredientsChipsViewModel> ingredientsChipsViewModelMembersInjector;

  public IngredientsChipsViewModel_Factory(
      MembersInjector<IngredientsChipsViewModel> ingredientsChipsViewModelMembersInjector) {
    this.ingredientsChipsViewModelMembersInjector = ingredientsChipsViewModelMembersInjector;
  }

  @Override
  public IngredientsChipsViewModel get() {
    // Construction runs before member injection, so injected fields are still unset inside the
    // constructor.
    return MembersInjectors.injectMembers(
        ingredientsChipsViewModelMembersInjector, new IngredientsChipsViewModel());
  }

  public static Factory<IngredientsChipsViewModel> create(
      MembersInjector<IngredientsChipsViewModel> ingredientsChipsViewModelMembersInjector) {
    return new IngredientsChipsViewModel_Factory(ingredientsChipsViewModelMembersInjector);
  }
}
