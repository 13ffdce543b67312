/*
 * Carries the two subtitle string resource ids and a top margin; the internal constructor limits
 * creation to this module.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v1

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection

data class PlusLandingPageSubtitleSectionDisplayModel internal constructor (
    private val getTopMargin: Dp,
    val subtitleLarge: Int,
    val subtitleSmall: Int
) : IPlusLandingPageSection {
    /**
     * Returns the margin passed to the constructor unchanged.
     */
    override val topMargin: Dp
        @Composable get() = getTopMargin
}
