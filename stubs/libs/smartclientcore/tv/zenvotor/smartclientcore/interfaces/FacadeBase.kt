// Stand-in for the video-ad core's publisher facade (missing from the tree): what the core asks of
// the app's player.
package tv.zenvotor.smartclientcore.interfaces

import android.view.View
import tv.zenvotor.smartclientcore.PLAYER_EVENT_MAP

interface FacadeBase {
    val currentContentSource: ContentSource
    val currentTime: Double
    val duration: Double

    suspend fun load(url: String, autoPlay: Boolean, disableSeeking: Boolean): Boolean
    suspend fun lockContent(): ContentSource?
    suspend fun releaseContent(): Boolean

    fun addEventListener(event: PLAYER_EVENT_MAP, callback: () -> Unit)
    fun removeEventListener(event: PLAYER_EVENT_MAP, callback: () -> Unit)
    fun handshakeVersion(apiFacade: String): String
    fun getEnvironmentVars(adBreakType: String): EnvironmentVars

    fun getVolume(): Double
    fun setVolume(volume: Double)
    fun isMuted(): Boolean
    fun mute()
    fun unmute()
    fun isPaused(): Boolean
    fun pause()
    fun play()
    fun seek(time: Double)
    fun getPlayerElement(): View
    fun getPlayerSize(): ElementSize
    fun getViewportSize(): ElementSize
    fun getFriendlyObstructions(): Array<FriendlyObstruction>
    fun getError(): MediaError
}
