package de.tellero.api.model.campaign

import de.tellero.api.model.recipe.ApiRecipeBase

/**
 * Model containing campaign recipe data.
 *
 * @property id Id of the campaign recipe.
 * @property recipeBase The data of the recipe.
 */
data class ApiCampaignRecipe(
    val id: Int,
    val recipeBase: ApiRecipeBase,
)
