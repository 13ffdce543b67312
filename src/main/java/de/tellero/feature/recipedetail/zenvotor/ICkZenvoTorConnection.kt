package de.tellero.feature.recipedetail.zenvotor

/**
 * Configuration API for the zenvotor.
 *
 */
interface ICkZenvoTorConnection {

    /**
     * Pause content / ad playback immediately.
     *
     * @param pauseContent Pause content video
     * @param pauseOverlay Pause overlay video
     */
    fun pausePlayback(pauseContent: Boolean = false, pauseOverlay: Boolean = false)
}
