/*
 * Records a click on the subscription card's call to action, then hands the shop callback an
 * origin that the view model builds from that card's item name.
 */
package de.tellero.feature.shop.plus.landingpage

import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.cts.generated.events.CtsPlusLandingpageTracking

internal class PlusLandingPageSubscriptionCardCtaOpenShopAlt(
    private val viewModel: PlusLandingPageViewModel,
    private val onOpenShop: (origin: ShopOrigin) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Reusing this single value for tracking and for the origin keeps the recorded click and
        // the opened shop tied to one card.
        val name = CtsPlusLandingpageTracking.CallToActionPlusLandingpageItemName.SubscriptionCard
        viewModel.trackCtaClick(2, name)
        onOpenShop(viewModel.getOriginForShop(name))
    }
}
