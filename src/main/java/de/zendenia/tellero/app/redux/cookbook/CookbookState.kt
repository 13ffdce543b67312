/*
 * Holds the cookbook screen's Redux state as one immutable data class with defaults for every
 * field. Its fields hold paged collections, async results for editing and deleting a collection,
 * recipe management, search, per-key quick-save results and cookbook user data. The nested
 * PersistedState keeps layout and sorting choices apart from that.
 */
package de.zendenia.tellero.app.redux.cookbook

import kotlinx.collections.immutable.ImmutableSet
import de.zendenia.tellero.app.model.cookbook.CookbookRecipe
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.tellero.feature.cookbook.redux.CookbookUserState
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.redux.IPersistedState
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.serialization.Serializable

/**
 * Constructing with no arguments gives the starting state: async fields begin as
 * AsyncResult.Init(), quickSaveStatus is an empty persistent map, and the nullable fields start as
 * null.
 */
data class CookbookState(
    val cookbookId: String? = null,
    val collections: PagingValue<CookbookCollection> = PagingValue(),
    val editCollection: AsyncResult<String> = AsyncResult.Init(),
    val deleteCollection: AsyncResult<Unit> = AsyncResult.Init(),
    val manageRecipeState: ManageRecipeState = ManageRecipeState(),
    val persistedState: PersistedState = PersistedState(),
    val collectionState: CookbookCollectionState = CookbookCollectionState(),
    val latestSavedRecipes: AsyncResult<ImmutableSet<CookbookRecipe>> = AsyncResult.Init(),
    val searchState: CookbookSearchState = CookbookSearchState(),
    val quickSaveStatus: PersistentMap<String, AsyncResult<Boolean>> = persistentMapOf(),
    val revertActionObject: RevertActionObject? = null,
    val recipeIdToScrollTo: String? = null,
    val privateRecipesState: PrivateRecipesState = PrivateRecipesState(),
    val cookbookUserState: AsyncResult<CookbookUserState> = AsyncResult.Init(),
    val privateRecipeFiltering: CookbookPrivateRecipesFiltering = CookbookPrivateRecipesFiltering.default
) {
    @Serializable
    data class PersistedState(
        val collectionSorting: CookbookCollectionsSorting = CookbookCollectionsSorting.default,
        val collectionLayout: CookbookLayout = CookbookLayout.Tile,
        val recipesLayout: CookbookLayout = CookbookLayout.Tile,
        val recipesSorting: CookbookRecipesSorting = CookbookRecipesSorting.default,
        val latestSavedRecipesSorting: CookbookRecipesSorting = CookbookRecipesSorting.LatestDesc,
        val quickSaveInfoBoxCounter: Int = 15,
        val createRecipeTooltipDismissed: Long? = null
    ) : IPersistedState

    /**
     * revertId may be null, while recipeId and the collections list are always required.
     */
    data class RevertActionObject(val revertId: String?, val recipeId: String, val collections: List<String>)
}
