/*
 * Builds CookbookLoggedOutViewModel for Dagger: each get call asks both providers for their
 * instances, constructs the view model with them and then runs the members injector on it. create
 * is a static shorthand for the constructor.
 */
package de.zendenia.tellero.app.screen.cookbook.loggedout;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import de.zendenia.tellero.app.service.user.UserService;

import javax.inject.Provider;

public final class CookbookLoggedOutViewModel_Factory implements Factory<CookbookLoggedOutViewModel> {
  /**
   * Fills injectable fields or methods after construction, which the constructor arguments do not
   * cover.
   */
  private final MembersInjector<CookbookLoggedOutViewModel> cookbookLoggedOutViewModelMembersInjector;
  private final Provider<UserService> userServiceProvider;
  private final Provider<OAuthInteractor> oAuthInteractorProvider;

  public CookbookLoggedOutViewModel_Factory(
      MembersInjector<CookbookLoggedOutViewModel> cookbookLoggedOutViewModelMembersInjector, Provider<UserService> userServiceProvider, Provider<OAuthInteractor> oAuthInteractorProvider) {  
    this.cookbookLoggedOutViewModelMembersInjector = cookbookLoggedOutViewModelMembersInjector;
    this.userServiceProvider = userServiceProvider;
    this.oAuthInteractorProvider = oAuthInteractorProvider;
  }

  @Override
  public CookbookLoggedOutViewModel get() {  
    // Providers are queried on every call, so whether UserService and OAuthInteractor are shared
    // between view models depends on their bindings, not on this factory; members injection always
    // sees a fully constructed object.
    return MembersInjectors.injectMembers(
        cookbookLoggedOutViewModelMembersInjector, new CookbookLoggedOutViewModel(userServiceProvider.get(), oAuthInteractorProvider.get()));
  }

  public static Factory<CookbookLoggedOutViewModel> create(
      MembersInjector<CookbookLoggedOutViewModel> cookbookLoggedOutViewModelMembersInjector, Provider<UserService> userServiceProvider, Provider<OAuthInteractor> oAuthInteractorProvider) {  
    return new CookbookLoggedOutViewModel_Factory(cookbookLoggedOutViewModelMembersInjector, userServiceProvider, oAuthInteractorProvider);
  }
}
