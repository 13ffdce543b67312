/*
 * Runs an OAuth authorization-code login through AppAuth and refreshes tokens later.
 * performAuthorizationRequestWithParameters builds the authorize request with
 * getAuthorizationRequest and appendQuery. It then opens that request in a Custom Tab, and the
 * outcome goes to AuthCompletedActivity or AuthCanceledActivity. performInitialTokenRequest takes
 * an AuthorizationResponse and exchanges its code for tokens through callbacks.
 * performTokenRequestSync blocks while it trades a refresh token for a new TokenResponse. All
 * requests share the injected AuthorizationService and the client values and endpoints held in the
 * companion object.
 */
package de.zendenia.tellero.app.redux.features

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.cts.generated.events.CtsGlobalEventsTracking
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import de.tellero.foundation.ktor.backendUrl
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.asLog
import de.tellero.foundation.logging.logger.className
import de.zendenia.R
import de.zendenia.tellero.app.redux.features.interfaces.IOAuthFeature
import de.zendenia.tellero.app.screen.user.oauth.AuthCanceledActivity
import de.zendenia.tellero.app.screen.user.oauth.AuthCompletedActivity
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import java.net.URI
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class OAuthFeature(
    internal val authorizationService: AuthorizationService,
    private val analyticsTracker: CkAnalyticsTracker,
    private val context: Context
) : IOAuthFeature {
    companion object {
        /**
         * Compared with AuthorizationException.code in performTokenRequestSync to tell a rejected
         * refresh token apart from other token failures.
         */
        private const val AUTH_INVALID_REFRESH_TOKEN_CODE = 2002

        private const val CLIENT_ID = "YOUR_CLIENT_ID"
        /**
         * Sent through ClientSecretBasic, which puts the client ID and this secret into an HTTP
         * Basic Authorization header on each token request.
         */
        private const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
        /**
         * Redirect URI placed on each authorization request; the exchange built from the response
         * reuses it.
         */
        private const val REDIRECT_URL = "recipeapp://oauth"

        private val AUTHORIZE_URL = backendUrl("https://www.recipes.example/benutzer/oauth/v2/auth", "benutzer/oauth/v2/auth")
        private val TOKEN_URL = backendUrl("https://www.recipes.example/benutzer/oauth/v2/token", "benutzer/oauth/v2/token")
    }

    override fun performAuthorizationRequestWithParameters(
        urlEncodedParameters: String?,
        onError: (Throwable?) -> Unit
    ) {
        // Built fresh on each call, so the passed parameters and the two fixed query entries
        // belong to this request only.
        val authorizationRequest = getAuthorizationRequest(
            urlEncodedParameters = urlEncodedParameters
        )
        // Marks the start of the login before the browser opens; it is sent even when launching
        // fails below.
        analyticsTracker.trackEvent(CtsGlobalEventsTracking.login(CtsGlobalEventsTracking.LoginEventStep.Init))
        // The toolbar and the secondary toolbar both take the same color, resolved with a null
        // theme.
        val customTabsIntent: CustomTabsIntent = authorizationService.createCustomTabsIntentBuilder()
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.toolbarWithElevation,
                            null
                        )
                    )
                    .setSecondaryToolbarColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.toolbarWithElevation,
                            null
                        )
                    )
                    .build()
            )
            .build()
        // Android 12 and later reject a PendingIntent without an explicit mutability flag; it is
        // mutable so the completion intent can be filled in with the authorization result.
        val flags = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_MUTABLE
            else -> 0
        }
        // Only exceptions thrown while launching the request are caught here; they are recorded in
        // Crashlytics, logged and passed to onError, while the login's own outcome arrives at the
        // two activities.
        kotlin.runCatching {
            // Request codes 1 and 2 keep the completed and canceled PendingIntents separate.
            authorizationService.performAuthorizationRequest(
                authorizationRequest,
                PendingIntent.getActivity(
                    context,
                    1,
                    Intent(context, AuthCompletedActivity::class.java),
                    flags
                ),
                PendingIntent.getActivity(
                    context,
                    2,
                    Intent(context, AuthCanceledActivity::class.java),
                    flags
                ),
                customTabsIntent
            )
        }.onFailure { t ->
            Firebase.crashlytics.recordException(t)
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, className(), (null as String?).plusError(t))
            }
            onError(t)
        }
    }

    override fun performInitialTokenRequest(
        authResponse: AuthorizationResponse,
        onSuccess: (TokenResponse) -> Unit,
        onError: (Throwable?) -> Unit
    ) {
        // The Success event is sent on entry, before the token exchange below has any result.
        analyticsTracker.trackEvent(CtsGlobalEventsTracking.login(CtsGlobalEventsTracking.LoginEventStep.Success))
        val logger = CkLogger.instance
        if (logger.isLoggable(CkLogPriority.Debug)) {
            logger.log(CkLogPriority.Debug, className(), "performInitialTokenRequest")
        }
        // createTokenExchangeRequest carries the authorization code and redirect URI from
        // authResponse; the result arrives asynchronously in the lambda.
        authorizationService.performTokenRequest(
            authResponse.createTokenExchangeRequest(),
            ClientSecretBasic(CLIENT_SECRET)
        ) { response: TokenResponse?, ex: AuthorizationException? ->
            if (response != null) {
                val debugLogger = CkLogger.instance
                if (debugLogger.isLoggable(CkLogPriority.Debug)) {
                    debugLogger.log(CkLogPriority.Debug, className(), "performInitialTokenRequest - response != null")
                }
                // accessTokenExpirationTime is in milliseconds, as Date expects, and prints null
                // when the response has no expiry.
                val expirationLogger = CkLogger.instance
                if (expirationLogger.isLoggable(CkLogPriority.Debug)) {
                    expirationLogger.log(
                        CkLogPriority.Debug,
                        className(),
                        "performInitialTokenRequest: ${response.accessTokenExpirationTime?.let { Date(it) }}"
                    )
                }
                onSuccess(response)
            } else {
                val errorLogger = CkLogger.instance
                if (errorLogger.isLoggable(CkLogPriority.Error)) {
                    errorLogger.log(
                        CkLogPriority.Error,
                        className(),
                        "performInitialTokenRequest -> exception:".plusError(ex)
                    )
                }
                // ex may be null here, which onError accepts.
                onError(ex)
            }
        }
    }

    /**
     * Appends appendQuery to the raw query of uri and keeps any fragment at the end, e.g.
     * "h/a?x=1#f" with "y=2" becomes "h/a?x=1&y=2#f". When uri cannot be parsed, the method logs
     * the error and returns null.
     */
    private fun appendQuery(uri: String, appendQuery: String): URI? {
        return try {
            val oldUri = URI.create(uri)
            // The raw query and fragment keep their percent-encoding, so escaped characters are
            // not decoded and then encoded a second time.
            val newQuery = if (oldUri.rawQuery == null) {
                appendQuery
            } else {
                oldUri.rawQuery + "&" + appendQuery
            }
            // The fragment is cut off before the query, so a '?' inside the fragment is not taken
            // as the start of the query.
            URI(
                uri.substringBefore('#').substringBefore('?') + "?" + newQuery +
                    (oldUri.rawFragment?.let { "#$it" } ?: "")
            )
        } catch (e: Exception) {
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, className(), e.asLog())
            }
            null
        }
    }


    private fun getAuthorizationRequest(
        urlEncodedParameters: String?
    ): AuthorizationRequest {
        // orEmpty turns a null parameter string into no suffix, while "a=b" gives AUTHORIZE_URL +
        // "?a=b".
        val authorizeUrlWithParams = AUTHORIZE_URL + urlEncodedParameters?.let {
            "?$it"
        }.orEmpty()

        // The inner call adds featureFlag=hint and the outer one adds clean=1, so "a=b" ends as
        // "?a=b&featureFlag=hint&clean=1" when the authorize URL has no query of its own.
        val withFeatureFlag = appendQuery(
            appendQuery(authorizeUrlWithParams, "featureFlag=hint").toString(),
            "clean=1"
        ).toString()

        // The extended URL becomes the authorization endpoint, so the extra query entries go with
        // every login; response type code asks for an authorization code to exchange later.
        return AuthorizationRequest.Builder(
            AuthorizationServiceConfiguration(
                Uri.parse(withFeatureFlag),
                Uri.parse(TOKEN_URL)
            ),
            CLIENT_ID,
            ResponseTypeValues.CODE,
            Uri.parse(REDIRECT_URL)
        ).build()
    }

    /**
     * runBlocking holds the calling thread until the token callback resumes the coroutine, then
     * returns the refreshed TokenResponse or throws.
     */
    override fun performTokenRequestSync(
        refreshToken: String
    ): TokenResponse = runBlocking {
        // The refresh grant goes only to the token endpoint of this configuration; the plain
        // authorize URL just fills the required slot.
        val exchangeRequest = TokenRequest.Builder(
            AuthorizationServiceConfiguration(
                Uri.parse(AUTHORIZE_URL),
                Uri.parse(TOKEN_URL)
            ),
            CLIENT_ID,
        ).setGrantType(GrantTypeValues.REFRESH_TOKEN)
            .setRefreshToken(refreshToken)
            .build()

        // suspendCoroutine turns the callback into a single awaited result, and the continuation
        // resumes once per callback.
        val tokenResponse = suspendCoroutine<TokenResponse?> { continuation ->
            authorizationService.performTokenRequest(
                exchangeRequest,
                ClientSecretBasic(CLIENT_SECRET),
            ) { response, auth ->
                if (response != null) {
                    val logger = CkLogger.instance
                    if (logger.isLoggable(CkLogPriority.Error)) {
                        logger.log(
                            CkLogPriority.Error,
                            this@runBlocking.className(),
                            "performTokenRequestSync - response valid, expiration time ${response.accessTokenExpirationTime}"
                        )
                    }
                    continuation.resume(response)
                } else if (auth != null) {
                    val logger = CkLogger.instance
                    if (logger.isLoggable(CkLogPriority.Error)) {
                        logger.log(
                            CkLogPriority.Error,
                            this@runBlocking.className(),
                            "performTokenRequestSync - AuthorizationException, message:".plusError(auth)
                        )
                    }
                    // This code becomes InvalidRefreshTokenLogoutUserException so callers can tell
                    // a rejected refresh token apart from other AuthorizationExceptions, which are
                    // rethrown as they are.
                    if (auth.code == AUTH_INVALID_REFRESH_TOKEN_CODE) {
                        // refresh token is invalid
                        continuation.resumeWithException(
                            InvalidRefreshTokenLogoutUserException()
                        )
                    } else {
                        continuation.resumeWithException(auth)
                    }
                }
            }
        }

        // The continuation is typed nullable, so a null result still has to be checked here.
        tokenResponse ?: throw NullPointerException("TokenResponse is null")
    }
}
