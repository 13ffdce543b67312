package de.zendenia.tellero.app.screen.recipecookview

import de.zendenia.tellero.app.model.recipe.Recipe

/**
 * DisplayModel for the instructions section in CookView.
 */
data class CookViewInstructionsDisplayModel(
    val recipe: Recipe,
) : RecipeInstructionsDisplayModelOld(recipe), IRecipeCookViewSection
