/*
 * Adapts ShopViewModel's openUrl into a two-argument callback, forwarding the URL string and
 * Boolean flag unchanged.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import de.zendenia.tellero.app.screen.shop.ShopViewModel

private class CommonShopNavigationOpenUrl1(
    private val receiver: ShopViewModel,
) : Function2<String, Boolean, Unit> {
    override operator fun invoke(url: String, flag: Boolean) = receiver.openUrl(url, flag)
}
