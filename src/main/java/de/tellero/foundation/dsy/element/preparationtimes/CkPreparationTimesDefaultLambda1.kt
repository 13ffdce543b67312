/*
 * Composable lambda that renders one preparation-section column with a rounded timer icon, the
 * localized total-duration title and the fixed value 5min.
 */
package de.tellero.foundation.dsy.element.preparationtimes

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AvTimer
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.R

internal val ckPreparationTimesDefaultLambda1: @Composable () -> Unit = {
    PreparationSectionColumn(
        vector = Icons.Rounded.AvTimer,
        title = stringResource(R.string.recipe_duration_total),
        value = "5min",
    )
}
