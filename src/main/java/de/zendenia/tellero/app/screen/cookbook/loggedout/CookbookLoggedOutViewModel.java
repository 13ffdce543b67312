/*
 * Logged-out state view model for the cookbook; it adds no behaviour and passes the user service
 * and OAuth interactor to LoggedOutStateViewModel.
 */
package de.zendenia.tellero.app.screen.cookbook.loggedout;

import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateViewModel;

import javax.inject.Inject;

public class CookbookLoggedOutViewModel extends LoggedOutStateViewModel {

    @Inject
    public CookbookLoggedOutViewModel(final UserService userService, final OAuthInteractor oAuthInteractor) {
        super(userService, oAuthInteractor);
    }
}
