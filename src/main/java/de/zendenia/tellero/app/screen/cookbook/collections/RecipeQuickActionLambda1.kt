/*
 * Captures quick-action handlers, a recipe tile model, two texts and an enabled flag in a
 * no-argument callback that passes all five to recipeQuickActionClick when invoked.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel

/**
 * @suppress
 */
internal class RecipeQuickActionLambda1(
    private val actions: RecipesQuickActions,
    private val model: RecipeTileDisplayModel,
    private val text: String,
    private val subText: String,
    private val enabled: Boolean
) : () -> Unit {
    override fun invoke() = recipeQuickActionClick(
        actions,
        model,
        text,
        subText,
        enabled
    )
}
