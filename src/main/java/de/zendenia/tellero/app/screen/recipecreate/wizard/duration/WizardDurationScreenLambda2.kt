/*
 * Draws the pot drawable from app resources as the undescribed cooking-time icon.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.duration

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

@Composable
fun WizardDurationCookingTimeIcon() {
    // Uses Dimens.size_16 where the clock and hourglass icons use size_18, and keeps the
    // surrounding content color because no tint is given.
    Icon(
        painter = painterResource(id = R.drawable.ic_pot),
        contentDescription = null,
        modifier = Modifier.requiredSize(Dimens.size_16),
    )
}
