/*
 * Prints HTML through Android's print framework using a WebView. doWebTemplatePrint builds an
 * off-screen WebView on the current activity and loads the template into it. Once the page has
 * finished loading, it passes that view to createWebPrintJob, which hands the WebView's document
 * adapter to the PrintManager. The printWebView field holds the view between those two steps and
 * is cleared afterwards.
 */
package de.zendenia.tellero.app.redux.features

import android.annotation.SuppressLint
import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.R
import de.zendenia.tellero.app.hilt.CkActivityProvider
import de.zendenia.tellero.app.redux.features.interfaces.IPrintingFeature

class PrintingFeature(
    private val activityProvider: CkActivityProvider
) : IPrintingFeature {

    // Keeps the printing WebView reachable until its page has loaded and the job is handed over.
    private var printWebView: WebView? = null

    /**
     * Can also be called directly with any loaded WebView. The job name is the app name followed
     * directly by the title, with no separator, and default print attributes are used.
     */
    override fun createWebPrintJob(webView: WebView, recipeTitle: String) {
        runCatching {
            val printManager = webView.context.getSystemService(Context.PRINT_SERVICE) as PrintManager
            val adapter = webView.createPrintDocumentAdapter(recipeTitle)

            printManager.print(
                webView.context.getString(R.string.app_name) + recipeTitle,
                adapter,
                PrintAttributes.Builder().build()
            )
        }.onFailure {
            // Exceptions from the service lookup or the print call are recorded here instead of
            // being thrown. They are then logged only if Error priority is enabled.
            Firebase.crashlytics.recordException(it)
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), null.plusError(it))
            }
        }
    }

    /**
     * Print a full html template
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun doWebTemplatePrint(htmlTemplate: String, jobTitle: String) {
        activityProvider.activity?.let { activity ->
            printWebView = WebView(activity).apply {
                this.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        return false
                    }

                    override fun onPageFinished(view: WebView, url: String) {
                        // Spaces become underscores, so "Pasta Salad" is passed on as
                        // "Pasta_Salad". If there is no activity, nothing is created and nothing
                        // is printed.
                        createWebPrintJob(view, jobTitle.replace(" ", "_"))
                        printWebView = null
                    }
                }
                settings.javaScriptEnabled = true
                loadDataWithBaseURL(null, htmlTemplate, null, null, null)
            }
        }
    }
}
