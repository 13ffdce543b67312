/*
 * Web view client for the Plus web content screen. It passes every navigation callback on to
 * CkWebViewClient and adds one hook for finished page loads. The page-finished callback is kept as
 * a private field and runs only after the base class has handled the event.
 */
package de.zendenia.tellero.app.screen.pluswebcontent

import android.webkit.WebView

import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.screen.compose.composables.webview.CkWebViewClient
import de.zendenia.tellero.app.screen.compose.composables.webview.ClickMagazineWebViewCallback

class PlusWebContentClient(
    onNavigateToRds: (String) -> Unit,
    onNavigateToSearch: (Search) -> Unit,
    onNavigateToShop: () -> Unit,
    onNavigateToDataPrivacy: () -> Unit,
    onNavigateToMagazine: ClickMagazineWebViewCallback,
    onNavigateToImprint: () -> Unit,
    onNavigateToExternalUrl: (String) -> Unit,
    onNavigateToPlusLandingPage: (PlusLandingPageType) -> Unit,
    private val onPageFinished: (String?) -> Unit
) : CkWebViewClient(
    onNavigateToRds,
    onNavigateToSearch,
    onNavigateToShop,
    onNavigateToDataPrivacy,
    onNavigateToImprint,
    onNavigateToMagazine,
    onNavigateToExternalUrl,
    onNavigateToPlusLandingPage
) {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // Reports only loads that reached 100 percent progress and have a non-blank URL, so
        // partial loads and empty URLs never reach the callback.
        if (view.progress == 100 && !url.isNullOrBlank()) {
            onPageFinished.invoke(url)
        }
    }
}
