/*
 * Shows the Plus logo sized by device class. Tablets fill the height with FillHeight scaling.
 * Other devices cap the width at 102dp and scale with FillWidth. Phones get the simple drawable
 * and every non-phone gets the horizontal colored one.
 */
package de.tellero.feature.shop.plus.landingpage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.tellero.feature.shop.R
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isTablet

@Composable
internal fun PlusLandingPageImage() {
    // Tablets fill the height, other devices use a narrow, slightly shifted logo
    val modifier = if (isTablet()) {
        Modifier.fillMaxHeight()
    } else {
        Modifier
            .widthIn(max = 102.dp)
            .fillMaxWidth()
            .offset(x = (-16).dp)
    }
    // isPhone and isTablet are checked separately, so a device that is neither gets the narrow
    // layout with the horizontal drawable.
    Image(
        painter = painterResource(
            if (isPhone()) R.drawable.ic_tellero_plus_simple else R.drawable.ic_tellero_plus_horizontal_farbig
        ),
        contentDescription = stringResource(R.string.landing_page_plus_title),
        modifier = modifier,
        contentScale = if (isTablet()) ContentScale.FillHeight else ContentScale.FillWidth
    )
}
