package de.zendenia.tellero.app.screen.landingpage.sections

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.zendenia.tellero.app.screen.landingpage.displaymodels.IPlusLandingPageSection

/**
 * Plus landing page section showing the Plus tile.
 * */
data class PlusLandingPagePlusTileSectionDisplayModel(
    override val sectionType: SectionType,
    /**
     * Price per year with sale.
     */
    val pricePerYear: String?,
    /**
     * Price per month.
     */
    val pricePerMonth: String?,
    /**
     * Price per year without any sales.
     */
    val pricePerYearNonSale: String?,
    /**
     * True if the user has a Plus subscription.
     */
    val hasPlusSubscription: Boolean,
    @StringRes
    val ctaText: Int,
    /**
     * Discount percentage if a sale is active, null otherwise.
     */
    val discountPercentage: Int?,
) : IPlusLandingPageSection {
    /**
     * Composable because isPhone() is called inside it.
     */
    @Composable
    override fun getTopMargin(): Dp {
        // Phones get padding_80. Any other screen class gets the larger padding_96.
        return if (isPhone()) {
            Dimens.padding_80
        } else {
            Dimens.padding_96
        }
    }
}
