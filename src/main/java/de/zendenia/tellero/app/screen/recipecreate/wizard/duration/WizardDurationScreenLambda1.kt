/*
 * Supplies the decorative clock icon for the preparation-time row, fixed at Dimens.size_18.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.duration

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccessTime
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.tellero.foundation.dsy.res.Dimens

@Composable
fun WizardDurationPreparationTimeIcon() {
    // With no tint argument, the icon takes the surrounding content color, unlike the resting-time
    // and sample icons.
    Icon(
        imageVector = Icons.Rounded.AccessTime,
        modifier = Modifier.requiredSize(Dimens.size_18),
        contentDescription = null,
    )
}
