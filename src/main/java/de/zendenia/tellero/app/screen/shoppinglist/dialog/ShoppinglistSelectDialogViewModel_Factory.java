/*
 * Builds ShoppinglistSelectDialogViewModel instances for dependency injection. get() pulls a
 * ShoppinglistService and a UserService from their providers, passes them to the constructor, and
 * then runs the members injector over the new object before returning it. create is a static
 * shortcut that wraps the same three arguments in a factory.
 */
package de.zendenia.tellero.app.screen.shoppinglist.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.service.shoppinglist.ShoppinglistService;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class ShoppinglistSelectDialogViewModel_Factory implements Factory<ShoppinglistSelectDialogViewModel> {
  private final MembersInjector<ShoppinglistSelectDialogViewModel>
      shoppinglistSelectDialogViewModelMembersInjector;

  private final Provider<ShoppinglistService> shoppinglistServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public ShoppinglistSelectDialogViewModel_Factory(
      MembersInjector<ShoppinglistSelectDialogViewModel>
          shoppinglistSelectDialogViewModelMembersInjector,
      Provider<ShoppinglistService> shoppinglistServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.shoppinglistSelectDialogViewModelMembersInjector =
        shoppinglistSelectDialogViewModelMembersInjector;
    this.shoppinglistServiceProvider = shoppinglistServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ShoppinglistSelectDialogViewModel get() {
    // Each call asks both providers again and builds a new view model; it is returned only after
    // member injection has been applied to it.
    return MembersInjectors.injectMembers(
        shoppinglistSelectDialogViewModelMembersInjector,
        new ShoppinglistSelectDialogViewModel(
            shoppinglistServiceProvider.get(), userServiceProvider.get()));
  }

  public static Factory<ShoppinglistSelectDialogViewModel> create(
      MembersInjector<ShoppinglistSelectDialogViewModel>
          shoppinglistSelectDialogViewModelMembersInjector,
      Provider<ShoppinglistService> shoppinglistServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new ShoppinglistSelectDialogViewModel_Factory(
        shoppinglistSelectDialogViewModelMembersInjector,
        shoppinglistServiceProvider,
        userServiceProvider);
  }
}
