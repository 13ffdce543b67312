/*
 * Makes OkHttp requests that already carry an Authorization header use a current OAuth token from
 * the Redux store. For such a request, intercept reads the stored token and its expiry. If the
 * token has more than the buffer time left, it puts the stored token in the header when the header
 * differs. Otherwise it trades the refresh token for new tokens, stores them with UserTokensSet
 * and attaches the new bearer token. A refresh token that is rejected or missing logs the user out
 * and shows an error snackbar. Requests without the header pass through unchanged.
 */
package de.zendenia.tellero.app.network.oauth

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.hilt.StoreEntryPoint
import de.zendenia.tellero.app.redux.features.InvalidRefreshTokenLogoutUserException
import de.zendenia.tellero.app.redux.features.interfaces.IOAuthFeature
import de.zendenia.tellero.app.redux.user.UserLoggedOut
import de.zendenia.tellero.app.redux.user.selectOAuthToken
import de.zendenia.tellero.app.redux.user.selectOAuthTokenExpirationTime
import de.zendenia.tellero.app.redux.user.selectRefreshToken
import de.zendenia.tellero.app.redux.user.UserTokensSet
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class OAuthRefreshInterceptor(
    private val context: Context,
    internal val oAuthFeature: IOAuthFeature,
    private val coroutineContextProvider: CoroutineContextProvider
) : Interceptor {

    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
        /**
         * Five minutes in milliseconds. A token that expires at 1,000,000 ms counts as valid until
         * 700,000 ms and is refreshed after that.
         */
        private const val BUFFER_TIME_IN_MS = 300000
    }

    /**
     * Resolved through the Hilt entry point on first use rather than at construction, then reused
     * for every request.
     */
    private val store by lazy {
        EntryPointAccessors
            .fromApplication(context, StoreEntryPoint::class.java)
            .store()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // Only requests sent with an Authorization header are managed. The header's value is
        // compared with the stored token below.
        val attachedAuthHeader = request.headers[AUTHORIZATION_HEADER] ?: return chain.proceed(builder.build())

        // Requests from several OkHttp threads take turns here, so their token checks and
        // refreshes do not overlap.
        synchronized(this) {
            // Blocks the calling network thread until the store work on the main context finishes.
            // The token request itself moves to the io context below.
            runBlocking(coroutineContextProvider.main) {

                // With no stored token nothing is changed, and the request goes out with the
                // header it already has.
                val currentToken = selectOAuthToken(store.state)
                    ?: return@runBlocking

                when {
                    // token is still valid for longer than the buffer time
                    selectOAuthTokenExpirationTime(store.state) - BUFFER_TIME_IN_MS >= System.currentTimeMillis()
                    -> {
                        if (attachedAuthHeader != currentToken) { //only if attached token differs from the current token
                            setAuthHeader(builder, currentToken)
                        }
                    }
                    else -> {
                        // Any exception from reading the refresh token or from the token request
                        // ends up in onFailure. In every failure case the request is still sent
                        // with its original header.
                        kotlin.runCatching {
                            // A missing refresh token throws NullPointerException here, and
                            // onFailure handles it the same way as a rejected refresh token.
                            val refreshToken = selectRefreshToken(store.state)!!
                            withContext(coroutineContextProvider.io) {
                                oAuthFeature.performTokenRequestSync(refreshToken)
                            }
                        }.onSuccess { tokenResponse ->
                            store.dispatch(
                                UserTokensSet(
                                    tokenResponse.accessToken,
                                    tokenResponse.accessTokenExpirationTime,
                                    tokenResponse.refreshToken ?: selectRefreshToken(store.state)
                                )
                            )
                            // The new access token is sent with the Bearer prefix. The store above
                            // keeps the previous refresh token if the response has no new one.
                            setAuthHeader(builder, "Bearer ${tokenResponse.accessToken}")
                        }.onFailure { throwable ->
                            if (throwable is InvalidRefreshTokenLogoutUserException || throwable is NullPointerException) {
                                // Only these two failure types log the user out. Other errors,
                                // such as network failures, leave the session in place.
                                store.dispatch(UserLoggedOut())
                                store.dispatch(
                                    ShowSnackbar(
                                        CkSnackbarDisplayModel.StringResource(
                                            id = R.string.user_error_authorization_failed,
                                            category = CkSnackbarDisplayModel.Category.Danger
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        return chain.proceed(builder.build())
    }

    /**
     * A null token leaves any header already on the builder in place.
     */
    private fun setAuthHeader(builder: Request.Builder, token: String?) {
        if (token != null) {
            builder.header(AUTHORIZATION_HEADER, token)
        }
    }
}
