/*
 * Shows the plus badge drawable at a fixed height, scaled to fill that height, with its
 * accessibility semantics replaced by a localized description.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

@Composable
fun CkPlusBadge(
    modifier: Modifier = Modifier
) {
    // This is resolved here because stringResource is composable and cannot run inside the
    // non-composable semantics lambda.
    val contentDescription = stringResource(R.string.contentDescription_plus_badge)
    Image(
        painter = painterResource( R.drawable.ic_plus_badge),
        contentDescription = null,
        modifier = modifier
            .height(Dimens.size_24)
            .clearAndSetSemantics {
                // clearAndSetSemantics discards the Image's own semantics, so this is the only
                // description screen readers get. The Image's own contentDescription is null.
                this.contentDescription = contentDescription
            },
        contentScale = ContentScale.FillHeight
    )
}
