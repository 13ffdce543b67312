/*
 * Holds the recipe slice of the redux state: a bounded cache of per-recipe data keyed by String
 * id, an asynchronously loaded random recipe id, flags for the shopping-list buttons and a list of
 * reported comments. Each RezeptData entry bundles separately loaded AsyncValue fields for one
 * recipe with its servings, comment paging and cookbook note. Comment sorting and filtering are
 * kept as the Int codes of the nested enums rather than as enum values.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.Vote
import de.tellero.api.model.recipe.RecipeBase
import de.tellero.api.model.recipe.RecipeComment
import de.tellero.api.model.recipe.RecipeImage
import de.zendenia.tellero.app.redux.common.AsyncValue
import de.zendenia.tellero.app.redux.common.PagingValue
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptLoadResult
import de.zendenia.tellero.app.service.cookbook.RecipeNote
import de.tellero.foundation.data.cache.CacheMap

// Capacity of the recipe cache
const val REZEPT_MAP_SIZE = 10

data class RezeptState(
    val rezepte: CacheMap<String, RezeptData> = CacheMap(REZEPT_MAP_SIZE),
    val zufallsRezeptId: AsyncValue<String> = AsyncValue.init(),
    val shoppingListState: ShoppingListState = ShoppingListState(),

    val reportedComments: ArrayList<RecipeComment> = ArrayList(),
) {

    companion object {
        /**
         * Initial servings of every new RezeptData entry.
         */
        const val DEFAULT_SERVINGS_VALUE = 0
    }

    data class RezeptData(
        val recipeBase: AsyncValue<RecipeBase> = AsyncValue.init(),
        val rezeptLoadResult: AsyncValue<RezeptLoadResult> = AsyncValue.init(),
        val vote: AsyncValue<Vote> = AsyncValue.init(),
        val servings: Int = DEFAULT_SERVINGS_VALUE,
        val comments: RezeptKommentare = RezeptKommentare(),
        val bringDeeplink: AsyncValue<String> = AsyncValue.init(),
        val reweMappingId: AsyncValue<String> = AsyncValue.init(),
        val images: AsyncValue<List<RecipeImage>> = AsyncValue.init(),
        val note: RecipeNote = RecipeNote.NOT_IN_COOKBOOK,
    )

    data class ShoppingListState(
        val showBringButton: Boolean = false,
        val showReweButton: Boolean = false,
    )

    /**
     * The defaults are sorting 0 (the code of DESC) and filter 0 (the code of ALL).
     */
    data class RezeptKommentare(
        val totalCount: Int? = null,
        val sorting: Int = CommentSorting.DESC.value,
        val filter: Int = CommentFiltering.ALL.value,
        val useCache: Boolean = true,
        val comments: PagingValue<RecipeComment> = PagingValue()
    )

    /**
     * Stored codes come from value, not ordinal: DESC has ordinal 1 but value 0, so matching by
     * ordinal would swap the two.
     */
    enum class CommentSorting(val value: Int) {
        ASC(1),
        DESC(0)
    }

    enum class CommentFiltering(val value: Int) {
        ALL(0),
        ONLY_HELPFUL(1)

    }

}
