/*
 * Checks before each outgoing request whether the stored access token has expired. If it has, it
 * fetches a new token synchronously and sets it as the bearer header of that request. Expiry is
 * read from preferences, and a lock makes concurrent requests wait for one refresh instead of each
 * starting its own.
 */
package de.zendenia.tellero.app.service.user;

import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import net.openid.appauth.TokenResponse;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OAuthRefreshIntercepter implements Interceptor {

    final OAuthInteractor oAuthInteractor;
    private final PreferencesService preferencesService;
    // Make sure we synchronize the actual refresh
    private final Object LOCK = new Object();

    public OAuthRefreshIntercepter(PreferencesService preferencesService, OAuthInteractor oAuthInteractor) {
        this.preferencesService = preferencesService;
        this.oAuthInteractor = oAuthInteractor;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request.Builder builder = chain.request().newBuilder();
        if (accessTokenExpired()) {
            // The first check runs without the lock, so requests with a valid token never wait.
            // The second check runs after waiting, so a thread skips the token request if the
            // stored expiry moved forward in the meantime.
            synchronized (LOCK) {
                // Check again after we got the lock
                if (accessTokenExpired()) {
                    TokenResponse response = oAuthInteractor.performTokenRequestSync();
                    if (response != null) {
                        setAuthHeader(builder, response.accessToken);
                    }
                }
            }
        }
        // When no refresh happened, or the token request gave no token, the request goes out with
        // its original headers.
        return chain.proceed(builder.build());
    }


    private boolean accessTokenExpired() {
        // No stored access token counts as not expired, so requests made while logged out pass
        // through without a refresh.
        if (preferencesService.oauthAccessToken().get() == null) {
            return false;
        }
        // subtract 1 seconds, so we have a bit of time for latency
        long expiresTime = preferencesService.oauthAccessTokenExpiresTime().get() - 1000;
        return expiresTime < System.currentTimeMillis();
    }

    private void setAuthHeader(Request.Builder builder, String token) {
        if (token != null) {
            builder.header("Authorization", String.format("Bearer %s", token));
        }
    }
}
