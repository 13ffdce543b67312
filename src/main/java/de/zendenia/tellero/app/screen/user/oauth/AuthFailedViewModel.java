/*
 * Turns the intent that opened the failure screen into an error message. processIntentData reads
 * the AuthorizationException stored in the intent, logs it, reports it as an OAuth login error,
 * and publishes its JSON form to errorMessage for the view.
 */
package de.zendenia.tellero.app.screen.user.oauth;

import android.content.Intent;
import android.os.Bundle;

import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.screen.user.LoginTrackingInteractor;
import net.openid.appauth.AuthorizationException;

import timber.log.Timber;

public class AuthFailedViewModel extends BaseViewModel
{
    public Value<String> errorMessage = Value.create();

    private final LoginTrackingInteractor loginTrackingInteractor;

    public AuthFailedViewModel(LoginTrackingInteractor loginTrackingInteractor)
    {
        this.loginTrackingInteractor = loginTrackingInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        super.onViewModelCreated(savedInstanceState);
    }

    public void processIntentData(Intent intent)
    {
        // If the intent has no extras, or its extras hold no AuthorizationException, errorMessage
        // stays unset and nothing is tracked.
        if (intent != null && intent.getExtras() != null)
        {
            AuthorizationException exception = AuthorizationException.fromIntent(intent);
            if (exception != null)
            {
                // When the user cancelled the flow, back navigation is requested; the logging,
                // tracking and message below still run after it.
                if (exception.code == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.code)
                    navigate().back();

                Timber.tag("OAUTH").e("AuthFailedViewModel:" + exception.toJsonString());
                String message = "AuthFailedViewModel: c: " + exception.code + ", e: " + exception.error + ", ed: " + exception.errorDescription;
                loginTrackingInteractor.trackLoginError(null, message, LoginTrackingInteractor.OAUTH_LOGIN_TYPE);
                errorMessage.set(exception.toJsonString());
            }
        }
    }
}
