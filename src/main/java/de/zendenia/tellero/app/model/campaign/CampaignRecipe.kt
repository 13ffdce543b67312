/*
 * Holds a campaign recipe's numeric id with its shared recipe data.
 */
package de.zendenia.tellero.app.model.campaign

import de.zendenia.tellero.app.model.recipe.RecipeBase

data class CampaignRecipe(
	val id: Int,
	val recipeBase: RecipeBase
)
