package de.zendenia.tellero.app.redux.features.interfaces

import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenResponse

interface IOAuthFeature {

  /**
   * onError gets the failure, or null when there is none to report.
   */
  fun performAuthorizationRequestWithParameters(urlEncodedParameters: String?, onError: Function1<Throwable?, Unit>)

  fun performInitialTokenRequest(
    authResponse: AuthorizationResponse,
    onSuccess: Function1<TokenResponse, Unit>,
    onError: Function1<Throwable?, Unit>
  )

  /**
   * Returns the TokenResponse directly rather than through callbacks, so the caller waits for it.
   */
  fun performTokenRequestSync(refreshToken: String): TokenResponse
}
