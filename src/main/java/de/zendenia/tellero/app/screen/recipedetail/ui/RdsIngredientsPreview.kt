/*
 * Renders RdsIngredients in editable mode for four servings, with a section header followed by two
 * ingredient items. The display model carries both this structured list and a flat
 * ingredientsText. onServingsChanged is a no-op, so the servings value passed in stays 4 whatever
 * happens in the preview.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel
import kotlinx.collections.immutable.persistentListOf

internal object RdsIngredientsPreview {

    @Composable
    fun PreviewImpl() {

        // One section header, then two items whose sixth argument counts 0, 1 in list order.
        // horizontalPadding is 0.dp and every callback does nothing.
        RdsIngredients(
            rdsIngredientsDisplayModel = RdsIngredientsDisplayModel(
                recipeId = "1",
                servings = 4,
                ingredients = persistentListOf(
                    CkIngredientItemDisplayModel.SectionHeader(
                        label = "Für die Soße"
                    ),
                    CkIngredientItemDisplayModel.Item(
                        "1",
                        "5",
                        "Zwiebeln",
                        "weiß",
                        null,
                        0,
                        null
                    ),
                    CkIngredientItemDisplayModel.Item(
                        "2",
                        "3 EL",
                        "Salz",
                        "aus dem Meer",
                        null,
                        1,
                        null
                    )
                ),
                ingredientsText = "Zutat 1, Zutat 2,",
                onServingsChanged = {}
            ),
            horizontalPadding = 0.dp,
            readOnly = false,
            onOpenUrl = {},
            onShowMigrateRecipeBottomSheet = { },
            onEditRecipe = { _, _ -> }
        )
    }
}
