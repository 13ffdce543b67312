/*
 * Asks the cookbook API whether the deeplinked recipe is already in the cookbook. It emits that
 * single response to the receiving collector, such as QuickSaveContainmentCollector, which decides
 * what happens next.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.CookbookCheckContainmentResponse
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal suspend fun FlowCollector<CookbookCheckContainmentResponse>.checkQuickSaveContainment(
    middleware: CookbookMiddleware,
    store: TypedStore<AppState, Any>,
    action: QuickSaveFromDeeplinkInit) {

    // An exception from the API call propagates out of this suspend function, so nothing is
    // emitted in that case.
    emit(
        middleware.api.cookbook.checkForContainment(
            middleware.coroutineContextProvider.main.selectOAuthTokenThreadSafe(store.state),
            middleware.loadCookbookIdAppState(store),
            action.recipeId))
}
