/*
 * Renders a badge as a single Compose Image, resolving the drawable and string resource IDs during
 * composition so callers pass plain IDs instead of painters or text.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun PlusLandingPageBadge(
    @DrawableRes icon: Int,
    @StringRes contentDescription: Int,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes straight to the Image, so size and placement come entirely from
    // the call site.
    Image(
        painter = painterResource(icon),
        contentDescription = stringResource(contentDescription),
        modifier = modifier,
    )
}
