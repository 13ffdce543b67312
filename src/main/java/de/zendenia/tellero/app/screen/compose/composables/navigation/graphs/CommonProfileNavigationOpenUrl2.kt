/*
 * Exposes ImprintViewModel's openUrl as a Function2 callback that forwards the URL string and
 * Boolean flag unchanged.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import de.zendenia.tellero.app.screen.legal.imprint.ImprintViewModel

private class CommonProfileNavigationOpenUrl2(
    private val receiver: ImprintViewModel,
) : Function2<String, Boolean, Unit> {
    override operator fun invoke(url: String, flag: Boolean) = receiver.openUrl(url, flag)
}
