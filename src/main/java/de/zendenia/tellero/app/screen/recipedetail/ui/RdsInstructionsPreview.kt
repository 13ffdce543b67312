package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.element.preparationtimes.CkPreparationTimesDisplayModel
import kotlinx.collections.immutable.persistentListOf

internal object RdsInstructionsPreview {

    @Composable
    fun PreviewImpl() {

        // Fills both instructionsTextOld and a three-step list, with differsFromOriginal true. The
        // two trailing lambdas do nothing; they take four and two arguments.
        RdsInstructions(
            displayModel = RdsInstructionsDisplayModel(
                preparationTimes = CkPreparationTimesDisplayModel(
                    preparationTimeFormatted = "1h 30m",
                    cookingTimeFormatted = "30m",
                    restingTimeFormatted = "1h",
                    totalTimeFormatted = "0m"
                ),
                instructionsTextOld = "Old instruction text",
                instructions = persistentListOf("Step 1", "Step 2", "Step 3"),
                inRemix = false,
                differsFromOriginal = true,
                note = "Recipe note",
                recipeId = "123",
                ccLicenseVisible = false,
                attributionTelleroVisible = false
            ),
            blockWidth = 0.dp,
            onClickDiffersFromOriginal = {},
            { _, _, _, _ -> }
        ) { _, _ -> }
    }
}
