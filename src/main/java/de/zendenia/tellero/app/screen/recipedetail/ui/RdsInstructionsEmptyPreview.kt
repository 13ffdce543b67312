package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf

internal object RdsInstructionsEmptyPreview {

    @Composable
    fun PreviewImpl() {

        // Same call as RdsInstructionsPreview but with null preparation times, an empty old text
        // and no steps; the note stays set.
        RdsInstructions(
            displayModel = RdsInstructionsDisplayModel(
                preparationTimes = null,
                instructionsTextOld = "",
                instructions = persistentListOf(),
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
