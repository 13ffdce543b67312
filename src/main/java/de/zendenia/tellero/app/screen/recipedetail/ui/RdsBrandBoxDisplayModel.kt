/*
 * Section model for the brand box, whose list key is derived only from the campaign id.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import de.zendenia.tellero.app.model.campaign.Campaign
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.user.User

data class RdsBrandBoxDisplayModel(
    val campaign: Campaign,
    val recipeBase: RecipeBase,
    val owner: User?
) : IRdsSection {
    /**
     * For example, campaign id 42 yields "brandBox-42".
     */
    override val key: String
        get() = "brandBox-${campaign.id}"
}
