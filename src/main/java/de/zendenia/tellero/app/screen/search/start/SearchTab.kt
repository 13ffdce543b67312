/*
 * Defines the two search tabs and maps each one to its slice of SearchStartViewState and to its
 * search bar hint, content description and icon. Those getters are Composable because they resolve
 * resources, so they can only be read during composition. fromIndex turns a stored index back into
 * a tab.
 */
package de.zendenia.tellero.app.screen.search.start

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import de.tellero.foundation.dsy.R as DsyR
import de.zendenia.R

enum class SearchTab(val index: Int) {
    Recipes(0),
    Ingredients(1),
    ;

    /**
     * The when is exhaustive, so adding a tab fails to compile until it gets a matching
     * information field here.
     */
    fun searchInformation(viewState: SearchStartViewState): SearchScreenInformation {
        return when (this) {
            Recipes -> viewState.recipeSearchScreenInformation
            Ingredients -> viewState.ingredientsSearchScreenInformation
        }
    }

    val searchBarPlaceholder
        @Composable get() = when (this) {
            Recipes -> stringResource(R.string.recipe_search_hint)
            Ingredients -> stringResource(R.string.ingredients_search_hint)
        }

    val searchBarContentDescription
        @Composable get() = when (this) {
            Recipes -> stringResource(R.string.recipe_search_hint_content_description)
            Ingredients -> stringResource(R.string.ingredients_search_hint_content_description)
        }

    val searchBarIcon
        @Composable get() = when (this) {
            Recipes -> ImageVector.vectorResource(R.drawable.ic_search)
            Ingredients -> ImageVector.vectorResource(DsyR.drawable.ic_search_ingredients)
        }

    companion object {
        /**
         * Unknown indices fall back to Recipes: fromIndex(5) yields Recipes, while fromIndex(1)
         * yields Ingredients.
         */
        fun fromIndex(value: Int) = entries.firstOrNull { it.index == value } ?: Recipes
    }
}
