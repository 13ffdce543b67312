/*
 * Holds the data for the subscription cards section of the Plus landing page: login and
 * subscription flags, a title and one Item per card. As an IPlusLandingPageSection it reports a
 * fixed 48 dp top margin.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection

import kotlinx.collections.immutable.ImmutableList

data class PlusLandingPageSubscriptionCardsDisplayModel(
    val userIsLoggedIn: Boolean,
    val hasPlusSubscription: Boolean,
    val title: Int,
    val items: ImmutableList<Item>,
) : IPlusLandingPageSection {
    override val topMargin: Dp
        @Composable
        get() {
            return 48.dp
        }

    /**
     * Price is a ready-made String while the other texts are Int values; feature lines come in
     * three lists, each with its own description.
     */
    data class Item(
        val type: ContentType,
        val image: Int,
        val checked: ImmutableList<Int>,
        val checkedDescription: Int,
        val minus: ImmutableList<Int>,
        val minusDescription: Int,
        val plus: ImmutableList<Int>,
        val plusDescription: Int,
        val sale: SaleInfo?,
        val price: String,
        val periodOfTime: Int,
        val periodOfTimeAnnotation: Int?,
        val cta: Int
    ) {
        enum class ContentType { FREE, PLUS }
        /**
         * sale is null when a card shows no discount.
         */
        data class SaleInfo(val percentage: Int, val annotation: Int)
    }
}
