package tv.zenvotor.smartclientcore.vmap.interfaces

import android.webkit.JavascriptInterface
import tv.zenvotor.smartclientcore.Generated
import tv.zenvotor.smartclientcore.PluginError
import tv.zenvotor.smartclientcore.bridge.EventListener
import tv.zenvotor.smartclientcore.interfaces.AdEvent
import tv.zenvotor.smartclientcore.vmap.EVENT

/**
 * Interface for Ad Playlist API
 */
@Generated
interface AdPlaylistAPIInterface {
    /**
     * Raw VMAP xml content as string
     */
    val rawVMAP: String?
    /**
     * Error object for error handling
     */
    val error: PluginError?

    /**
     * Initializes the ad playlist
     */
    @JavascriptInterface
    suspend fun initAdPlaylist(playlistSpecs: AdBreakPositionSetup, vastMacros: VASTMacros)

    /**
     * Start ad playlist playout
     */
    @JavascriptInterface
    fun startAdPlaylist()

    /**
     * Stop ad playlist playout
     */
    @JavascriptInterface
    fun stopAdPlaylist()

    /**
     * Adds an event listener
     */
    @JavascriptInterface
    fun addEventListener(event: EVENT, call: (AdEvent) -> Unit): EventListener<AdEvent>

    /**
     * Removes an event listener
     */
    @JavascriptInterface
    fun removeEventListener(event: EVENT, listener: EventListener<AdEvent>)
}
