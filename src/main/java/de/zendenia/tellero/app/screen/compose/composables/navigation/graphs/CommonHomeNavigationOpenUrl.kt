/*
 * Adapts the view model's openUrl into a two-argument callback, forwarding the URL string and the
 * Boolean flag unchanged.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import de.zendenia.tellero.app.screen.inspiration.InspirationCookingViewModel

private class CommonHomeNavigationOpenUrl(
    private val receiver: InspirationCookingViewModel,
) : Function2<String, Boolean, Unit> {
    override operator fun invoke(url: String, flag: Boolean) = receiver.openUrl(url, flag)
}
