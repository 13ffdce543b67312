/*
 * Renders CkIngredientItemWithImage for one IngredientSearchSuggestion at position 0. Its callback
 * ignores both of its arguments.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.runtime.Composable
import de.zendenia.tellero.app.model.search.ingredient.SuggestedSearchIngredient
import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion

@Composable
private fun CkIngredientItemWithImageLambda2() {
    // The suggested ingredient passes "123" twice, the name twice, null in the fourth place and 1
    // last.
    CkIngredientItemWithImage(
        ingredient = IngredientSearchSuggestion(
            SuggestedSearchIngredient(
                "123",
                "123",
                "Blumenkohl",
                null,
                "Blumenkohl",
                1
            )
        ),
        position = 0,
        addToSelectedIngredients = { _, _ -> }
    )
}
