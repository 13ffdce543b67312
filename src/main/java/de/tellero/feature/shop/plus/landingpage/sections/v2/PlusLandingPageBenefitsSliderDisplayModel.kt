/*
 * Holds the data for a benefits slider section of the landing page. It is a list of items, each
 * pairing a badge with title, description and image resource IDs and a background color.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection
import kotlinx.collections.immutable.ImmutableList

data class PlusLandingPageBenefitsSliderDisplayModel(
    val items: ImmutableList<Item>,
) : IPlusLandingPageSection {

    /**
     * backgroundColor is a composable lambda, so the color is read only inside composition.
     */
    data class Item(
        val badge: Badge,
        @param:StringRes val title: Int,
        @param:StringRes val description: Int,
        @param:DrawableRes val image: Int,
        val backgroundColor: @Composable () -> Color,
    ) {
        /**
         * Holds the same two IDs that PlusLandingPageBadge takes.
         */
        data class Badge(
            @param:DrawableRes val icon: Int,
            @param:StringRes val contentDescription: Int,
        )
    }

    /**
     * Fixed 48dp gap above this section, equal to the FAQ section's.
     */
    override val topMargin: Dp
        @Composable
        get() = 48.dp
}
