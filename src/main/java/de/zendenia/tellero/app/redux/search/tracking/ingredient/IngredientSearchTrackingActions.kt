/*
 * Defines a sealed hierarchy of tracking actions for the ingredient search start page, so handlers
 * can match on them exhaustively. The page-impression variants implement AgfPI and build their
 * agfData on one shared asset id. PI also implements AdjustTracking.Page. SearchView groups the
 * actions for opening, closing and submitting the search view and for changing which ingredients
 * are selected.
 */
package de.zendenia.tellero.app.redux.search.tracking.ingredient

import de.tellero.component.analytics.adjust.AdjustEventToken
import de.tellero.component.analytics.adjust.AdjustTracking
import de.tellero.component.analytics.agf.AgfPI
import de.tellero.foundation.redux.CkAction

/**
 * Shared by WelcomePI and PI so that both impressions report under the same asset id.
 */
private const val IngredientsSearchStartTrackingAgfAssetId = "ckandroid_zutatensuche_start"

/**
 * Tracking actions for the ingredient search start page
 */
sealed interface IngredientSearchStartTracking : CkAction {

    data object SwitchToRecipeSearch : IngredientSearchStartTracking
    data object WelcomePI : AgfPI, IngredientSearchStartTracking {
        override val agfData = AgfPI.Data(
            assetId = IngredientsSearchStartTrackingAgfAssetId,
            section = "ingredientsearch-start_welcome",
        )
    }

    data class PI(val hasPaywall: Boolean) : AgfPI, AdjustTracking.Page, IngredientSearchStartTracking {
        /**
         * The section tells paywalled impressions apart from free ones, and hasPaywall also picks
         * the Adjust page token below.
         */
        override val agfData = AgfPI.Data(
            assetId = IngredientsSearchStartTrackingAgfAssetId,
            section = when (hasPaywall) {
                true -> "ingredientsearch-start-paywall"
                false -> "ingredientsearch-start"
            },
        )
        override val adjustData = AdjustTracking.Page.Data(
            AdjustEventToken.Page.IngredientsSearch(hasPaywall)
        )
    }

    sealed interface SearchView : IngredientSearchStartTracking {
        data object Open : SearchView
        data object Close : SearchView
        data class Submit(val ingredients: List<String>) : SearchView
        data class SelectPopularIngredient(val index: Int, val ingredient: String) : SearchView
        /**
         * Carries the position and name of the picked suggestion together with the full ingredient
         * list.
         */
        data class SelectSuggestedIngredient(
            val index: Int,
            val allIngredients: List<String>,
            val selectedIngredient: String,
        ) : SearchView

        data class DeselectIngredient(
            val index: Int,
            val otherIngredients: List<String>,
            val deselectedIngredient: String
        ) : SearchView
    }
}
