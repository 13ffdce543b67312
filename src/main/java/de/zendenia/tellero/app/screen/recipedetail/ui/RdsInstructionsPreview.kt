/*
 * Renders RdsInstructions fully populated: preparation times, an old instruction text, three steps
 * and a recipe note, with the cookbook, plus and private flags all false. It uses the same
 * arguments as RdsInstructionsEmptyPreview except for the filled times, old text and steps, so the
 * two can be compared side by side.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.element.preparationtimes.CkPreparationTimesDisplayModel
import kotlinx.collections.immutable.persistentListOf

internal object RdsInstructionsPreview {

    @Composable
    fun PreviewImpl() {

        // Fills both oldInstructionText and a three-step list, with showCookView true. The
        // two trailing lambdas do nothing; they take four and two arguments.
        RdsInstructions(
            rdsInstructionsDisplayModel = RdsInstructionsDisplayModel(
                preparationTimes = CkPreparationTimesDisplayModel(
                    preparationTime = "1h 30m",
                    cookingTime = "30m",
                    restingTime = "1h",
                    totalTime = "0m"
                ),
                oldInstructionText = "Old instruction text",
                recipeInstructionSteps = persistentListOf("Step 1", "Step 2", "Step 3"),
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
