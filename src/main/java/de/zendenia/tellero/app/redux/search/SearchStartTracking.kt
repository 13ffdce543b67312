/*
 * Defines the redux actions for search-start tracking: opening, closing and submitting the search
 * view, the steps of saving a recipe, a PI event, viewing and selecting popular recipes, and
 * switching to ingredient search. Because the types are sealed, a when over them can be exhaustive
 * without an else branch.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeBase

sealed interface SearchStartTracking : CkAction {
    // region - search-start, search-view
    sealed interface SearchView : SearchStartTracking {
        data class SubmitSuggest(
            val searchTerm: String,
            val index: Int,
            val input: String
        ) : SearchView
        data class SubmitEnter(
            val searchTerm: String,
            val isDefault: Boolean
        ) : SearchView

        data object Open : SearchView
        data object Close : SearchView
    }

    // region - search-start, recipe-save
    sealed class RecipeSave(
        open val recipeId: String,
        open val isPlus: Boolean
    ) : SearchStartTracking {
        /**
         * Each subclass overrides the base properties in its own constructor, so the data class
         * equals, hashCode and copy include recipeId and isPlus.
         */
        data class Init(override val recipeId: String, override val isPlus: Boolean) : RecipeSave(recipeId, isPlus)
        data class Success(override val recipeId: String, override val isPlus: Boolean) : RecipeSave(recipeId, isPlus)
        data class Delete(override val recipeId: String, override val isPlus: Boolean) : RecipeSave(recipeId, isPlus)
        data class UndoDelete(override val recipeId: String, override val isPlus: Boolean) : RecipeSave(recipeId, isPlus)
    }

    // region - search-start, pi
    data object PI : SearchStartTracking {
        override fun toString(): String = "PI"
    }

    // region - search-start, popular-recipes
    sealed interface PopularRecipes : SearchStartTracking {
        /**
         * Carries the whole list shown, while SelectItem carries one recipe and its index.
         */
        data class ViewItemList(val popularRecipes: List<RecipeBase>) : PopularRecipes
        data class SelectItem(
            val recipe: RecipeBase,
            val index: Int
        ) : PopularRecipes
    }

    data object SwitchToIngredientsSearch : SearchStartTracking
}
