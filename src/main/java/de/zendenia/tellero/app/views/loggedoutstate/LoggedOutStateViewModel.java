/*
 * Exposes whether the current user is logged out and starts the OAuth authorization flow when its
 * call-to-action command fires. onViewModelCreated subscribes to the user-state stream, bound to
 * the lifecycle, and then wires the command. The screenContext field is set by params injection or
 * by setScreenContext. It is read only when the command fires, so it can change at any time before
 * a click.
 */
package de.zendenia.tellero.app.views.loggedoutstate;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import de.zendenia.tellero.app.service.user.UserLoginState;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import rx.schedulers.Schedulers;

public class LoggedOutStateViewModel extends BaseViewModel
{
    public final Value<Boolean> isLoggedOut = Value.create();
    public final Command<Void> callToActionCommand = createAndBindCommand();

    public final UserService userService;

    private final OAuthInteractor oAuthInteractor;
    public ScreenContext screenContext;

    public LoggedOutStateViewModel(final UserService userService,
                                   final OAuthInteractor oAuthInteractor)
    {
        this.userService = userService;
        this.oAuthInteractor = oAuthInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState)
    {
        userService.currentUserState().asObservable()
            .subscribeOn(Schedulers.io())
            .compose(bindToLifecycle())
            .subscribe(userState -> isLoggedOut.set(userState != UserLoginState.LOGGED_IN));
        bindCommands();
    }

    public void setScreenContext(final ScreenContext screenContext)
    {
        this.screenContext = screenContext;
    }

    private void bindCommands()
    {
        callToActionCommand.asObservable().subscribe(new SubscriberAdapter<Void>()
        {
            @Override
            public void onNext(final Void aVoid)
            {
                // Without a screen context the authorization request gets a null origin. Otherwise
                // the origin is built from the context's tracking name, with null as the second
                // argument.
                oAuthInteractor.performAuthorizationRequest(screenContext != null ? Origin.from(screenContext.trackingName(), null) : null);
            }
        });
    }
}
