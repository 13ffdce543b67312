/*
 * Refreshes expired access tokens when OkHttp reports an authentication failure, returning either
 * a retry request or null to give up. The Redux store is resolved lazily from Hilt on first use,
 * and the refresh token is read from it synchronously. New tokens come from a blocking call to
 * oAuthFeature, and they are written back by dispatching UserTokensSet on the main context without
 * waiting. An invalid refresh token instead logs the user out and shows an error snackbar.
 */
package de.zendenia.tellero.app.network.oauth

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.EntryPointAccessors
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.hilt.StoreEntryPoint
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.InvalidRefreshTokenLogoutUserException
import de.zendenia.tellero.app.redux.features.interfaces.IOAuthFeature
import de.zendenia.tellero.app.redux.user.UserLoggedOut
import de.zendenia.tellero.app.redux.user.UserTokensSet
import de.zendenia.tellero.app.redux.user.selectRefreshToken
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.openid.appauth.TokenResponse
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.obratra.TypedStore

/**
 * OkHttp authenticator to refresh expired access tokens automatically.
 */
class OAuthAuthenticator(
    private val context: Context,
    private val oAuthFeature: IOAuthFeature,
    private val coroutineContextProvider: CoroutineContextProvider,
) : Authenticator {

    /**
     * Resolved on first access, so the entry point is only looked up once authenticate actually
     * needs the store.
     */
    private val store: TypedStore<AppState, Any> by lazy {
        EntryPointAccessors.fromApplication(context, StoreEntryPoint::class.java).store()
    }

    /**
     * Gives up when the failed request already carried an Authorization header or no refresh token is stored.
     * Otherwise it requests new tokens and retries the request with the new access token.
     */
    override fun authenticate(
        route: Route?,
        response: Response
    ): Request? {
        val authHeaderField = response.request.header("Authorization")
        // Returning null makes OkHttp hand the failed response to the caller. Every retry built
        // below carries an Authorization header, so a second failure ends here instead of looping.
        return if (authHeaderField != null) {
            null
        } else {
            // TODO: how to not block main thread here?
            val refreshToken = runBlocking(coroutineContextProvider.main) {
                selectRefreshToken(store.state)
            }
            if (refreshToken != null) {
                // Any exception from the blocking token request becomes a failure, so authenticate
                // returns null rather than throwing.
                val refreshSyncResult: Result<TokenResponse> = runCatching {
                    oAuthFeature.performTokenRequestSync(
                        refreshToken = refreshToken,
                    )
                }
                // The dispatch is launched and not awaited, so the retry below uses the response's
                // token directly. When the response carries no new refresh token, the old one is
                // kept.
                refreshSyncResult.onSuccess { tokenResponse ->
                    CoroutineScope(coroutineContextProvider.main).launch {
                        store.dispatch(
                            UserTokensSet(
                                authToken = tokenResponse.accessToken,
                                authTokenExpirationTime = tokenResponse.accessTokenExpirationTime,
                                refreshToken = tokenResponse.refreshToken ?: refreshToken,
                            ),
                        )
                    }
                }.onFailure { throwable ->
                    if (throwable is InvalidRefreshTokenLogoutUserException) {
                        // Only this exception ends the session; other failures keep the stored
                        // tokens and just give up on the retry.
                        CoroutineScope(coroutineContextProvider.main).launch {
                            store.dispatch(UserLoggedOut())
                            store.dispatch(
                                ShowSnackbar(
                                    model = CkSnackbarDisplayModel.StringResource(
                                        id = R.string.user_error_authorization_failed,
                                        category = CkSnackbarDisplayModel.Category.Danger,
                                    ),
                                ),
                            )
                        }
                    }
                }
                val refreshSyncResultAsNullable = refreshSyncResult.getOrNull()
                // Logs the new expiry as a Date, or null when the refresh failed.
                FirebaseCrashlytics.getInstance().log(
                    "APP-4925: Requested new access token. Now valid till ${
                        refreshSyncResultAsNullable?.accessTokenExpirationTime?.let {
                            Date(it)
                        }
                    }"
                )
                // Yields null, abandoning the retry, when the refresh failed or returned no access
                // token.
                refreshSyncResultAsNullable?.accessToken?.let { newAccessToken ->
                    response.request.newBuilder()
                        .header("Authorization", "Bearer $newAccessToken")
                        .build()
                }
            } else {
                null
            }
        }
    }
}
