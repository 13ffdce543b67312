/*
 * Carries the prices, subscription state and call-to-action text for the Plus tile section, all
 * three prices nullable.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v1

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection
import de.tellero.foundation.dsy.res.isPhone

data class PlusLandingPagePlusTileSectionDisplayModel(
    val pricePerYear: String?,
    val pricePerMonth: String?,
    val pricePerYearNonSale: String?,
    val hasPlusSubscription: Boolean,
    val isRecipeImportEnabled: Boolean,
    @StringRes val ctaText: Int,
    val discountPercentage: Int?
) : IPlusLandingPageSection {
    /**
     * Evaluated on each read during composition: 80 dp on phones and 96 dp on other devices.
     */
    override val topMargin: Dp
        @Composable get() = if (isPhone()) 80.dp else 96.dp
}
