package de.zendenia.tellero.app.screen.recipecookview

import de.zendenia.tellero.app.model.recipe.Recipe
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsDifficultyAndTimeDisplayModel

/**
 * DisplayModel for the recipe header in CookView.
 */
data class CookViewHeaderDisplayModel(
    val recipe: Recipe,
    val difficultyAndTime: RdsDifficultyAndTimeDisplayModel,
) : IRecipeCookViewSection
