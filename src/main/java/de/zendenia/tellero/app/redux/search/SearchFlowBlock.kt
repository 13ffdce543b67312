/*
 * Runs one recipe search for a given page offset and emits the mapped response to the flow
 * collector. Analytics properties are built from the search first, and then the search type picks
 * which API call runs. Both branches attach the auth token, the user id and the saved-flag field
 * only for logged-in users. Both then map the raw result using the search type and the filter's
 * ordering.
 */
package de.zendenia.tellero.app.redux.search

import de.zendenia.tellero.app.model.search.AlgoliaLoginStatus
import de.zendenia.tellero.app.model.search.RecipeSearchResultResponse
import de.zendenia.tellero.app.model.search.SearchInformation
import de.zendenia.tellero.app.model.search.SearchType
import de.zendenia.tellero.app.model.search.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import de.zendenia.tellero.app.redux.user.selectUserId
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal suspend fun FlowCollector<RecipeSearchResultResponse>.searchFlowBlock(
    searchInformation: SearchInformation,
    sourceAlgoliaAnalyticsTag: String?,
    userLoggedIn: Boolean,
    isEnableClickAnalytics: Boolean,
    middleware: SearchMiddleware,
    isPersonalizationActive: Boolean?,
    hashedUserId: String?,
    store: TypedStore<AppState, Any>,
    offset: Int
) {
    // A null source tag becomes an empty string, and the user status value is derived from the
    // login flag.
    val algoliaAnalytics = searchInformation.search
        .fillAlgoliaAnalyticsProperties(
            analyticsTag = sourceAlgoliaAnalyticsTag.orEmpty(),
            userStatus = AlgoliaLoginStatus.fromIsUserLoggedIn(isUserLoggedIn = userLoggedIn).value,
            isEnableClickAnalytics = isEnableClickAnalytics
        )
    // The when is used as an expression without an else, so every SearchType value needs a branch
    // here or the code does not compile.
    val response = when (searchInformation.type) {
        SearchType.RECIPES -> {
            // A null personalization flag counts as off, so the hashed id is sent only when the
            // flag is exactly true. The OAuth token is selected with the middleware's main
            // coroutine context passed in.
            middleware.api.search.findRecipesWithAlgolia(
                // Send user id only if personalisation is active.
                userToken = if (isPersonalizationActive == true) hashedUserId else null,
                authToken = if (userLoggedIn) selectOAuthTokenThreadSafe(
                    middleware.coroutineContextProvider.main,
                    store.state
                ) else null,
                userId = if (userLoggedIn) selectUserId(store.state) else null,
                limit = searchInformation.limit,
                offset = offset,
                // Pass algoliaAnalytics data
                params = algoliaAnalytics.asMap(),
                additionalFields = if (userLoggedIn) {
                    "results.recipe.isSaved"
                } else {
                    null
                }
            ).map(
                type = searchInformation.type,
                orderBy = searchInformation.search.filter.orderBy
            )
        }

        // This call takes no user token, so the personalization flag has no effect on ingredient
        // searches.
        SearchType.RECIPES_BY_INGREDIENTS -> {
            middleware.api.search.findRecipesByIngredients(
                authToken = if (userLoggedIn) selectOAuthTokenThreadSafe(
                    middleware.coroutineContextProvider.main,
                    store.state
                ) else null,
                userId = if (userLoggedIn) selectUserId(store.state) else null,
                limit = searchInformation.limit,
                offset = offset,
                // Pass algoliaAnalytics data
                params = algoliaAnalytics.asMap(),
                additionalFields = if (userLoggedIn) {
                    "results.recipe.isSaved"
                } else {
                    null
                },
            ).map(
                type = searchInformation.type,
                orderBy = searchInformation.search.filter.orderBy
            )
        }
    }
    // Exactly one response is emitted per call, and an exception from either API call propagates
    // before anything is emitted.
    emit(value = response)
}
