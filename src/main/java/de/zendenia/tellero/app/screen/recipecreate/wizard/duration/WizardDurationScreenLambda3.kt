/*
 * Renders the hourglass drawable as the resting-time icon at a fixed Dimens.size_18, with an
 * explicit tint instead of the inherited content color.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.duration

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionMonochrome
import de.zendenia.R

@Composable
fun WizardDurationRestingTimeIcon() {
    // The null contentDescription marks the icon as decorative, so accessibility services skip it.
    Icon(
        painter = painterResource(id = R.drawable.ic_hourglass_empty),
        contentDescription = null,
        modifier = Modifier.requiredSize(Dimens.size_18),
        tint = MaterialTheme.colors.interactionMonochrome,
    )
}
