/*
 * Lets callers read user and login data from AppState with receiver syntax; each function forwards
 * the state, plus any argument, to the same-named top-level selector and takes over its result
 * type unchanged.
 */
package de.zendenia.tellero.app.redux.user

import de.zendenia.tellero.app.redux.app.AppState

/**
 * The selectors of this package in the receiver form that callers use: state.selectX(...).
 */
fun AppState.selectUserValue() = selectUserValue(this)
fun AppState.selectUpdatingNutritionType() = selectUpdatingNutritionType(this)
fun AppState.selectCustomServingSize() = selectCustomServingSize(this)
fun AppState.selectIsPersonalizedSearchActive() = selectIsPersonalizedSearchActive(this)
fun AppState.selectLastServingSize() = selectLastServingSize(this)
fun AppState.selectIsCustomServingsActive() = selectIsCustomServingsActive(this)
fun AppState.selectUserLoginState() = selectUserLoginState(this)
fun AppState.selectUserLoginStateResult() = selectUserLoginStateResult(this)
fun AppState.selectIsUserLoggedIn() = selectIsUserLoggedIn(this)
fun AppState.selectUserId() = selectUserId(this)
fun AppState.selectUserName() = selectUserName(this)
fun AppState.selectUserEmail() = selectUserEmail(this)
fun AppState.selectUserRole() = selectUserRole(this)
fun AppState.selectUserAgbStatus() = selectUserAgbStatus(this)
fun AppState.selectAppUserId() = selectAppUserId(this)
fun AppState.selectOAuthToken() = selectOAuthToken(this)
/**
 * The recipe id is passed through as given; whether a token comes back for it is decided by the
 * selector.
 */
fun AppState.selectOAuthTokenIfRequired(recipeId: String) = selectOAuthTokenIfRequired(this, recipeId)
fun AppState.selectOAuthTokenForImageInterceptorIfRequired(url: String) = selectOAuthTokenForImageInterceptorIfRequired(this, url)
fun AppState.selectUserNutritionType() = selectUserNutritionType(this)
/**
 * Here the receiver is a CoroutineContext and the state an argument; being suspend, it can only
 * run inside a coroutine.
 */
suspend fun kotlin.coroutines.CoroutineContext.selectOAuthTokenThreadSafe(state: AppState) = selectOAuthTokenThreadSafe(this, state)
