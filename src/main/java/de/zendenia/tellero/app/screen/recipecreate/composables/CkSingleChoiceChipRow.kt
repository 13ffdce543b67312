/*
 * Renders one chip per Difficulty value in a chip row, filling the chip that matches the selected
 * difficulty and outlining the rest. Selection state lives with the caller: a click only reports
 * that chip's difficulty through the callback, so the highlight moves only once the caller passes
 * a new selectedDifficulty.
 */
package de.zendenia.tellero.app.screen.recipecreate.composables

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import de.tellero.foundation.dsy.res.AppTheme
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft.Difficulty
import de.zendenia.tellero.app.screen.compose.composables.chips.ChipStyle
import de.zendenia.tellero.app.screen.compose.composables.chips.CkChip
import de.zendenia.tellero.app.screen.compose.composables.chips.CkChipRow

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CkSingleChoiceChipRow(
    selectedDifficulty: Difficulty,
    onDifficultyChanged: (Difficulty) -> Unit,
) {
    CkChipRow {
        Difficulty.entries.forEach { difficulty ->
            val chipText = stringResource(difficulty.stringId)
            // The when compares selectedDifficulty with the loop value by equality, so with NORMAL
            // selected only the NORMAL chip gets CornerFilled.
            val chipStyle = when (selectedDifficulty) {
                difficulty -> ChipStyle.CornerFilled
                else -> ChipStyle.CornerOutlined
            }

            CkChip(
                label = chipText,
                chipStyle = chipStyle,
                onClick = {
                    onDifficultyChanged.invoke(difficulty)
                },
            )
        }
    }
}

@Composable
@Preview
private fun PreviewCkSingleChoiceChipRow() {
    AppTheme {
        CkSingleChoiceChipRow(
            selectedDifficulty = Difficulty.NORMAL,
            onDifficultyChanged = {},
        )
    }
}
