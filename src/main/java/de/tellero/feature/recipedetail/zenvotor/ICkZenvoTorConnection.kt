package de.tellero.feature.recipedetail.zenvotor

import tv.zenvotor.smartclientcore.interfaces.AdBreak
import tv.zenvotor.smartclientcore.interfaces.ContentSource

/**
 * Configuration API for the zenvotor.
 *
 */
interface ICkZenvoTorConnection {

    fun startPlayback(source: ContentSource, adBreak: AdBreak)

    fun resumePlayback()

    /**
     * Pause content / ad playback immediately.
     *
     * @param pauseContent Pause content video
     * @param pauseOverlay Pause overlay video
     */
    fun pausePlayback(pauseContent: Boolean = false, pauseOverlay: Boolean = false)

    /**
     * Simple getter for a click-through url.
     *
     * @return an url to show a website, or null
     */
    suspend fun getClickThroughUrl(): String?
}
