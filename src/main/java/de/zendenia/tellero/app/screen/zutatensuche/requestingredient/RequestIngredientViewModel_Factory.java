/*
 * Dagger factory that builds a request-ingredient view model with its no-argument constructor and
 * then applies the supplied members injector to it.
 */
package de.zendenia.tellero.app.screen.zutatensuche.requestingredient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RequestIngredientViewModel_Factory implements Factory<RequestIngredientViewModel> {
  private final MembersInjector<RequestIngredientViewModel> requestIngredientViewModelMembersInjector;

  public RequestIngredientViewModel_Factory(MembersInjector<RequestIngredientViewModel> requestIngredientViewModelMembersInjector) {
    this.requestIngredientViewModelMembersInjector = requestIngredientViewModelMembersInjector;
  }

  @Override
  public RequestIngredientViewModel get() {
    // A fresh view model is created on each get() call, and member injection runs only after
    // construction, so injected fields are not yet set inside the constructor.
    return MembersInjectors.injectMembers(requestIngredientViewModelMembersInjector, new RequestIngredientViewModel());
  }

  public static Factory<RequestIngredientViewModel> create(MembersInjector<RequestIngredientViewModel> requestIngredientViewModelMembersInjector) {
    return new RequestIngredientViewModel_Factory(requestIngredientViewModelMembersInjector);
  }
}
