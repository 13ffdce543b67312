/*
 * Captures quick actions, a recipe tile model, text, subText and an enabled flag, and when invoked
 * passes all five unchanged to recipeQuickActionSecondaryClick.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel

/**
 * @suppress
 */
internal class RecipeQuickActionLambda2(
    private val actions: RecipesQuickActions,
    private val model: RecipeTileDisplayModel,
    private val text: String,
    private val subText: String,
    private val enabled: Boolean
) : () -> Unit {
    override fun invoke() = recipeQuickActionSecondaryClick(
        actions,
        model,
        text,
        subText,
        enabled
    )
}
