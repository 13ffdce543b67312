/*
 * Turns each cookbook user state response into a CookbookUserStatus.Success action on the app
 * store, and has the collector type that CookbookUserStateLoader.load emits into.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.recipecreate.ApiCookbookUserStateResponse
import de.tellero.feature.cookbook.redux.CookbookUserState
import de.tellero.feature.cookbook.redux.CookbookUserStatus
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

class CookbookUserStateCollector(
    private val store: TypedStore<AppState, Any>,
) : FlowCollector<ApiCookbookUserStateResponse> {
    override suspend fun emit(value: ApiCookbookUserStateResponse) {
        // Only the external recipes trial fields, isAllowed and recipeIds, are read from the
        // response; any other field is not carried into the dispatched state.
        store.dispatch(
            CookbookUserStatus.Success(
                CookbookUserState(
                    externalRecipesTrial = CookbookUserState.ExternalRecipesTrial(
                        value.externalRecipesTrial.isAllowed,
                        value.externalRecipesTrial.recipeIds.toImmutableList(),
                    ),
                )
            )
        )
    }
}
