/*
 * Builds the two adapter objects that the recipe-import feature uses to read app state and to
 * request a login, without the feature depending on the app's own state type. The selector adapter
 * receives the feature's generic CkAppState, casts it to AppState and hands it to the app's
 * selector functions. The dispatcher adapter turns a login request into a UserLoginOpen action on
 * the Dispatcher it is given.
 */
package de.zendenia.tellero.app.hilt.feature

import de.tellero.feature.cookbook.recipeimport.adapter.RecipeImportDispatcherAdapter
import de.tellero.feature.cookbook.recipeimport.adapter.RecipeImportSelectorAdapter
import de.tellero.foundation.redux.CkAppState
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.Dispatcher
import de.zendenia.tellero.app.redux.cookbook.selectCookbookId
import de.zendenia.tellero.app.redux.cookbook.selectCookbookUserState
import de.zendenia.tellero.app.redux.purchases.selectHasPlusAccess
import de.zendenia.tellero.app.redux.purchases.selectHasRecipeImportAccess
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlin.coroutines.CoroutineContext

object CookbookModule {

    fun provideRecipeImportFeatureSelectorAdapter() = object : RecipeImportSelectorAdapter {
        // Each method here casts with `as AppState`, which throws ClassCastException if any other
        // CkAppState implementation is passed in. Callers must pass the app's own AppState.
        override fun cookbookUserState(appState: CkAppState) =
            selectCookbookUserState(appState as AppState)

        override fun isUserLoggedIn(appState: CkAppState) =
            selectIsUserLoggedIn(appState as AppState)

        override fun hasRecipeImportAccess(appState: CkAppState) =
            selectHasRecipeImportAccess(appState as AppState)

        override fun hasPlusSubscription(appState: CkAppState) =
            selectHasPlusAccess(appState as AppState)

        // This is a suspend function, so it can only run from a coroutine. The caller's
        // mainContext is passed to the selector unchanged.
        override suspend fun oAuthTokenThreadSafe(mainContext: CoroutineContext, state: CkAppState) =
            selectOAuthTokenThreadSafe(mainContext, state as AppState)

        override fun cookbookId(state: CkAppState) =
            selectCookbookId(state as AppState)

        // Reads no state and only delegates to CookbookCollection, so a null collection id goes
        // straight through to that check.
        override fun isOverViewOrLatestSavedCollection(it: String?) =
            CookbookCollection.Companion.isOverviewOrLatestSavedCollection(it)
    }

    fun provideRecipeImportFeatureDispatcherAdapter(dispatcher: Dispatcher) = object : RecipeImportDispatcherAdapter {
        override fun openUserLogin() {
            dispatcher.dispatch(UserLoginOpen())
        }
    }
}
