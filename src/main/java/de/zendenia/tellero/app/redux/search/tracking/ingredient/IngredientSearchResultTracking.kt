package de.zendenia.tellero.app.redux.search.tracking.ingredient

import de.tellero.component.analytics.adjust.AdjustEventToken
import de.tellero.component.analytics.adjust.AdjustTracking
import de.tellero.component.analytics.agf.AgfPI
import de.tellero.cts.generated.events.CtsSearchRecipeByIngredientsTracking
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.redux.CkAction

/**
 * Sealed, so a when over these actions is exhaustive, and adding a subtype forces every such when
 * to handle it. Each subtype is a CkAction, so it is dispatched like any other action.
 */
sealed interface IngredientSearchResultTracking : CkAction {

    /**
     * Groups the recipe selection and the result-list impression so that handlers can match both
     * at once.
     */
    sealed interface ECRecipes : IngredientSearchResultTracking {

        /**
         * @property searchKey: Suchbegriff
         * @property ingredients: alle eingegebenen Zutaten
         * @property previewImageId: image of the recipe
         * @property recipeId: id of the recipe
         * @property title: name of the recipe
         * @property index: position of the clicked recipe in search results
         * @property hasVideo: whether the clicked recipe has a video
         * @property rating: rating of the clicked recipe
         * @property numVotes: number of votes of the clicked recipe
         **/
        data class SelectItem(
            val ingredients: List<String>,
            val searchKey: String,
            val recipeId: String,
            val title: String,
            val isPlus: Boolean,
            val previewImageId: String?,
            val rating: Double?,
            val numVotes: Int?,
            val hasVideo: Boolean,
            val index: Int
        ) : ECRecipes

        /**
         * @property searchKey: Suchbegriff
         * @property ingredients: alle eingegebenen Zutaten
         * @property recipes: list of returned recipes
         **/
        data class ViewItemList(
            val ingredients: List<String>,
            val searchKey: String,
            val recipes: List<RecipeTileDisplayModel>
        ) : ECRecipes
    }

    /**
     * @property searchKey: Suchbegriff
     * @property ingredients: alle eingegebenen Zutaten
     * @property isPlus: whether the clicked recipe is a plus recipe
     * @property recipeId: id of the recipe
     **/
    data class RecipeSave(
        val ingredients: List<String>,
        val searchKey: String,
        val recipeId: String,
        val isPlus: Boolean,
        val eventStep: CtsSearchRecipeByIngredientsTracking.RecipeSaveEventStep
    ) : IngredientSearchResultTracking

    /**
     * Events of the search view itself, from opening it to changing the ingredient selection.
     */
    sealed interface SearchView : IngredientSearchResultTracking {

        /**
         * @property ingredients: alle eingegebenen Zutaten
         * @property searchKey: Suchbegriff
         **/
        data class Open(
            val ingredients: List<String>,
            val searchKey: String
        ) : SearchView

        /**
         * @property ingredients: alle eingegebenen Zutaten
         * @property searchKey: Suchbegriff
         **/
        data class Close(
            val ingredients: List<String>,
            val searchKey: String
        ) : SearchView

        /**
         * @property ingredients: alle eingegebenen Zutaten
         * @property searchKey: Suchbegriff
         **/
        data class Submit(
            val ingredients: List<String>,
            val searchKey: String
        ) : SearchView

        /**
         * @property selectedIngredient: the selected ingredient
         * @property allIngredients: all selected  ingredients
         * @property searchKey: the search term used
         * @property index: the index of the selected ingredient
         **/
        data class SelectSuggestedIngredient(
            val index: Int,
            val allIngredients: List<String>,
            val selectedIngredient: String,
            val searchKey: String
        ) : SearchView


        /**
         * @property selectedIngredient: the selected ingredient
         * @property allIngredients: all selected  ingredients
         * @property searchKey: the search term used
         * @property index: the index of the selected ingredient
         **/
        data class SelectRelatedIngredient(
            val index: Int,
            val allIngredients: List<String>,
            val selectedIngredient: String,
            val searchKey: String
        ) : SearchView

        /**
         * @property otherIngredients: all selected ingredients except the deselected one
         * @property searchKey: the search term used
         * @property index: the index of the deselected ingredient
         * @property wasMandatory: whether the deselected ingredient was mandatory
         * @property deselectedIngredient: the name of the deselected ingredient
         **/
        data class DeselectIngredient(
            val index: Int,
            val otherIngredients: List<String>,
            val deselectedIngredient: String,
            val wasMandatory: Boolean,
            val searchKey: String
        ) : SearchView
    }

    /**
     * Implements both AgfPI and AdjustTracking.Page, so one dispatch carries the page data for
     * both trackers. The equality that data class generates compares only ingredients and
     * searchKey, not agfData or adjustData.
     */
    data class PI(
        val ingredients: List<String>,
        val searchKey: String,
    ) : IngredientSearchResultTracking, AgfPI, AdjustTracking.Page {
        /**
         * Fixed for every instance: the page data never reflects the entered ingredients or
         * searchKey.
         */
        override val agfData: AgfPI.Data = AgfPI.Data("ckandroid_zutatensuche", "ingredients-search")
        /**
         * Passes false where AdjustPaywallPI passes true. This flag is the only difference between
         * the two Adjust page events.
         */
        override val adjustData: AdjustTracking.Page.Data =
            AdjustTracking.Page.Data(AdjustEventToken.Page.IngredientsSearch(false))
    }

    /**
     * Implements only AdjustTracking.Page, so it yields no AGF page impression. As a data object
     * it has no fields, and every dispatch is the same instance.
     */
    data object AdjustPaywallPI : IngredientSearchResultTracking, AdjustTracking.Page {
        /**
         * Passes true to the same IngredientsSearch token that PI uses with false.
         */
        override val adjustData: AdjustTracking.Page.Data =
            AdjustTracking.Page.Data(AdjustEventToken.Page.IngredientsSearch(true))
    }
}
