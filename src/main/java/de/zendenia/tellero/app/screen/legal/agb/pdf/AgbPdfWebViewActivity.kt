/*
 * Shows a PDF inside a WebView by wrapping its address in an external document viewer page. The
 * screen observes the view model's agbPdfUrl LiveData and passes each emitted value to showPdf.
 * showPdf installs a fresh WebViewClient, turns on JavaScript and zoom, and then loads the viewer.
 * That client retries the load whenever a page finishes without having started.
 */
package de.zendenia.tellero.app.screen.legal.agb.pdf

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.zendenia.R
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.databinding.AgbPdfWebviewActivityBinding

class AgbPdfWebViewActivity : ReduxActivity<AgbPdfWebViewViewModel, AgbPdfWebviewActivityBinding>(R.layout.agb_pdf_webview_activity) {

    override val viewModel: AgbPdfWebViewViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AgbPdfWebViewViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.agbPdfUrl.observe(this, Observer { showPdf(it) })
    }

    private fun showPdf(pdfUrl: String) {
        findViewById<WebView>(R.id.agbPdfWebView).webViewClient = object : WebViewClient() {
            // This starts false for each new client, so every retry tracks its own load attempt.
            var pageStarted = false

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                pageStarted = true
            }

            // If the viewer page never started loading, retry showing it
            override fun onPageFinished(view: WebView?, url: String?) {
                if (!pageStarted) {
                    showPdf(pdfUrl)
                }
            }
        }
        findViewById<WebView>(R.id.agbPdfWebView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.agbPdfWebView).settings.setSupportZoom(true)
        // The PDF address becomes the viewer's url query parameter, so the WebView loads the
        // viewer page rather than the PDF itself.
        findViewById<WebView>(R.id.agbPdfWebView).loadUrl("https://docs.google.com/gview?embedded=true&url=" + pdfUrl)
    }

    override fun onBindComponent(activityComponent: ActivityComponent) {
        bindComponent()
    }
}
