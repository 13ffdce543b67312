/*
 * Adapts AgbViewModel's openUrl into a two-argument callback, forwarding the URL string and the
 * flag as given.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import de.zendenia.tellero.app.screen.legal.agb.AgbViewModel

private class CommonProfileNavigationOpenUrl3(
    private val receiver: AgbViewModel,
) : Function2<String, Boolean, Unit> {
    override operator fun invoke(url: String, flag: Boolean) = receiver.openUrl(url, flag)
}
