/*
 * Holds the user slice of the Redux state: progress of profile updates, login status and the
 * account-deletion outcome, plus a serializable PersistedState with serving size, tokens and
 * profile.
 */
package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.IPersistedState
import de.zendenia.tellero.app.model.user.NutritionType
import de.zendenia.tellero.app.model.user.Profile
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so UserState() is the starting state: async fields begin as
 * AsyncResult.Init and nullable ones as null.
 */
data class UserState constructor(
  val updatingNutritionType: NutritionType? = null,
  val updatingServingSize: AsyncResult<Unit> = AsyncResult.Init(),
  val updatingIsPersonalizedSearchValue: Boolean? = null,
  val loginState: AsyncResult<LoginState> = AsyncResult.Init(),
  val accountDeletionDone: AccountDeletionDone = AccountDeletionDone.None,
  val persistedState: PersistedState = PersistedState()
) {

  enum class LoginState {
    Init,
    Working,
    LoggedIn,
    LoggedInOffline,
    Failure
  }

  enum class AccountDeletionDone {
    None,
    Success,
    Error
  }

  /**
   * Serializable so it can sit inside PersistedState; the raw OAuth token is private and is read
   * only through authToken.
   */
  @Serializable
  data class UserTokens(
    private val oAuthToken: String? = null,
    val authTokenExpirationTime: Long = DEFAULT_EXPIRATION_TIME,
    val refreshToken: String? = null
  ) {
    companion object {
      const val BEARER_PREFIX = "Bearer"
      /**
       * Used as authTokenExpirationTime when no value is given.
       */
      const val DEFAULT_EXPIRATION_TIME = 907230689000L
    }

    // Header value in the form "Bearer <token>", or null without a token
    val authToken get() = oAuthToken?.let { "$BEARER_PREFIX $it" }
  }

  /**
   * Without arguments, lastServingSize is 4f, userTokens is empty and profile is null.
   */
  @Serializable
  data class PersistedState constructor(
    val lastServingSize: Float = 4f,
    val userTokens: UserTokens = UserTokens(),
    val profile: Profile? = null
  ) : IPersistedState
}
