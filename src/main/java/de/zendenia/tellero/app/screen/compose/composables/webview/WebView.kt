package de.zendenia.tellero.app.screen.compose.composables.webview

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

////////////////////////////////////////////////////////////////////////////////////////////////////
// Content
////////////////////////////////////////////////////////////////////////////////////////////////////
sealed class WebContent {
    data class Url(val url: String, val additionalHttpHeaders: Map<String, String> = emptyMap()) : WebContent()

    data class Data(val data: String, val baseUrl: String? = null) : WebContent()
}

////////////////////////////////////////////////////////////////////////////////////////////////////
// State
////////////////////////////////////////////////////////////////////////////////////////////////////
/**
 * What a [WebView] shows and how far it got. The client and the chrome client write the loading
 * state, the last url, the title and the errors of the current request.
 */
@Stable
class WebViewState(webContent: WebContent) {
    var content: WebContent by mutableStateOf(webContent)

    var lastLoadedUrl: String? by mutableStateOf(null)
        internal set

    var loadingState: LoadingState by mutableStateOf(LoadingState.Initializing)
        internal set

    val isLoading: Boolean
        get() = loadingState !is LoadingState.Finished

    var pageTitle: String? by mutableStateOf(null)
        internal set

    val errorsForCurrentRequest: SnapshotStateList<WebViewError> = mutableStateListOf()

    /** The saved WebView state of an earlier instance; while set, the content is not loaded again. */
    internal var viewState: Bundle? = null

    internal var webView: WebView? by mutableStateOf(null)
}

/**
 * Moves the WebView that shows the state back and forth in its history.
 */
@Stable
class WebViewNavigator {
    var canGoBack: Boolean by mutableStateOf(false)
        internal set

    var canGoForward: Boolean by mutableStateOf(false)
        internal set

    internal var webView: WebView? = null

    fun navigateBack() {
        webView?.goBack()
    }

    fun navigateForward() {
        webView?.goForward()
    }

    fun reload() {
        webView?.reload()
    }

    fun stopLoading() {
        webView?.stopLoading()
    }
}

@Composable
fun rememberWebViewNavigator(): WebViewNavigator = remember { WebViewNavigator() }

@Composable
fun rememberWebViewStateWithHTMLData(data: String, baseUrl: String? = null): WebViewState =
    remember { WebViewState(WebContent.Data(data, baseUrl)) }.apply {
        content = WebContent.Data(data, baseUrl)
    }

/**
 * Shows [data] (with [baseUrl]) when given, otherwise loads [url] with [additionalHttpHeaders]; new
 * content is loaded into the same WebView. The title, the last url and the WebView's history
 * survive recreation; the restored page is shown instead of loading the content again.
 */
@Composable
fun rememberSaveableWebViewState(
    url: String? = null,
    additionalHttpHeaders: Map<String, String> = emptyMap(),
    data: String? = null,
    baseUrl: String? = null,
): Pair<WebViewState, WebViewNavigator> {
    val content = if (data != null) WebContent.Data(data, baseUrl) else WebContent.Url(url.orEmpty(), additionalHttpHeaders)
    val saver = remember(content) { webViewStateSaver(content) }
    val state = rememberSaveable(saver = saver) { WebViewState(content) }.apply { this.content = content }
    return state to rememberWebViewNavigator()
}

private const val PAGE_TITLE_KEY = "pagetitle"
private const val LAST_LOADED_URL_KEY = "lastloaded"
private const val WEB_VIEW_STATE_KEY = "webviewstate"

private fun webViewStateSaver(content: WebContent): Saver<WebViewState, Any> = Saver(
    save = { state ->
        Bundle().apply {
            putString(PAGE_TITLE_KEY, state.pageTitle)
            putString(LAST_LOADED_URL_KEY, state.lastLoadedUrl)
            putBundle(WEB_VIEW_STATE_KEY, Bundle().also { state.webView?.saveState(it) })
        }
    },
    restore = { saved ->
        saved as Bundle
        WebViewState(content).apply {
            pageTitle = saved.getString(PAGE_TITLE_KEY)
            lastLoadedUrl = saved.getString(LAST_LOADED_URL_KEY)
            viewState = saved.getBundle(WEB_VIEW_STATE_KEY)?.takeUnless { it.isEmpty }
        }
    }
)

////////////////////////////////////////////////////////////////////////////////////////////////////
// Clients
////////////////////////////////////////////////////////////////////////////////////////////////////
/**
 * Keeps [WebViewState] and [WebViewNavigator] up to date; subclasses override the url handling and
 * call super for the rest.
 */
open class AccompanistWebViewClient : WebViewClient() {
    lateinit var state: WebViewState
        internal set
    lateinit var navigator: WebViewNavigator
        internal set

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        state.loadingState = LoadingState.Loading(0f)
        state.errorsForCurrentRequest.clear()
        state.pageTitle = null
        state.lastLoadedUrl = url
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        state.loadingState = LoadingState.Finished
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        navigator.canGoBack = view.canGoBack()
        navigator.canGoForward = view.canGoForward()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (error != null) {
            state.errorsForCurrentRequest.add(WebViewError(request, error))
        }
    }
}

/**
 * Reports the page title and the loading progress to [WebViewState].
 */
open class AccompanistWebChromeClient : WebChromeClient() {
    lateinit var state: WebViewState
        internal set

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        state.pageTitle = title
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (state.loadingState is LoadingState.Finished) return
        state.loadingState = LoadingState.Loading(newProgress / 100f)
    }
}

////////////////////////////////////////////////////////////////////////////////////////////////////
// WebView
////////////////////////////////////////////////////////////////////////////////////////////////////
/**
 * An Android WebView that shows [state]'s content and reports back through [state] and
 * [navigator]. With [captureBackPresses] a back press goes back in the page history while there
 * is one. [factory] builds the WebView (a plain one by default); [onCreated] runs once on it.
 */
@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    onCreated: (WebView) -> Unit = {},
    onDispose: (WebView) -> Unit = {},
    client: AccompanistWebViewClient = remember { AccompanistWebViewClient() },
    chromeClient: AccompanistWebChromeClient = remember { AccompanistWebChromeClient() },
    factory: ((Context) -> WebView)? = null,
) {
    val webView = state.webView

    BackHandler(captureBackPresses && navigator.canGoBack) {
        navigator.navigateBack()
    }

    LaunchedEffect(webView, state.content) {
        val view = webView ?: return@LaunchedEffect
        // A restored history is shown as it is; only a later change of content loads again.
        if (state.viewState != null) {
            state.viewState = null
            return@LaunchedEffect
        }
        when (val content = state.content) {
            is WebContent.Url -> if (content.url.isNotEmpty() && content.url != view.url) {
                view.loadUrl(content.url, content.additionalHttpHeaders)
            }

            is WebContent.Data -> view.loadDataWithBaseURL(content.baseUrl, content.data, "text/html", "utf-8", null)
        }
    }

    client.state = state
    client.navigator = navigator
    chromeClient.state = state

    AndroidView(
        factory = { context ->
            (factory?.invoke(context) ?: WebView(context)).apply {
                onCreated(this)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                state.viewState?.let { restoreState(it) }
                webChromeClient = chromeClient
                webViewClient = client
            }.also {
                state.webView = it
                navigator.webView = it
            }
        },
        modifier = modifier,
        onRelease = { onDispose(it) },
    )
}
