/*
 * Defines a closed set of immutable CkAction values for tracking events on the ingredient search
 * results, and every case carries the searchKey plus an ingredient list. Because the root and its
 * nested groups are sealed, a `when` over them can be exhaustive, so adding a case forces each
 * such `when` to handle it. Data classes give value equality, so actions with equal fields compare
 * equal.
 */
package de.zendenia.tellero.app.redux.search.ingredients

import de.tellero.cts.generated.events.CtsSearchRecipeByIngredientsTracking
import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel

sealed interface IngredientsSearchResultTracking: CkAction {

    data class PI(
        val ingredients: List<String>,
        val searchKey: String
    ): IngredientsSearchResultTracking

    /**
     * Nesting lets a `when` match ECRecipes as one branch or match its two cases separately.
     */
    sealed interface ECRecipes: IngredientsSearchResultTracking {
        data class ViewItemList(
            val ingredients: List<String>,
            val searchKey: String,
            val recipes: List<RecipeTileDisplayModel>
        ): ECRecipes
        data class SelectItem(
            val ingredients: List<String>,
            val searchKey: String,
            val recipe: RecipeBase,
            val index: Int
        ): ECRecipes
    }

    sealed interface SearchView: IngredientsSearchResultTracking {
        data class Open(
            val ingredients: List<String>,
            val searchKey: String
        ): SearchView
        data class Close(
            val ingredients: List<String>,
            val searchKey: String
        ): SearchView
        data class Submit(
            val ingredients: List<String>,
            val searchKey: String
        ): SearchView
        /**
         * The removed ingredient is held apart from otherIngredients, and wasMandatory records its
         * flag.
         */
        data class DeselectIngredient(
            val index: Int,
            val otherIngredients: List<String>,
            val deselectedIngredient: String,
            val wasMandatory: Boolean,
            val searchKey: String
        ): SearchView
        /**
         * Carries the chosen ingredient and its index alongside allIngredients.
         */
        data class SelectRelatedIngredient(
            val index: Int,
            val allIngredients: List<String>,
            val selectedIngredient: String,
            val searchKey: String
        ): SearchView

        data class SelectSuggestedIngredient(
            val index: Int,
            val allIngredients: List<String>,
            val selectedIngredient: String,
            val searchKey: String
        ): SearchView
    }

    /**
     * eventStep comes from the generated tracking events, so one action type can describe
     * different steps of a save.
     */
    data class RecipeSave(
        val ingredients: List<String>,
        val searchKey: String,
        val recipeId: String,
        val isPlus: Boolean,
        val eventStep: CtsSearchRecipeByIngredientsTracking.RecipeSaveEventStep,
    ) : IngredientsSearchResultTracking
}
