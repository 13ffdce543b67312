// Stand-in for the video-ad core's connected instance (missing from the tree; it builds the tree's
// AdSlotAPI, so it lives here and not in stubs/): setup hands the facade to the page's facade proxy,
// sets the core up and returns the ad slot API.
package tv.zenvotor.smartclientcore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.zenvotor.smartclientcore.bridge.toObject
import tv.zenvotor.smartclientcore.interfaces.AdSlotAPIInterface
import tv.zenvotor.smartclientcore.interfaces.CoreInstanceInterface
import tv.zenvotor.smartclientcore.interfaces.CoreInterface
import tv.zenvotor.smartclientcore.interfaces.FacadeBase

class CoreInstance internal constructor(private val webView: SCWebView) : CoreInstanceInterface {
    internal var facade: FacadeBase? = null

    override suspend fun setup(config: GlobalConfig): AdSlotAPIInterface = withContext(Dispatchers.Main) {
        coreDebug = config.debug
        facade?.let { webView.getFacadeProxy().publisherFacade = it }
        val error = webView.getBridge().getJsInterface<CoreInterface>().setup(config)
        if ("$error" != "null") throw SetupException("$error".toObject<PluginError>())
        AdSlotAPI(webView, facade!!, config)
    }
}
