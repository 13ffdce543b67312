package de.zendenia.tellero.app.screen.video.zenvotor

import java.net.URL

import tv.zenvotor.smartclientcore.interfaces.AdBreak
import tv.zenvotor.smartclientcore.interfaces.ContentSource

interface ICkZenvoTorConnection {

    fun startPlayback(
        source: ContentSource,
        adBreak: AdBreak,
    )

    fun resumePlayback()

    /**
     * Both flags default to false, so a plain call neither forces a resume nor pauses instantly.
     */
    fun pausePlayback(
        forceResume: Boolean = false,
        pauseInstant: Boolean = false,
    )

    /**
     * Simple getter for a click-through url.
     *
     * @return an url to show a website
     */
    suspend fun getClickThroughUrl() : URL
}
