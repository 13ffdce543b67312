/*
 * Draws the Plus landing page FAQ section as a background image with a centered column stacked on
 * top of it. The column holds a logo-and-title header and a rounded card wrapping an accordion of
 * the display model's FAQ entries. Image sizing, alignment, spacing and card width branch on the
 * isTablet, isPortrait, isPhone and isLandscape helpers. Link taps inside the accordion are
 * forwarded to the display model's onOpenUrl callback.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import de.tellero.feature.shop.R
import de.tellero.foundation.dsy.element.accordion.CkAccordion
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.textContrast
import de.tellero.foundation.dsy.res.isLandscape
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isPortrait
import de.tellero.foundation.dsy.res.isTablet

@Composable
internal fun PlusLandingPageFAQ(displayModel: PlusLandingPageFAQDisplayModel) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // On a tablet in portrait the image spans the full width at a 1.8 ratio, so a 900dp width
        // gives 500dp of height; in every other case no size is forced and the content scale below
        // decides how it fills.
        val modifier = when {
            isTablet() && isPortrait() -> Modifier
                .fillMaxWidth()
                .aspectRatio(1.8f)

            else -> Modifier
        }
        AsyncImage(
            model = R.drawable.landingpage_faq_background,
            contentDescription = null,
            modifier = modifier,
            alignment = when {
                // Phones and landscape screens fill the width and center the image, which leaves
                // only tablet portrait filling the height and anchoring to the start edge.
                isPhone() || isLandscape() -> Alignment.Center
                else -> Alignment.CenterStart
            },
            contentScale = when {
                isPhone() || isLandscape() -> ContentScale.FillWidth
                else -> ContentScale.FillHeight
            }
        )

        // Declared after the image inside the Box, so this column draws over the background.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(30.dp))
            val title = stringResource(id = R.string.landing_page_plus_faq_title)
            // Clearing and resetting semantics makes the logo and title one accessibility node
            // read as the title, so the logo's own description is not announced.
            Column(
                modifier = Modifier.clearAndSetSemantics {
                    contentDescription = title
                },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_tellero_plus_simple_faqs),
                    contentDescription = stringResource(R.string.landing_page_plus_logo_content_description),
                    modifier = Modifier.height(39.dp),
                    contentScale = ContentScale.FillHeight,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = title,
                    color = MaterialTheme.colors.textContrast,
                    style = CkTextStyle.H1.SansBold.style
                )
            }
            // Phones get a 230dp gap before the card, and all other devices get 50dp.
            Spacer(modifier = Modifier.height(if (isPhone()) 230.dp else 50.dp))
            // In landscape the width is capped at 800dp before padding applies, so the visible
            // card is at most 752dp wide after the 24dp inset on each side.
            Surface(
                modifier = Modifier
                    .widthIn(max = if (isLandscape()) 800.dp else Dp.Unspecified)
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                shape = RoundedCornerShape(16.dp),
            ) {
                // The method reference adapts the display model's callback to the accordion's
                // link-opening parameter.
                CkAccordion(
                    items = displayModel.faqs,
                    modifier = Modifier.padding(24.dp),
                    onOpenUrl = displayModel.onOpenUrl::invoke
                )
            }
        }
    }
}
