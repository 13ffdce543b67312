/*
 * Draws the plus badge logo at a fixed height, scaled to fill that height, and gives accessibility
 * services one localized description in place of the image's own semantics.
 */
package de.tellero.foundation.dsy.element.plus

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.foundation.layout.height

import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.res.Dimens

@Composable
fun CkPlusBadge(
    modifier: Modifier = Modifier,
) {
    // The string is read here because stringResource needs composable scope, which the semantics
    // lambda does not provide.
    val contentDescription = stringResource(R.string.contentDescription_plus_badge)
    // The description is null because clearAndSetSemantics replaces the image's semantics with the
    // text above anyway.
    Image(
        painter = painterResource(R.drawable.logo_plus_badge),
        contentDescription = null,
        modifier = modifier
            .height(Dimens.size_24)
            .clearAndSetSemantics { this.contentDescription = contentDescription },
        contentScale = ContentScale.FillHeight
    )
}
