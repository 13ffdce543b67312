/*
 * Draws one recipe-wizard instruction step as a step-number label stacked above the step's text.
 * WizardInstructionsSection lays both out in a full-width column and passes its zero-based index
 * unchanged to WizardInstructionStepLabel, which turns it into the number shown.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.instructions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.secondaryBackground
import de.zendenia.R

@Composable
fun WizardInstructionStepLabel(
    index: Int
) {
    // The format argument is index + 1, so positions count from one: index 0 shows step 1 and
    // index 4 shows step 5.
    Text(
        text = stringResource(R.string.cookbook_create_recipe_instructions_step, index + 1),
        modifier = Modifier
            .background(
                color = MaterialTheme.colors.secondaryBackground,
                shape = MaterialTheme.shapes.small
            )
            .padding(
                horizontal = Dimens.padding_16,
                vertical = Dimens.padding_8
            ),
        style = MaterialTheme.typography.h5
    )
}

@Composable
fun WizardInstructionsSection(
    index: Int,
    text: String
) {
    // The children are start-aligned and not stretched, so the label keeps its own width. There is
    // a gap of Dimens.padding_12 between the label and the text.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_12),
        horizontalAlignment = Alignment.Start,
    ) {
        WizardInstructionStepLabel(index)
        Text(
            text = text
        )
    }
}
