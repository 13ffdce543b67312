/*
 * Action for a brand box click on a recipe detail. It carries the campaign and the recipe the
 * middleware builds its product from.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.campaign.Campaign
import de.zendenia.tellero.app.model.recipe.RecipeBase

data class RecipeDetailBrandBoxTrackClick(
    val campaign: Campaign,
    val recipeBase: RecipeBase,
) : CkAction
