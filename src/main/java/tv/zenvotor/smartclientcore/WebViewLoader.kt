/*
 * Builds a WebView with JavaScript on and zoom and scroll bars off, loads the non-linear resource
 * into it, and stores it in the shared holder, which the attach, fill and removal steps read.
 */
package tv.zenvotor.smartclientcore

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import kotlin.jvm.internal.Ref

class WebViewLoader(
  private val adView: Ref.ObjectRef<View?>,
  private val adContainer: ViewGroup,
  private val nonLinearResource: NonLinearResource
) {

  suspend fun load() {
    val view = WebView(adContainer.context).also {
      with(it.settings) {
        javaScriptEnabled = true
        allowContentAccess = false
        builtInZoomControls = false
        displayZoomControls = false
        loadWithOverviewMode = true
      }
      it.isVerticalScrollBarEnabled = false
      it.isHorizontalScrollBarEnabled = false
    }


    // An HTML resource is inline markup wrapped in a zero-margin body; any other type is loaded as
    // a URL.
    if (nonLinearResource.type == NonLinearResourceType.HTMLResource) {
      view.loadData(
        "<body leftmargin=\"0\" topmargin=\"0\" rightmargin=\"0\" bottommargin=\"0\">" +
            nonLinearResource.resource +
            "</body>", "text/html", null
      )
    } else {
      view.loadUrl(nonLinearResource.resource)
    }

    adView.element = view

    if (coreDebug) {
      WebView.setWebContentsDebuggingEnabled(true)
    }
  }

}
