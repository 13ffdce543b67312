/*
 * Hosts the magazine web pages and keeps back navigation from stopping on every slide of a slided
 * page. At construction it turns on JavaScript and DOM storage and sets the app-integration
 * cookie. The owner then wires in the JavaScript bridges with initJavaScriptInterfaces and a
 * fallback with initBackHandler. goBack reads the back-forward list to skip the run of history
 * entries that differ only by their "#" anchor.
 */
package de.zendenia.tellero.app.screen.magazine

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebView
import de.zendenia.tellero.app.util.ui.web.WebViewUtil
import java.util.Locale

@SuppressLint("SetJavaScriptEnabled")
class MagazineWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    WebView(context, attrs) {

    private var backHandler: BackHandler? = null
    /**
     * Matches URLs ending in underscore, digits, underscore, digits; because it uses \d*, an
     * ending like "x__" also matches. It is compiled lazily on its first use in goBack.
     */
    private val slidedArticleSiteRegex by lazy { Regex(".*_\\d*_\\d*$") }
    /**
     * Matches a main page whose anchor is "#main_not-defined_" followed by any digits, including
     * none.
     */
    private val slidedMainSiteRegex by lazy { Regex(".*#main_not-defined_\\d*$") }

    /**
     * The cookie is written into the process-wide CookieManager every time a view is constructed.
     */
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        setCookies()
    }

    /**
     * Both the navigation and the tracking bridges report to the same onTrack callback. Android
     * makes injected objects visible to scripts only from the next page load, so call this before
     * loading content.
     */
    fun initJavaScriptInterfaces(
        onCategoryIdChanged: (String) -> Unit,
        onTrack: (String, String) -> Unit,
    ) {
        addJavascriptInterface(MagazineJavascriptCategoryIdListener(onCategoryIdChanged), JAVASCRIPT_INTERFACE_NAME_GET_CATEGORY_ID)
        addJavascriptInterface(MagazineJavascriptNavigationListener(onTrack), JAVASCRIPT_INTERFACE_NAME_NAVIGATION_CALLBACK)
        addJavascriptInterface(MagazineJavascriptTrackingListener(onTrack), JAVASCRIPT_INTERFACE_NAME_TRACKING_CALLBACK)
    }

    private fun setCookies() {
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            getMagazineCookie().let { setCookie(it.url, it.value) }
        }
    }

    /**
     * Builds a cookie named X-Tellero-App-Integration for the domain and all paths. Its Expires
     * value comes from WebViewUtil and is formatted with the German locale.
     */
    private fun getMagazineCookie() =
        CookieInfo(
            ".tellero.de",
            "X-Tellero-App-Integration;domain=.tellero.de;path=/;${
                String.format(
                    Locale.GERMAN,
                    "Expires=%s;",
                    WebViewUtil.getCookieExpirationDate()
                )
            }"
        )

    fun initBackHandler(backHandler: BackHandler) {
        this.backHandler = backHandler
    }

    override fun goBack() {
        // check if we are on a slided article or main site
        if (canGoBack()) {
            val backForwardList = copyBackForwardList()
            val currentItem = backForwardList.currentItem
            // The slide test uses url, while the walk below compares originalUrl.
            val isOnMainOrArticleSlidedSiteOfTheWebView = (
                (currentItem?.url != null && slidedArticleSiteRegex.matches(currentItem.url)) ||
                    (currentItem?.url != null && slidedMainSiteRegex.matches(currentItem.url))
                )

            if (isOnMainOrArticleSlidedSiteOfTheWebView) {
                // check if we have more than one sliding step
                var i = backForwardList.currentIndex
                var differentSiteFound = false
                var counter = 0

                // Walks back from the current entry and counts neighbours that differ only by
                // anchor. For history [a, b, b#1, b#2], the counter reaches 2 and stepBack is 3,
                // which lands on a.
                while (i > 0 && !differentSiteFound) {
                    val currentSite = backForwardList.getItemAtIndex(i)
                    val nextSite = backForwardList.getItemAtIndex(i - 1)
                    // compare both pages without their section anchors
                    if (stripSectionAnchorFromUrl(currentSite.originalUrl) != stripSectionAnchorFromUrl(nextSite.originalUrl)) {
                        differentSiteFound = true
                    } else {
                        counter++
                    }
                    i--
                }

                // The extra step moves past the last anchor-only entry onto the differing page.
                val stepBack = counter + 1

                // go back by the number of slides we have now
                if (canGoBackOrForward(-stepBack)) {
                    goBackOrForward(-stepBack)
                } else {
                    // Example: with history [b, b#1] at index 1, the counter becomes 1 and the
                    // loop stops at index 0. stepBack is then 2 and index -1 does not exist, so
                    // the host handles the back press instead.
                    backHandler?.onBack()
                }
                // Returning here stops super.goBack from taking a second, single step.
                return
            }
        }
        // Non-slide pages, and the case where there is no history, get the default one-step back.
        super.goBack()
    }

    /**
     * Keeps everything before the first "#"; "b#1#x" becomes "b".
     */
    private fun stripSectionAnchorFromUrl(url: String): String {
        return url.split("#").firstOrNull() ?: url
    }

    /**
     * Called only when a back press on a slided page cannot be handled inside the view's own
     * history.
     */
    interface BackHandler {
        fun onBack()
    }

    private data class CookieInfo(val url: String, val value: String)
}
