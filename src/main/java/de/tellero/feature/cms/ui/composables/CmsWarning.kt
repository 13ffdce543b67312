/*
 * Shows a generic error message centered in a full-width box that is at least size_128 tall and
 * filled with the warning signal color.
 */
package de.tellero.feature.cms.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.feature.cms.R
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.signalWarningText

@Composable
fun CmsWarning() {
    // heightIn sets only a minimum, so a long message can make the box taller.
    Box(
        Modifier
            .fillMaxWidth()
            .heightIn(min = Dimens.size_128)
            .background(MaterialTheme.colors.signalWarningText),
        contentAlignment = Alignment.Center
    ) {
        // The padding sits inside the colored box, so the background still reaches the box edges
        // around the text.
        Text(
            text = stringResource(R.string.error_general_toast),
            modifier = Modifier.padding(Dimens.padding_Grid)
        )
    }
}
