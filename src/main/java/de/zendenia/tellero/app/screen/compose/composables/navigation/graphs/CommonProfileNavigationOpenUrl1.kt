/*
 * Adapts DataPrivacyViewModel's openUrl into a two-argument callback, passing the URL string and
 * the Boolean flag straight through.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import de.zendenia.tellero.app.screen.legal.privacy.DataPrivacyViewModel

private class CommonProfileNavigationOpenUrl1(
    private val receiver: DataPrivacyViewModel,
) : Function2<String, Boolean, Unit> {
    override operator fun invoke(url: String, flag: Boolean) = receiver.openUrl(url, flag)
}
