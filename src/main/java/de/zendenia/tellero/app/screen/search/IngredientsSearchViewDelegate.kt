/*
 * Turns ingredient-search view events into actions sent through the injected dispatch function and
 * keeps no state of its own. Running a search either narrows a given previous search or builds a
 * fresh one. It then dispatches the result under the search key as a recipes-by-ingredients query.
 * Suggestion requests cap the result count by device: 10 on phones, 20 on tablets.
 */
package de.zendenia.tellero.app.screen.search

import de.tellero.foundation.util.collection.addNotNull
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.model.search.SearchInformation
import de.zendenia.tellero.app.model.search.SearchType
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient
import de.zendenia.tellero.app.model.user.NutritionType
import de.zendenia.tellero.app.model.user.mapToTag
import de.zendenia.tellero.app.redux.search.IngredientSuggestionsLoad
import de.zendenia.tellero.app.redux.search.IngredientSuggestionsReset
import de.zendenia.tellero.app.redux.search.SearchMore
import de.zendenia.tellero.app.redux.search.SearchQuerySet

class IngredientsSearchViewDelegate(
    private val dispatch: (
        action: Any
    ) -> Unit, private val isPhone: Boolean
) : IIngredientsSearchViewDelegate {

    override fun executeIngredientSearch(
        ingredients: Set<SearchIngredient>,
        searchKey: String,
        search: Search?,
        nutritionType: NutritionType?,
        shouldAddNutritionType: Boolean
    ) {

        // Only each ingredient's foodId is used, so ingredients that share an id collapse into one
        // entry.
        val ingredientIds = ingredients.map { it.foodId }.toSet()

        val searchToDispatch = search?.let { previousSearch ->

            val requiredIngredients = previousSearch.filter.requiredIngredients.intersect(ingredientIds)

            val updatedFilter = previousSearch.filter.copy(
                tags = previousSearch.filter.tags,
                requiredIngredients = requiredIngredients,
                optionalIngredients = ingredientIds
            )

            // All other fields of the previous search carry over. On this path nutritionType and
            // shouldAddNutritionType are ignored.
            previousSearch.copy(filter = updatedFilter)
        } ?: run {

            // The tag set stays empty when the flag is false or mapToTag returns null.
            val tags = buildSet {
                if (shouldAddNutritionType) nutritionType.mapToTag()?.let(::add)
            }

            Search(
                filter = SearchFilter(
                    tags = tags,
                    optionalIngredients = ingredientIds
                )
            )
        }

        dispatch(SearchQuerySet(searchKey, SearchInformation(search = searchToDispatch, type = SearchType.RECIPES_BY_INGREDIENTS)))
    }

    override fun searchMoreByIngredients(searchKey: String) {
        dispatch(SearchMore(searchKey, "ingredient_search", true))
    }

    override fun loadIngredientsSuggestions(query: String, selectedBlsKeys: List<String>) {
        // Tablets get twice the phone limit, 20 against 10.
        val limit = if (isPhone) PHONE_LIMITS else TABLET_LIMITS
        dispatch(
            IngredientSuggestionsLoad(
                query,
                limit,
                selectedBlsKeys
            )
        )
    }

    override fun resetIngredientSuggestions() {
        dispatch(IngredientSuggestionsReset())
    }

    companion object {
        private const val PHONE_LIMITS = 10
        private const val TABLET_LIMITS = 20
    }
}
