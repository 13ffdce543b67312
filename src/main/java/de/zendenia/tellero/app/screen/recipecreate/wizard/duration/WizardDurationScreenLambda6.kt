/*
 * Provides the clock icon for the third sample row, the one with a long literal title, with the
 * same image, size and tint as the other sample icons.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.duration

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccessTime
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionMonochrome

@Composable
fun WizardDurationSampleLongTitleIcon() {
    // requiredSize ignores incoming constraints, so the icon keeps Dimens.size_18 even if its
    // parent offers less room.
    Icon(
        imageVector = Icons.Rounded.AccessTime,
        modifier = Modifier.requiredSize(Dimens.size_18),
        contentDescription = null,
        tint = MaterialTheme.colors.interactionMonochrome,
    )
}
