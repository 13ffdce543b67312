package tv.zenvotor.smartclientcore.vmap.interfaces

import android.webkit.JavascriptInterface
import tv.zenvotor.smartclientcore.Generated
import tv.zenvotor.smartclientcore.GlobalConfig
import tv.zenvotor.smartclientcore.PluginError
import tv.zenvotor.smartclientcore.interfaces.AdSlotAPIInterface

/**
 * Interface for VMAP API
 */
@Generated
interface VMAPInstanceInterface {
    /**
     * Error object for error handling
     */
    fun getError(): PluginError?

    /**
     * Setup of SDK instance with given config
     * - returns a pair of the ad playlist API and the ad slot API.
     */
    @JavascriptInterface
    suspend fun setup(pluginSetup: GlobalConfig): Pair<AdPlaylistAPIInterface, AdSlotAPIInterface>
}
