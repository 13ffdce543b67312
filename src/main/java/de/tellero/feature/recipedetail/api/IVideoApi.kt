package de.tellero.feature.recipedetail.api

import de.tellero.feature.recipedetail.model.shortvideo.ShortVideo

/**
 * Callers depend on this interface rather than on VideoApi, so the Ktor-backed implementation can
 * be replaced without changing them.
 */
interface IVideoApi {

    /**
     * Loads a batch of [ShortVideo]s for the Short video feature
     *
     * @param limit the maximum number of items in the response list
     * @param isRandom whether the videos are requested in random order
     * @param excludeIds a list of video IDs to be excluded from the response
     * @return a response list with videos
     */
    suspend fun loadShortVideos(
        limit: Int,
        isRandom: Boolean,
        excludeIds: List<String>
    ): List<ShortVideo>
}
