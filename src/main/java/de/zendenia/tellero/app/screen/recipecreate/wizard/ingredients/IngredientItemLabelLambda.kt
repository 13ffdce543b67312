/*
 * Renders a fixed text label as content inside a Compose Row.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object IngredientItemLabelLambda {
    @Composable
    fun RowScope.invoke() {
        Text(
            text = "Test",
            modifier = Modifier.weight(1f),
        )
    }
}
