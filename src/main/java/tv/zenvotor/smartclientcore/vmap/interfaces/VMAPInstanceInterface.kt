package tv.zenvotor.smartclientcore.vmap.interfaces

import android.webkit.JavascriptInterface
import tv.zenvotor.smartclientcore.Generated
import tv.zenvotor.smartclientcore.GlobalConfig
import tv.zenvotor.smartclientcore.PluginError

/**
 * Interface for VMAP API
 */
@Generated
interface VMAPInstanceInterface {
    /**
     * Error object for error handling
     */
    val error: PluginError?

    /**
     * Setup of SDK instance with given config
     * - returns a pair of the ad playlist API and a possible error.
     */
    @JavascriptInterface
    suspend fun setup(pluginSetup: GlobalConfig): Pair<AdPlaylistAPIInterface?, PluginError?>
}
