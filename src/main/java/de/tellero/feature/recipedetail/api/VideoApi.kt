/*
 * Fetches short videos by turning the arguments into a typed Ktor resource, sending it as a GET
 * request through the injected client and deserializing the response body into a list of
 * ShortVideo.
 */
package de.tellero.feature.recipedetail.api

import de.tellero.feature.recipedetail.model.shortvideo.ShortVideo
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import io.ktor.resources.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class VideoApi(
    private val client: HttpClient
) : IVideoApi {

    /**
     * The fields become query parameters, and the excludeIds list is sent under the key
     * "excludeIds[]", once per ID.
     */
    @Serializable
    @Resource("videos/short-videos")
    private data class ShortVideos(
        val limit: Int,
        val isRandom: Boolean,
        @SerialName("excludeIds[]") val excludeIds: List<String>
    )

    override suspend fun loadShortVideos(
        limit: Int,
        isRandom: Boolean,
        excludeIds: List<String>
    ): List<ShortVideo> {
        return client.get(
            ShortVideos(
                limit = limit,
                isRandom = isRandom,
                excludeIds = excludeIds
            )
        ).body()
    }
}
