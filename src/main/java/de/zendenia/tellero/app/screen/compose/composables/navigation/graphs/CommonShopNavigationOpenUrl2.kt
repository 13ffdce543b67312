/*
 * Exposes MySubscriptionViewModel's openUrl as a Function2 callback that passes the URL string and
 * the flag straight through.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import de.zendenia.tellero.app.screen.mysubscription.MySubscriptionViewModel

private class CommonShopNavigationOpenUrl2(
    private val receiver: MySubscriptionViewModel,
) : Function2<String, Boolean, Unit> {
    override operator fun invoke(url: String, flag: Boolean) = receiver.openUrl(url, flag)
}
