package de.zendenia.tellero.app.redux.search

import de.tellero.cts.generated.events.CtsSearchRecipeTracking
import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.plus.PlusAdTileDisplayModel
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel

/**
 * Tracking actions triggered from the search result screen.
 */
sealed interface SearchResultTracking : CkAction {

    /**
     * Tracking actions that relate to the search view.
     */
    sealed interface SearchView : SearchStartTracking {

        /**
         * These actions are SearchStartTracking subtypes, not SearchResultTracking ones, so a
         * `when` over SearchResultTracking never reaches them. searchTerm may be null, but
         * searchKey is always required.
         */
        data class Open(
            val searchTerm: String?,
            val searchKey: String,
        ) : SearchView

        data class Close(
            val searchTerm: String?,
            val searchKey: String,
        ) : SearchView

        /**
         * Search with a search term from suggestions
         */
        data class SubmitSuggest(
            val searchTerm: String?,
            val searchKey: String,
            val index: Int,
            val input: String,
        ) : SearchView

        /**
         * Search with keyboard enter
         */
        data class SubmitEnter(
            val searchTerm: String?,
            val searchKey: String,
        ) : SearchView
    }

    /**
     * Tracking actions that relate to the promoted items in the search result.
     */
    sealed interface ECPromoCard : SearchResultTracking {

        /**
         * All shown promo cards travel in one action; the type does not rule out an empty list.
         */
        data class ViewItemList(
            val searchTerm: String?,
            val searchKey: String,
            val userId: String?,
            val isPlusUser: Boolean,
            val promoCards: List<PlusAdTileDisplayModel>,
        ) : ECPromoCard

        /**
         * The chosen card is identified by its variant string, not by a position index.
         */
        data class SelectItem(
            val searchTerm: String?,
            val searchKey: String,
            val userId: String?,
            val isPlusUser: Boolean,
            val variant: String,
        ) : ECPromoCard
    }

    /**
     * Holds only the search context and user fields, with no item data.
     */
    data class PI(
        val searchTerm: String?,
        val searchKey: String,
        val userId: String?,
        val isPlusUser: Boolean,
    ) : SearchResultTracking

    /**
     * Tracking actions that relate to the recipe items in the search result screen.
     */
    sealed interface ECRecipes : SearchResultTracking {

        data class ViewItemList(
            val searchTerm: String?,
            val searchKey: String,
            val userId: String?,
            val isPlusUser: Boolean,
            val recipes: List<RecipeTileDisplayModel>,
        ) : ECRecipes

        /**
         * Unlike the promo card selection, this records the position through index alongside the
         * recipe itself.
         */
        data class SelectItem(
            val searchTerm: String?,
            val searchKey: String,
            val userId: String?,
            val isPlusUser: Boolean,
            val recipe: RecipeBase,
            val index: Int,
        ) : ECRecipes
    }

    /**
     * Tracking event when a recipe is saved from the search result screen.
     */
    data class RecipeSave(
        val searchTerm: String?,
        val searchKey: String,
        val userId: String?,
        val isPlusUser: Boolean,
        val recipeId: String,
        val isPlus: Boolean,
        val eventStep: CtsSearchRecipeTracking.RecipeSaveEventStep,
    ) : SearchResultTracking
}
