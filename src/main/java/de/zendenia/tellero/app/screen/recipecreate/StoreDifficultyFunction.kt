/*
 * Function object that passes each chosen difficulty to storeDifficultyInRecipeDraft on the view
 * model, so it can be used wherever a plain difficulty callback is expected.
 */
package de.zendenia.tellero.app.screen.recipecreate

import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft

@Suppress("ComposableNaming")
class StoreDifficultyFunction(
    private val receiver: RecipeCreateViewModel,
) : (RecipeDraft.Difficulty) -> Unit {
    override fun invoke(difficulty: RecipeDraft.Difficulty) {
        receiver.storeDifficultyInRecipeDraft(difficulty)
    }
}
