/*
 * Runs OAuth sign-in through the AppAuth library and keeps the resulting tokens in
 * PreferencesService. performAuthorizationRequest opens a custom tab for an authorization-code
 * request and routes the result to AuthCompletedActivity on success or to AuthFailedActivity
 * otherwise. The package-private performInitialTokenRequest exchanges an authorization response
 * for tokens and stores them. performTokenRequestSync trades the stored refresh token for a new
 * access token by blocking on AppAuth's callback, and clearOAuth wipes the stored token values.
 */
package de.zendenia.tellero.app.screen.user.oauth;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.res.ResourcesCompat;

import de.zendenia.R;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.inject.AppContext;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.screen.user.LoginTrackingInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ClientSecretBasic;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import java.util.concurrent.CountDownLatch;

import timber.log.Timber;

public class OAuthInteractor
{
    /**
     * CLIENT_ID identifies the client in the authorization and refresh requests; CLIENT_SECRET is
     * sent through ClientSecretBasic on both kinds of token call.
     */
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    /**
     * Redirect URI placed in the authorization request; the server returns the code to it, so it
     * must match the one the server expects for this client.
     */
    private static final String REDIRECT_URL = "recipeapp://oauth";

    public static final String AUTHORIZE_URL = "https://www.recipes.example/benutzer/oauth/v2/auth";
    public static final String TOKEN_URL = "https://www.recipes.example/benutzer/oauth/v2/token";

    private static final String TAG = "OAUTH";

    private final AuthorizationService authorizationService;
    private final AuthorizationServiceConfiguration authorizationServiceConfiguration;
    private final PreferencesService preferencesService;
    private final @AppContext Context context;
    private final EventBus eventBus;
    private final LoginTrackingInteractor loginTrackingInteractor;
    public final ErrorSupport errorSupport;

    public OAuthInteractor(AuthorizationService authorizationService,
                           AuthorizationServiceConfiguration authorizationServiceConfig,
                           PreferencesService preferencesService,
                           LoginTrackingInteractor loginTrackingInteractor,
                           EventBus eventBus,
                           @AppContext Context context,
                           ResourcesService resourcesService)
    {
        this.authorizationService = authorizationService;
        this.authorizationServiceConfiguration = authorizationServiceConfig;
        this.preferencesService = preferencesService;
        this.loginTrackingInteractor = loginTrackingInteractor;
        this.eventBus = eventBus;
        // ErrorSupport is built here from the event bus and a default error mapping rather than
        // injected, which is why ResourcesService is a constructor parameter with no field of its
        // own.
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resourcesService));
        this.context = context;
    }

    /**
     * Start Browser with AuthorizationRequest
     */
    public void performAuthorizationRequest(Origin origin)
    {
        // The "init" login event is tracked before the browser opens, so the attempt is recorded
        // even if no activity can show the tab.
        AuthorizationRequest authorizationRequest = getAuthorizationRequest();
        loginTrackingInteractor.trackLoginEvent(origin, "init", LoginTrackingInteractor.OAUTH_LOGIN_TYPE);

        CustomTabsIntent.Builder builder = authorizationService.createCustomTabsIntentBuilder();
        builder.setToolbarColor(ResourcesCompat.getColor(context.getResources(), R.color.primary, null));
        builder.setSecondaryToolbarColor(ResourcesCompat.getColor(context.getResources(), R.color.primary, null));

        CustomTabsIntent customTabsIntent = builder.build();

        try
        {
            // intent for success redirect
            int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
            // The flags are FLAG_MUTABLE from Android 12 on, where a mutability flag is required,
            // and 0 before; a mutable intent lets the result be added when it is sent. Request
            // codes 1 and 2 separate the success and error intents.
            PendingIntent pendingIntentSuccess = PendingIntent.getActivity(context, 1, new Intent(context, AuthCompletedActivity.class), pendingIntentFlags);
            // intent for error,cancel redirect
            PendingIntent pendingIntentError = PendingIntent.getActivity(context, 2, new Intent(context, AuthFailedActivity.class), pendingIntentFlags);
            authorizationService.performAuthorizationRequest(authorizationRequest, pendingIntentSuccess, pendingIntentError, customTabsIntent);
        }
        catch (ActivityNotFoundException exception)
        {
            // The exception is only logged and the method returns normally, so the caller gets no
            // signal that the browser did not open.
            Timber.tag(TAG).e(exception, "ActivityNotFoundException");
        }
    }

    /**
     * Perform Token Request
     *
     * @param authorizationResponse the authorization response to exchange for tokens
     */
    void performInitialTokenRequest(AuthorizationResponse authorizationResponse)
    {
        // This callback runs after the inner method has stored or cleared the tokens. On an
        // exception it logs and shows a toast with the error code; otherwise it resets
        // myCookbookId to null.
        performInitialTokenRequest(authorizationResponse, ((response, ex) -> {
            if (ex != null)
            {
                Timber.tag(TAG).e("performInitialTokenRequest -> exception: " + ex.getMessage());
                eventBus.fire(new ToastEvent("Login fehlgeschlagen. " + ex.error));
            }
            else
            {
                preferencesService.myCookbookId().set(null);
            }
        }));

    }

    private void performInitialTokenRequest(AuthorizationResponse authorizationResponse, AuthorizationService.TokenResponseCallback callback)
    {
        Timber.tag(TAG).d("performInitialTokenRequest");
        // The exchange request is derived from the authorization response, so it carries that
        // response's code and the original redirect URI; the secret goes into basic
        // authentication.
        ClientSecretBasic clientAuthentication = new ClientSecretBasic(CLIENT_SECRET);
        TokenRequest tokenRequest = authorizationResponse.createTokenExchangeRequest();
        authorizationService.performTokenRequest(tokenRequest, clientAuthentication, (tokenResponse, authorizationException) -> {
            // Tokens are stored only if the response includes a refresh token; a response with an
            // access token but no refresh token is handled like a failure and clears every stored
            // OAuth value.
            if (tokenResponse != null && tokenResponse.refreshToken != null)
            {
                preferencesService.oauthAccessToken().set(tokenResponse.accessToken);
                preferencesService.oauthRefreshToken().set(tokenResponse.refreshToken);
                preferencesService.oauthAccessTokenExpiresTime().set(tokenResponse.accessTokenExpirationTime);

                Timber.tag(TAG).d("performInitialTokenRequest - response != null");
                Timber.tag(TAG).d("performInitialTokenRequest: " + tokenResponse.accessTokenExpirationTime);
            }
            else
            {
                Timber.tag(TAG).d("performInitialTokenRequest clearOAuth");
                clearOAuth();
            }
            // Called in both branches, after storing or clearing, with AppAuth's original
            // arguments.
            callback.onTokenRequestCompleted(tokenResponse, authorizationException);
        });
    }

    /**
     * Performs Token Request synchron if refresh token is available
     *
     * @return {@link TokenResponse} or null if not successful
     */
    public TokenResponse performTokenRequestSync()
    {
        // Without a stored refresh token there is nothing to trade, so it returns null with no
        // network call.
        String refreshToken = this.preferencesService.oauthRefreshToken().get();
        Timber.tag(TAG).e("performTokenRequestSync hasRefreshtoken: " + (refreshToken != null));
        if (refreshToken == null)
            return null;

        // Unlike the initial exchange, the refresh request is built by hand with grant type
        // refresh_token against the injected service configuration.
        TokenRequest.Builder tokenRequestBuilder = new TokenRequest.Builder(authorizationServiceConfiguration, CLIENT_ID);
        tokenRequestBuilder.setGrantType("refresh_token");
        tokenRequestBuilder.setRefreshToken(refreshToken);
        TokenRequest tokenRequest = tokenRequestBuilder.build();
        ClientSecretBasic clientAuthentication = new ClientSecretBasic(CLIENT_SECRET);

        try
        {
            // Blocks this thread until AppAuth answers; a null response without an exception, such
            // as after an interrupted wait, falls through to return null.
            TokenResponse tokenResponse = performTokenRequestBlocking(tokenRequest, clientAuthentication);
            if (tokenResponse != null)
            {
                String accessToken = tokenResponse.accessToken;
                preferencesService.oauthAccessToken().set(accessToken);
                // The stored refresh token is replaced only when the response carries a new one.
                if (tokenResponse.refreshToken != null)
                    preferencesService.oauthRefreshToken().set(tokenResponse.refreshToken);
                preferencesService.oauthAccessTokenExpiresTime().set(tokenResponse.accessTokenExpirationTime);
                Timber.tag(TAG).e("performTokenRequestSync - response valid, expiration time" + tokenResponse.accessTokenExpirationTime);
                return tokenResponse;
            }
        }
        catch (AuthorizationException e)
        {
            Timber.tag(TAG).e("performTokenRequestSync - AuthorizationException, message: " + e.toJsonString());
            Timber.tag(TAG).e("performTokenRequestSync - AuthorizationException, cause: " + e.getCause());

            // Failures whose description is exactly "Network error" are only logged, so network
            // failures are not counted as login errors; every other AuthorizationException is
            // tracked with its code, error and description.
            if (!"Network error".equals(e.errorDescription))
            {
                String message = "performTokenRequestSync Error - c: " + e.code + ", e: " + e.error + ", ed: " + e.errorDescription;
                loginTrackingInteractor.trackLoginError(null, message, LoginTrackingInteractor.OAUTH_LOGIN_TYPE);
            }
        }
        return null;
    }

    /**
     * Create Authorization Request
     */
    private AuthorizationRequest getAuthorizationRequest()
    {
        // Authorization-code flow: response type "code" with the fixed redirect URI, and no scope
        // set on the builder.
        return new AuthorizationRequest.Builder(authorizationServiceConfiguration, CLIENT_ID, "code", Uri.parse(REDIRECT_URL)).build();
    }

    /**
     * Clear OAuth properties in SP
     */
    public void clearOAuth()
    {
        // performTokenRequestSync treats the resulting null refresh token as meaning there is no
        // session and returns null without a request.
        preferencesService.oauthAccessToken().set(null);
        preferencesService.oauthRefreshToken().set(null);
        preferencesService.oauthAccessTokenExpiresTime().set(null);
        preferencesService.oauthAccessTokenExpiresTime().set(null);
    }

    /**
     * AppAuth answers token requests only through a callback, so this waits for it. The callback
     * arrives on the main thread: call this from a background thread only. An interrupted wait
     * gives null.
     */
    private TokenResponse performTokenRequestBlocking(TokenRequest tokenRequest, ClientSecretBasic clientAuthentication)
            throws AuthorizationException
    {
        // One-element arrays let the lambda, which can only capture effectively final locals, pass
        // back the response and the exception; the single callback releases the latch count of
        // one.
        final TokenResponse[] response = new TokenResponse[1];
        final AuthorizationException[] exception = new AuthorizationException[1];
        final CountDownLatch answered = new CountDownLatch(1);
        authorizationService.performTokenRequest(tokenRequest, clientAuthentication, (tokenResponse, authorizationException) -> {
            response[0] = tokenResponse;
            exception[0] = authorizationException;
            answered.countDown();
        });
        try
        {
            answered.await();
        }
        catch (InterruptedException e)
        {
            // Restores the interrupt flag that the catch cleared, so code further up the stack can
            // still see the interruption.
            Thread.currentThread().interrupt();
            return null;
        }
        // The exception is checked first and rethrown, so performTokenRequestSync gets AppAuth
        // failures as a caught AuthorizationException rather than as a null response.
        if (exception[0] != null)
            throw exception[0];
        return response[0];
    }
}
