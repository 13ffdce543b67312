/*
 * Serializable recipe and campaign id pair.
 */
package de.zendenia.tellero.app.redux.campaign

import kotlinx.serialization.Serializable

@Serializable
data class ActiveCampaignRecipe(val recipeId: String, val campaignId: String) {
    /**
     * Parsed at construction, so a non-numeric campaignId throws NumberFormatException.
     */
    val campaignIdAsInt: Int = campaignId.toInt()
}
