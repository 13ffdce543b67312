package de.zendenia.tellero.app.redux.features.interfaces

import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenResponse

interface IOAuthFeature {

  /**
   * onError takes Nothing?, so null is the only value it can ever receive.
   */
  fun performAuthorizationRequestWithParameters(urlEncodedParameters: String, onError: Function1<Nothing?, Unit>)

  fun performInitialTokenRequest(
    authResponse: AuthorizationResponse,
    onSuccess: Function1<TokenResponse?, Unit>,
    onError: Function1<Nothing?, Unit>
  )

  /**
   * Returns the TokenResponse directly rather than through callbacks, so the caller waits for it.
   */
  fun performTokenRequestSync(refreshToken: String): TokenResponse
}
