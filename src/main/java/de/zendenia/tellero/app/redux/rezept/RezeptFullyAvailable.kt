package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.RecipeScreenV4
import de.zendenia.tellero.app.redux.common.Action

/**
 * Das vollständige Rezept [recipeScreen] ist verfügbar.
 * [isInitialLoad] gibt an, ob es sich um den ersten Ladevorgang handelt.
 */
data class RezeptFullyAvailable(
    val recipeScreen: RecipeScreenV4,
    val isInitialLoad: Boolean
) : Action
