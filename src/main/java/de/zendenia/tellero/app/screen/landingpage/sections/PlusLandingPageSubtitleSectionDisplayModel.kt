/*
 * Holds the subtitle section's data and exposes its top margin through the IPlusLandingPageSection
 * contract.
 */
package de.zendenia.tellero.app.screen.landingpage.sections

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import de.zendenia.tellero.app.screen.landingpage.displaymodels.IPlusLandingPageSection

data class PlusLandingPageSubtitleSectionDisplayModel(
    override val sectionType: SectionType,
    val getTopMargin: Dp,
    @StringRes val subtitleLarge: Int,
    @StringRes val subtitleSmall: Int
) : IPlusLandingPageSection {

    /**
     * Kotlin allows this function to share the property's name, and it simply returns the margin
     * fixed at construction.
     */
    @Composable
    override fun getTopMargin(): Dp = getTopMargin
}
