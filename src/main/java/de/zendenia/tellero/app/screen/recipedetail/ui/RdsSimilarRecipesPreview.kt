/*
 * Renders RdsSimilarRecipes for recipe id 1 with an empty recipes list, covering the case with
 * nothing to show.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf

internal object RdsSimilarRecipesPreview {

    @Composable
    fun Content() {

        // The recipes list is empty, and both callbacks do nothing.
        RdsSimilarRecipes(
            displayModel = RdsSimilarRecipesDisplayModel(
                recipeId = "1",
                recipes = persistentListOf(),
                trackRecipeTileClick = {},
                trackToggleQuickSave = { _, _ -> }
            )
        )
    }
}
