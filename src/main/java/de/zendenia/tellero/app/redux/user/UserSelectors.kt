/*
 * Reads fields of AppState.userState for the rest of the app. Most go through
 * persistedState.profile?.user and yield null, or a default, when no profile is stored. A few
 * selectors merge a pending value with a persisted one, and the pending value wins. The token
 * selectors decide from a recipe id or image URL pattern whether a request needs the OAuth token.
 */
package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.data.async.isFailure
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.data.async.isSuccess
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

// USER SELECTORS
fun selectUserValue(
    state: AppState
) = state.userState.persistedState.profile?.user

fun selectUpdatingNutritionType(
    state: AppState
) = state.userState.updatingNutritionType

fun selectCustomServingSize(
    state: AppState
): Float {
    // A profile servingSize of 3.0 gives 3.0. With no profile or a null servingSize, the result
    // falls back to lastServingSize.
    return state.userState.persistedState.profile?.user?.servingSize ?: state.userState.persistedState.lastServingSize
}

fun selectIsPersonalizedSearchActive(
    state: AppState
): Boolean? {
    // The pending value comes first, and the stored flag is used once success or failure clears
    // it. The result is null if neither is set.
    return state.userState.updatingIsPersonalizedSearchValue ?: state.userState.persistedState.profile?.user?.isPersonalized
}

fun selectServingUpdateStatus(
    state: AppState
) = state.userState.updatingServingSize

fun selectLastServingSize(
    state: AppState
) = state.userState.persistedState.lastServingSize

/**
 * True only when the stored user has a custom serving size.
 */
fun selectIsCustomServingsActive(
    state: AppState
) = state.userState.persistedState.profile?.user?.servingSize != null

fun selectUserLoginState(state: AppState) = state.userState.loginState

/**
 * Collapses the AsyncResult into one LoginState value. Loading maps to Working and failure maps to
 * Failure. Otherwise the stored result is returned, or Init if there is none.
 */
fun selectUserLoginStateResult(state: AppState) = when {
    state.userState.loginState.isLoading -> UserState.LoginState.Working
    state.userState.loginState.isFailure -> UserState.LoginState.Failure
    else -> state.userState.loginState.result ?: UserState.LoginState.Init
}

/**
 * Both online and offline logins count as logged in.
 */
fun selectIsUserLoggedIn(state: AppState) =
    state.userState.loginState.isSuccess && (
            state.userState.loginState.result == UserState.LoginState.LoggedIn ||
                    state.userState.loginState.result == UserState.LoginState.LoggedInOffline
            )


fun selectUserHasPaid(state: AppState) =
    state.userState.persistedState.profile?.user?.hasPaid ?: false

fun selectUserId(state: AppState) =
    state.userState.persistedState.profile?.user?.id

fun selectUserName(state: AppState) =
    state.userState.persistedState.profile?.user?.username

fun selectUserEmail(state: AppState) =
    state.userState.persistedState.profile?.user?.email

fun selectUserRole(state: AppState) =
    state.userState.persistedState.profile?.user?.role

fun selectUserAgbStatus(state: AppState) =
    state.userState.persistedState.profile?.user?.termsOfUse?.status

fun selectAppUserId(state: AppState) =
    state.userState.persistedState.profile?.userPaymentInfo?.appUserId

fun selectAccountDeletionDoneValue(state: AppState) =
    state.userState.accountDeletionDone

fun selectUserEntitlements(state: AppState) =
    state.userState.persistedState.profile?.user?.entitlements


/**
 * Reads the token inside withContext(mainContext), so the state is accessed on that context, and
 * throws NullPointerException when the token is null.
 */
suspend fun selectOAuthTokenThreadSafe(
    mainContext: CoroutineContext,
    state: AppState
): String = withContext(mainContext) { selectOAuthToken(state) } ?: throw NullPointerException("OAuthToken is missing")

fun selectOAuthToken(state: AppState) = state.userState.persistedState.userTokens.authToken

fun selectOAuthTokenIfRequired(
    state: AppState,
    recipeId: String,
): String? {
    // Matches anywhere in the id, for example "user-42" or "abc-draft-1". Any other id needs no
    // token.
    return when {
        recipeId.contains("user-") ||
                recipeId.contains("draft-") -> selectOAuthToken(state)
        else -> null
    }
}

fun selectOAuthTokenForImageInterceptorIfRequired(
    state: AppState,
    url: String,
): String? {
    return when {
        Regex(".+\\/user-.+\\/.+").matches(url) ||
                Regex("\\/draft-.+\\/").containsMatchIn(url) -> selectOAuthToken(state)
        else -> null
    }
}

fun selectOAuthTokenExpirationTime(state: AppState)
    = state.userState.persistedState.userTokens.authTokenExpirationTime

fun selectRefreshToken(state: AppState) = state.userState.persistedState.userTokens.refreshToken

/**
 * Yields only the id of the form of nutrition, or null.
 */
fun selectUserNutritionType(state: AppState) = state.userState.persistedState.profile?.user?.formOfNutrition?.id
