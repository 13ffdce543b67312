package de.zendenia.tellero.app.screen.compose.composables.navigation.url

/**
 * Represents a delegate for opening a url.
 */
interface IOpenUrlDelegate {
    /**
     * Open a url.
     * @param url The url, to open.
     * @param browserOnly If true, open in system browser. No deeplink
     * @param useChromeCustomTab If true use chrome custom tab as browser
     */
    fun openUrl(url: String, browserOnly: Boolean = true, useChromeCustomTab: Boolean = false)
}
