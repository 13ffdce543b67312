package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.RecipeScreenV4
import de.zendenia.tellero.app.redux.common.Action

/**
 * Action if the Brandbox Teaser in Recipe View was clicked.
 */
data class BrandboxInRecipeClick(val recipeScreen: RecipeScreenV4) : Action
