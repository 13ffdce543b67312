/*
 * Reacts to the top stage call to action by logging the click, then invoking the shop callback
 * with an origin derived from the top-stage item name.
 */
package de.tellero.feature.shop.plus.landingpage

import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.cts.generated.events.CtsPlusLandingpageTracking

internal class PlusLandingPageTopStageCtaOpenShopAlt(
    private val viewModel: PlusLandingPageViewModel,
    private val onOpenShop: (origin: ShopOrigin) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The same name drives both the click tracking and the origin lookup, so they cannot
        // disagree.
        val name = CtsPlusLandingpageTracking.CallToActionPlusLandingpageItemName.TopStage
        viewModel.trackCtaClick(1, name)
        onOpenShop(viewModel.getOriginForShop(name))
    }
}
