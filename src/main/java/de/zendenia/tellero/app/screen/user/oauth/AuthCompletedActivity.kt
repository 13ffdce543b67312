/*
 * Completes an OAuth login from the launching intent: the AuthorizationResponse it carries is
 * passed to the OAuth feature for the initial token request, and the outcome is turned into
 * dispatched actions. On success the access token, its expiry and the refresh token go out in
 * UserTokensSet, followed by UserLoginRequest. On failure UserLoginFailed is dispatched, followed
 * by an error snackbar. finish() is called right after the request is started, not from either
 * callback.
 */
package de.zendenia.tellero.app.screen.user.oauth

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.R
import de.zendenia.tellero.app.redux.common.Dispatcher
import de.zendenia.tellero.app.redux.features.interfaces.IOAuthFeature
import de.zendenia.tellero.app.redux.user.InitialTokenLoadException
import de.zendenia.tellero.app.redux.user.UserLoginFailed
import de.zendenia.tellero.app.redux.user.UserLoginRequest
import de.zendenia.tellero.app.redux.user.UserTokensSet
import javax.inject.Inject
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenResponse

@AndroidEntryPoint
class AuthCompletedActivity : Hilt_AuthCompletedActivity() {

    @Inject lateinit var oAuthFeature: IOAuthFeature
    @Inject lateinit var dispatcher: Dispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent == null) {
            return
        }
        if (intent.extras == null) {
            return
        }

        // fromIntent gives null when the intent holds no response; then no request is made and the
        // activity is not finished.
        AuthorizationResponse.fromIntent(intent)?.let { resp ->
            oAuthFeature.performInitialTokenRequest(resp, { tokens: TokenResponse ->
                dispatcher.dispatch(UserTokensSet(tokens.accessToken, tokens.accessTokenExpirationTime, tokens.refreshToken))
                // Comes after UserTokensSet, so the tokens are dispatched before the login request
                // is.
                dispatcher.dispatch(UserLoginRequest())
            }, { e: Throwable? ->
                dispatcher.dispatch(UserLoginFailed(InitialTokenLoadException(e ?: IllegalStateException("token request failed"))))
                // A null error was already wrapped in an IllegalStateException above, so the
                // failure action always carries a cause.
                dispatcher.dispatch(ShowSnackbar(CkSnackbarDisplayModel.StringResource(R.string.error_logging_in, CkSnackbarDisplayModel.Category.Danger)))
            })
            finish()
        }
    }

}
