/*
 * Renders CkRequiredIngredients at full width with three suggested ingredients, a chosen list
 * holding only "2", and a no-op enableInput callback.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient
import kotlinx.collections.immutable.persistentListOf

@Composable
private fun CkRequiredIngredientsLambda1() {
    // chosenIngredients holds plain strings, and "2" equals both of the first two values of Zutat
    // 2. Which of those two values is matched is decided inside CkRequiredIngredients.
    CkRequiredIngredients(
        modifier = Modifier.fillMaxWidth(),
        suggestedIngredients = persistentListOf(
            SearchIngredient("1", "1", "Zutat 1", null),
            SearchIngredient("2", "2", "Zutat 2", null),
            SearchIngredient("3", "3", "Zutat 3", null),
        ),
        chosenIngredients = persistentListOf("2"),
        enableInput = {},
    )
}
