/*
 * Renders RdsInstructions with every instruction source empty: no preparation times, an empty old
 * instruction text and no steps. The recipe note and the cook-view flag stay set.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf

internal object RdsInstructionsEmptyPreview {

    @Composable
    fun PreviewImpl() {

        // The last two lambdas are passed positionally and as a trailing lambda, taking four and
        // two arguments, and both do nothing.
        RdsInstructions(
            rdsInstructionsDisplayModel = RdsInstructionsDisplayModel(
                preparationTimes = null,
                oldInstructionText = "",
                recipeInstructionSteps = persistentListOf(),
                isInCookbook = false,
                showCookView = true,
                recipeNote = "Recipe note",
                recipeId = "123",
                isPlus = false,
                isPrivate = false
            ),
            padding = 0.dp,
            onOpenCookView = {},
            { _, _, _, _ -> }
        ) { _, _ -> }
    }
}
