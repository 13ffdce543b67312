/*
 * Shows privacy content as HTML inside a WebView and sends every link tapped in it back to the
 * view model. onCreate sets up the WebView client and settings, fills the global cookie store from
 * MagazinCookies, then starts observing the view model, so each emitted string is loaded into the
 * already configured WebView. The inner client stops all navigation and chooses a view model
 * action by exact URL match against the two companion constants.
 */
package de.zendenia.tellero.app.screen.legal.privacy

import android.annotation.TargetApi
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.zendenia.R
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.tellero.app.screen.magazine.MagazinCookies
import de.zendenia.databinding.DataPrivacyActivityBinding

class DataPrivacyActivity :
    ReduxActivity<DataPrivacyViewModel, DataPrivacyActivityBinding>(R.layout.data_privacy_activity) {

    override val viewModel: DataPrivacyViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(DataPrivacyViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarHomeAsUp()
        setTitle(R.string.pref_title_legal_Privacy)
        // The client and JavaScript settings are applied before observing starts, so content never
        // reaches an unconfigured WebView.
        setupWebview()
        setCookies()
        initLiveData()
    }

    private fun initLiveData() {
        viewModel.dataPrivacyContent.observe(this, Observer { setDataPrivacyContent(it) })
    }

    private fun setCookies() {
        // CookieManager is a process-wide singleton, so these cookies apply to every WebView in
        // the app, not just this screen.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        MagazinCookies().getCookies().forEach {
            cookieManager.setCookie(it.url, it.value)
        }
    }

    private fun setupWebview() {
        val webView = findViewById<WebView>(R.id.webview)
        webView.webViewClient = PrivacySettingsWebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
    }

    private fun setDataPrivacyContent(content: String) {
        // A null base URL makes the page's origin about:blank, and the text is decoded as UTF-8
        // HTML.
        findViewById<WebView>(R.id.webview).loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
    }

    inner class PrivacySettingsWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            handleUrl(url)
            // Returning true stops the WebView from navigating itself, so the view model decides
            // what happens for every link.
            return true
        }

        /**
         * Newer platforms call this overload instead of the String one, and both pass the URL on
         * to handleUrl.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            handleUrl(request.url.toString())
            return true
        }

      private fun handleUrl(url: String) {
        // Matching is exact string equality. The consent anchor opens the privacy center, and the
        // bare privacy page calls openLink with true. Any other URL, even the same page with
        // another fragment or query, calls openLink with only the Uri.
        when (url) {
          PRIVACY_SETTINGS_URL -> viewModel.openPrivacyCenter()
          DATA_PRIVACY_URL -> viewModel.openLink(Uri.parse(url), true)
          else -> viewModel.openLink(Uri.parse(url))
        }
      }
    }

    override fun onBindComponent(activityComponent: ActivityComponent) {
        bindComponent()
    }

    companion object {
      private const val DATA_PRIVACY_URL = "https://www.recipe-portal.example/magazin/datenschutz.html"
      /**
       * Built from DATA_PRIVACY_URL plus a fragment, so the two constants differ only after the
       * '#'.
       */
      private const val PRIVACY_SETTINGS_URL = "$DATA_PRIVACY_URL#consent-management-mit-sourcepoint"
    }
}
