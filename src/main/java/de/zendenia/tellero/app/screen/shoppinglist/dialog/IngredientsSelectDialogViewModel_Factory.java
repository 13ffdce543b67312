/*
 * Dagger factory for IngredientsSelectDialogViewModel. Each get() builds a new view model with a
 * UserService taken from its Provider at that moment, then applies the members injector to that
 * instance before returning it.
 */
package de.zendenia.tellero.app.screen.shoppinglist.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class IngredientsSelectDialogViewModel_Factory implements Factory<IngredientsSelectDialogViewModel> {
  private final MembersInjector<IngredientsSelectDialogViewModel> ingredientsSelectDialogViewModelMembersInjector;
  private final Provider<UserService> userServiceProvider;

  public IngredientsSelectDialogViewModel_Factory(MembersInjector<IngredientsSelectDialogViewModel> ingredientsSelectDialogViewModelMembersInjector, Provider<UserService> userServiceProvider) {
    this.ingredientsSelectDialogViewModelMembersInjector = ingredientsSelectDialogViewModelMembersInjector;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public IngredientsSelectDialogViewModel get() {
    // Constructor injection happens first and field injection second, so injected fields are not
    // yet set while the constructor runs. create() simply wraps both dependencies in a new
    // factory.
    return MembersInjectors.injectMembers(ingredientsSelectDialogViewModelMembersInjector, new IngredientsSelectDialogViewModel(userServiceProvider.get()));
  }

  public static Factory<IngredientsSelectDialogViewModel> create(MembersInjector<IngredientsSelectDialogViewModel> ingredientsSelectDialogViewModelMembersInjector, Provider<UserService> userServiceProvider) {
    return new IngredientsSelectDialogViewModel_Factory(ingredientsSelectDialogViewModelMembersInjector, userServiceProvider);
  }
}
