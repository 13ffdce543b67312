/*
 * Gives OkHttp a retried request after the server rejects a call. It fetches a new token
 * synchronously through the OAuth interactor and resends the same request with a bearer
 * Authorization header, or gives up by returning null.
 */
package de.zendenia.tellero.app.service.user;

import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import net.openid.appauth.TokenResponse;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class OAuthAuthenticator implements Authenticator {

    final OAuthInteractor oAuthInteractor;

    public OAuthAuthenticator(OAuthInteractor oAuthInteractor) {
        this.oAuthInteractor = oAuthInteractor;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // Give up, we've already failed to authenticate.
        if (response.request().header("Authorization") != null) {
            return null;
        }

        TokenResponse tokenResponse = oAuthInteractor.performTokenRequestSync();
        if (tokenResponse == null || tokenResponse.accessToken == null) {
            return null; // Null indicates no attempt to authenticate.
        }

        return response.request().newBuilder()
                .header("Authorization", "Bearer " + tokenResponse.accessToken)
                .build();
    }

}
