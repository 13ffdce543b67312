package de.tellero.feature.shop.plus.landingpage.sections.v1

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection

/**
 * A benefit with icon, title and description beside a visual; imageFollowsText puts the visual
 * after the text.
 */
interface IPlusLandingPageBenefitSectionDisplayModel : IPlusLandingPageSection {
    val icon: Int
    val hasIconBackground: Boolean
    val title: Int
    val description: Int
    val imageFollowsText: Boolean

    /**
     * Held as a composable lambda so each section's colour is read from the theme during
     * composition.
     */
    val getBackgroundColor: @Composable () -> Color

    val backgroundColor: Color
        @Composable get() = getBackgroundColor()
}
