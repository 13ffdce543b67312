/*
 * Handles the subscription card's shop action by recording a CTA click, then opening the shop with
 * an origin that the view model derives from the same item name.
 */
package de.tellero.feature.shop.plus.landingpage

import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.cts.generated.events.CtsPlusLandingpageTracking

internal class PlusLandingPageSubscriptionCardCtaOpenShop(
    private val viewModel: PlusLandingPageViewModel,
    private val onOpenShop: (origin: ShopOrigin) -> Unit
) : () -> Unit {
    override fun invoke() {
        // One name value feeds both the tracking call and the origin lookup, so both always refer
        // to the subscription card.
        val name = CtsPlusLandingpageTracking.CallToActionPlusLandingpageItemName.SubscriptionCard
        viewModel.trackCtaClick(2, name)
        onOpenShop(viewModel.getOriginForShop(name))
    }
}
