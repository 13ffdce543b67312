/*
 * Renders CkExcludedIngredients at full width with one excluded ingredient already selected. The
 * selectable list is wrapped in AsyncResult.Success, so it is shown in its loaded state with three
 * entries.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient
import kotlinx.collections.immutable.persistentListOf

@Composable
private fun CkExcludedIngredientsLambda1() {
    // The selected excluded entry is the same value as the first selectable one. Every ingredient
    // passes null as its fourth argument.
    CkExcludedIngredients(
        modifier = Modifier.fillMaxWidth(),
        selectedExcludedIngredients = persistentListOf(
            SearchIngredient("1", "1", "Zutat 1", null),
        ),
        selectableRequiredIngredients = AsyncResult.Success(persistentListOf(
            SearchIngredient("1", "1", "Zutat 1", null),
            SearchIngredient("2", "2", "Zutat 2", null),
            SearchIngredient("3", "3", "Zutat 3", null),
        ))
    )
}
