/*
 * Starts printing either a rendered WebView or an HTML template string, each under a title.
 */
package de.zendenia.tellero.app.redux.features.interfaces

import android.webkit.WebView

interface IPrintingFeature {

  fun createWebPrintJob(webView: WebView, recipeTitle: String)
  fun doWebTemplatePrint(htmlTemplate: String, jobTitle: String)

}
