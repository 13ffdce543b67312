package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel
import kotlinx.collections.immutable.persistentListOf

internal object RdsIngredientsPreview {

    @Composable
    fun PreviewImpl() {

        // One section header, then two items whose sixth argument counts 0, 1 in list order.
        // blockWidth is 0.dp and every callback does nothing.
        RdsIngredients(
            displayModel = RdsIngredientsDisplayModel(
                selectedPortionId = "1",
                portionsCountLabel = 4,
                ingredients = persistentListOf(
                    CkIngredientItemDisplayModel.SectionHeader(
                        title = "Für die Soße"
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
                shareInfo = "Zutat 1, Zutat 2,",
                onClickShare = {},
                shareButtonEnabled = true,
                onAddToShoppingList = {}
            ),
            blockWidth = 0.dp,
            portionChangeMessageVisible = false,
            onClickSelectPortion = {},
            onShoppingListFabVisible = { },
            onUpdatePortion = { _, _ -> }
        )
    }
}
