/*
 * Opens a URL in a browser or custom tab, and calls onFailure when it cannot.
 */
package de.tellero.component.navigation.bridge

interface INavigationBridge {
    fun openBrowserFromUrl(url: String, preferUseBrowser: Boolean, onFailure: () -> Unit)
    fun openChromeCustomTabFromUrl(url: String, onFailure: () -> Unit)
}
