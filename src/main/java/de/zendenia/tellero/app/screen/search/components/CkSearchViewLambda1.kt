/*
 * Draws the Close icon tinted with the theme's primary color, sized Dimens.size_18 with
 * Dimens.padding_4 at its end. It is labelled with a string resource for accessibility.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

@Composable
private fun CkSearchViewLambda1() {
    // Padding comes before size in the chain, so the end gap sits outside the size_18 box instead
    // of shrinking the icon.
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = stringResource(id = R.string.content_description_search_view_chips_action_content_description),
        modifier = Modifier
            .padding(end = Dimens.padding_4)
            .size(Dimens.size_18),
        tint = MaterialTheme.colors.primary
    )
}
