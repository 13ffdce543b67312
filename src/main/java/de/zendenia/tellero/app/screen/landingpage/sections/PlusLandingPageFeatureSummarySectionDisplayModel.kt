/*
 * Holds the feature summary section's data: its section type and an immutable list of icon and
 * title resource pairs. It also supplies the section's top margin.
 */
package de.zendenia.tellero.app.screen.landingpage.sections

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.zendenia.tellero.app.screen.landingpage.displaymodels.IPlusLandingPageSection

import kotlinx.collections.immutable.ImmutableList

data class PlusLandingPageFeatureSummarySectionDisplayModel(
    override val sectionType: SectionType,
    val featureItems: ImmutableList<FeatureItem>,
) : IPlusLandingPageSection {
    /**
     * hasIconOutline defaults to true, so only items that pass false differ.
     */
    data class FeatureItem(
        @DrawableRes val icon: Int,
        @StringRes val title: Int,
        val hasIconOutline: Boolean = true,
    )

    /**
     * Returns padding_24 on a phone and padding_32 otherwise.
     */
    @Composable
    override fun getTopMargin(): Dp {
        return if (isPhone()) Dimens.padding_24 else Dimens.padding_32
    }
}
