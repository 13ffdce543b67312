/*
 * Defines the tracking actions sent through the Redux store (as CkAction) while search results are
 * shown. Recipe tiles and promo cards each get a list-view action and a tap action, and every
 * action carries the search term, search key, user id and Plus status. PI also implements the AGF
 * and Adjust page interfaces, so one dispatch feeds both. SearchView is nested here but belongs to
 * a different parent type.
 */
package de.zendenia.tellero.app.redux.search.tracking.recipe

import de.tellero.component.ad.ada.ui.plus.PlusAdTileDisplayModel
import de.tellero.component.analytics.adjust.AdjustEventToken
import de.tellero.component.analytics.adjust.AdjustTracking
import de.tellero.component.analytics.agf.AgfPI
import de.tellero.cts.generated.events.CtsSearchRecipeTracking
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.redux.CkAction

/**
 * Because the interface is sealed, the compiler knows every subtype in this file, so a when over
 * SearchResultTracking needs no else branch.
 */
sealed interface SearchResultTracking : CkAction {
    sealed interface ECRecipes : SearchResultTracking {
        /**
         * Carries the whole list of recipe tiles at once, not one action per tile.
         */
        data class ViewItemList(
            val searchTerm: String?,
            val searchKey: String,
            val userId: String?,
            val isPlusUser: Boolean,
            val recipes: List<RecipeTileDisplayModel>,
        ) : ECRecipes

        /**
         * Flattens the tapped tile into fields; index is its position in the list, and rating,
         * numVotes and previewImageId may be null.
         */
        data class SelectItem(
            val searchTerm: String?,
            val searchKey: String,
            val userId: String?,
            val isPlusUser: Boolean,
            val recipeId: String,
            val title: String,
            val isPlus: Boolean,
            val previewImageId: String?,
            val rating: Double?,
            val numVotes: Int?,
            val hasVideo: Boolean,
            val index: Int,
        ) : ECRecipes
    }

    sealed interface ECPromoCard : SearchResultTracking {
        /**
         * Same pattern as the recipe list-view action, but over promo tiles.
         */
        data class ViewItemList(
            val searchTerm: String?,
            val searchKey: String,
            val userId: String?,
            val isPlusUser: Boolean,
            val promoCards: List<PlusAdTileDisplayModel>,
        ) : ECPromoCard

        data class SelectItem(
            val searchTerm: String?,
            val searchKey: String,
            val userId: String?,
            val isPlusUser: Boolean,
            val variant: String,
        ) : ECPromoCard
    }

    /**
     * The same action serves as both an AGF page impression and an Adjust page event.
     */
    data class PI(
        val searchTerm: String?,
        val searchKey: String,
        val userId: String?,
        val isPlusUser: Boolean,
    ) : SearchResultTracking, AgfPI, AdjustTracking.Page {
        /**
         * Fixed for every PI instance; the constructor parameters never change it.
         */
        override val agfData: AgfPI.Data = AgfPI.Data(
            "ckandroid_rezeptsuche",
            "search",
        )

        override val adjustData: AdjustTracking.Page.Data = AdjustTracking.Page.Data(
            AdjustEventToken.Page.Search,
        )
    }

    data class RecipeSave(
        val searchTerm: String?,
        val searchKey: String,
        val userId: String?,
        val isPlusUser: Boolean,
        val recipeId: String,
        val isPlus: Boolean,
        val eventStep: CtsSearchRecipeTracking.RecipeSaveEventStep,
    ) : SearchResultTracking

    /**
     * Extends SearchStartTracking, not SearchResultTracking, so these actions are not
     * SearchResultTracking subtypes despite the nesting.
     */
    sealed interface SearchView : SearchStartTracking {
        data class Open(
            val searchTerm: String?,
            val searchKey: String,
        ) : SearchView

        data class Close(
            val searchTerm: String?,
            val searchKey: String,
        ) : SearchView

        data class SubmitEnter(
            val searchTerm: String?,
            val searchKey: String,
        ) : SearchView

        /**
         * Only this SearchView action also carries the chosen suggestion's index and the typed
         * input.
         */
        data class SubmitSuggest(
            val searchTerm: String?,
            val searchKey: String,
            val index: Int,
            val input: String,
        ) : SearchView
    }
}
