/*
 * Applies the magazine's page rules on top of the shared CkWebViewClient, which receives every
 * navigation callback unchanged. When a page has fully loaded, it loads the
 * JAVASCRIPT_METHOD_PROCESS_DATA_CATEGORY_ID constant into the view. Magazine URLs keep loading
 * inside the WebView, and all other links go to the base client's routing.
 */
package de.zendenia.tellero.app.screen.magazine

import android.webkit.WebResourceRequest
import android.webkit.WebView
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.screen.compose.composables.webview.CkWebViewClient
import de.zendenia.tellero.app.screen.compose.composables.webview.ClickMagazineWebViewCallback
import de.zendenia.tellero.app.service.ExternalUrlParser

class MagazineWebViewClient(
    onNavigateToRds: (rdsId: String) -> Unit,
    onNavigateToSearch: (search: Search) -> Unit,
    onNavigateToShop: () -> Unit,
    onNavigateToDataPrivacy: () -> Unit,
    onNavigateToImprint: () -> Unit,
    onNavigateToExternalUrl: (url: String) -> Unit,
    onNavigateToMagazine: ClickMagazineWebViewCallback?,
    onNavigateToPlusLandingPage: (type: PlusLandingPageType) -> Unit,

    ) :
    CkWebViewClient(
        onNavigateToRds = onNavigateToRds,
        onNavigateToSearch = onNavigateToSearch,
        onNavigateToShop = onNavigateToShop,
        onNavigateToDataPrivacy = onNavigateToDataPrivacy,
        onNavigateToImprint = onNavigateToImprint,
        onNavigateToMagazine = onNavigateToMagazine,
        onNavigateToExternalUrl = onNavigateToExternalUrl,
        onNavigateToPlusLandingPage = onNavigateToPlusLandingPage,
    ) {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // The constant is loaded only when the load reports 100% progress and the URL is not null
        // or blank.
        if (view.progress == 100 && !url.isNullOrBlank()) {
            view.loadUrl(JAVASCRIPT_METHOD_PROCESS_DATA_CATEGORY_ID)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request gives the text "null" here, because Kotlin's nullable toString is used.
        val url = request?.url.toString()

        return if (ExternalUrlParser.isMagazineUrl(url)) {
            // Returning false lets the WebView load magazine links itself.
            false
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }
    }
}
