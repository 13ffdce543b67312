/*
 * Shows one preparation section column with the timer icon, the localized total-duration title and
 * a fixed value.
 */
package de.tellero.foundation.dsy.element.preparationtimes

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AvTimer
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.R

@Composable
private fun DurationSectionSample() {
    PreparationSectionColumn(
        vector = Icons.Rounded.AvTimer,
        title = stringResource(R.string.recipe_duration_total),
        value = "5min",
    )
}
