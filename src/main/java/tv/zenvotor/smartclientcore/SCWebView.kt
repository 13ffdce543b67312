package tv.zenvotor.smartclientcore

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewAssetLoader
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tv.zenvotor.smartclientcore.bridge.Bridge
import tv.zenvotor.smartclientcore.bridge.EventListener
import tv.zenvotor.smartclientcore.bridge.URLHandler
import tv.zenvotor.smartclientcore.utils.ApplicationProvider

/**
 * Android entry point which wraps a webview and handles injection
 * of the bridge functionality between native code and JS code
 */
class SCWebView internal constructor(){

    private var webView: WebView? = null
    private val webViewCreated = AtomicBoolean(false)
    /**
     * Counted down once, when the page logs "document is ready"; the count of 1 means later
     * matching messages change nothing.
     */
    private val ready = CountDownLatch(1)
    fun getReady() = ready

    fun initialize(): SCWebView {
        // WebView must be built on the main thread, so setup is posted there and this returns at
        // once. Until that coroutine runs, or if no application is available, webView stays null
        // and getBridge() throws.
        MainScope().launch {
            val application = ApplicationProvider.application
            webView = application?.let { WebView(it.applicationContext).initializeWebView() }
        }
        return this
    }
    /**
     * WARNING: Calling this method must only be done after initialize() has
     * been called (otherwise no android_bridge will be initialized)
     *
     * @return the Bridge instance associated with this scWebview
     * @throws IllegalStateException if called when no WebView has been initialized or when
     *         Bridge has not yet been initialized (see initBridge)
     */
    fun getBridge(): Bridge =
        (webView?.getTag(-123103103) ?: throw IllegalStateException("You must call initBridge() before using the Bridge")) as Bridge

    fun getFacadeProxy(): FacadeProxy =
        (webView?.getTag(-106120102) ?: throw IllegalStateException("You must call initBridge() before using the Bridge")) as FacadeProxy


    @SuppressLint("JavascriptInterface")
    private fun WebView.initBridge() {
        val bridge = Bridge().also {
            // Scripts run with a null callback, so their return values are dropped.
            it.jsEvaluator = { script -> this.evaluateJavascript(script, null) }
        }

        val facadeProxy = FacadeProxy().also {
            it.webView = this@SCWebView
        }

        val urlHandler = URLHandler()

        // These keys must match the ones read in getBridge() and getFacadeProxy().
        setTag(-123103103, bridge)
        setTag(-106120102, facadeProxy)
        setTag(1863452385, urlHandler)
        // The page reaches these objects under these exact names, so renaming one breaks the JS
        // side.
        addJavascriptInterface(bridge.javascriptInterface, "SCCBridge")
        addJavascriptInterface(facadeProxy, "FacadeBridge")
        addJavascriptInterface(urlHandler, "AndroidUrlHandler")
        // The bridge answers in place of the missing JS core, so it is ready once installed.
        ready.countDown()
    }

    private fun WebView.initializeWebView(
    ): WebView {
        val webView = this
        // apply the layout params to the webview
        webView.layoutParams = ViewGroup.LayoutParams(0, 0)

        val ASSETS_PATH = "/assets/"
        val assetLoader = WebViewAssetLoader.Builder()
            .setDomain("appassets.example")
            .addPathHandler(
                ASSETS_PATH,
                WebViewAssetLoader.AssetsPathHandler(webView.context)
            )
            .build()



        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            blockNetworkLoads = false
            allowFileAccess = false
            allowUniversalAccessFromFileURLs = false

            cacheMode = WebSettings.LOAD_NO_CACHE
            // enable remote debugging of the web contents for debuggable builds
            WebView.setWebContentsDebuggingEnabled(
                (webView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )

            // append the library name and version to the user agent
            userAgentString = "%s %s/%s".format(
                    userAgentString,

                    "smartclientcore-android",
                    "3.2.5"
            )
        }

        webView.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                if(coreDebug && LOG_LEVEL.LIBRARY == LOG_LEVEL.JS) Log.d(this::class.java.simpleName,"shouldInterceptRequest ${request?.url}")
                return request?.let { assetLoader.shouldInterceptRequest(it.url) }
            }

            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                if(coreDebug && LOG_LEVEL.LIBRARY == LOG_LEVEL.JS) Log.d(this::class.java.simpleName,"shouldInterceptRequest ${Uri.parse(url)}")
                return assetLoader.shouldInterceptRequest(Uri.parse(url))
            }
        }

        webView.webChromeClient = object: WebChromeClient(){
            override fun onConsoleMessage(message: ConsoleMessage): Boolean {
                // Readiness is signalled only by this exact console text from the loaded page.
                if(message.message() == "document is ready"){
                    ready.countDown()
                }
                if(coreDebug && LOG_LEVEL.JS == LOG_LEVEL.JS) Log.d("OIS_DEBUG",message.message())
                // Returning true marks the message as handled.
                return true
            }
        }

        webView.initBridge()

        // The host and path match the asset loader, so index.html comes from the app's assets
        // folder.
        webView.loadUrl("https://appassets.example/assets/index.html")

        webViewCreated.set(true)

        return webView
    }

    /**
     * Calls a JS method from native code and receives the response with a callback
     */
    fun <T> call(methodName: String, args: Array<Any?>, callback: (T) -> Unit) {
        getBridge().call(methodName, *args, callback = callback)
    }

    /*
        call a JS method from Native and suspend until its result arrives
         */
    suspend fun <T> call(methodName: String, args: Array<Any?>): T {
        return getBridge().call(methodName, *args)
    }

    @JvmName("callWith")
    suspend fun call(methodName: String, vararg args: Any?): Any? = getBridge().call(methodName, *args)

    /**
     * the dev can register a event listener for the types handled by SCC (JS part).
     */
    fun <T> addEventListener(event: String, call: (T) -> Unit): EventListener<T> =
        getBridge().addEventListener(event, call)

    /**
     * remove event listener again if needed
     */
    fun <T> removeEventListeners(event: String?, listener: EventListener<T>) {
        getBridge().removeEventListeners(event, listener)
    }

    inline fun <reified T> getJsInterface(): T {
        val bridge = getBridge()
        return bridge.getJsInterface()
    }

    /**
     * release the webview, its content and the client for garbage collection
     */
    fun release() {
        // getAndSet lets only one call tear down a finished WebView; later calls do nothing.
        if (webViewCreated.getAndSet(false)) {

            val webView = webView
            // Clearing the field first makes getBridge() throw after release instead of using a
            // destroyed WebView.
            this.webView = null
            webView?.removeJavascriptInterface("SCCBridge")

            // Replaces the page before destroy() so its content no longer runs.
            webView?.loadUrl("about:blank")

            // destroy the webview completely
            webView?.destroy()
        }
    }
}
