/*
 * Holds the intro section's CTA label value and visibility flag, and reports a fixed 48dp top
 * margin as a landing page section.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection

data class PlusLandingPageIntroDisplayModel(
    val ctaLabel: Int,
    val showCta: Boolean,
) : IPlusLandingPageSection {
    override val topMargin: Dp
        @Composable
        get() = 48.dp
}
