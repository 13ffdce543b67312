/*
 * Renders RdsAdditionalInfo once with sample data: the second string is Ratatouille, the first and
 * third are empty, and the trailing callback does nothing.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.runtime.Composable

internal object RdsAdditionalInfoPreview {

    @Composable
    fun PreviewImpl() {
        RdsAdditionalInfo(
            displayModel = RdsAdditionalInfoDisplayModel(
                "",
                "Ratatouille",
                ""
            )
        ) {}
    }
}
