/*
 * Describes the testimonial section of the Plus landing page, carrying only a callback that opens
 * a given URL and a constant 48 dp top margin.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection

data class PlusLandingPageTestimonialDisplayModel(
    val onOpenUrl: (url: String) -> Unit
) : IPlusLandingPageSection {
    override val topMargin: Dp
        @Composable
        get() {
            return 48.dp
        }
}
