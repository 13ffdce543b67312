/*
 * Fetches home screen teasers, sending platform android and omitting datetime unless the caller
 * supplies one.
 */
package de.tellero.api.client.modules

import de.tellero.api.model.teaser.ApiTeasers
import retrofit2.http.GET
import retrofit2.http.Query

interface TeaserApiModule {
    @GET("teasers/app-homescreen")
    suspend fun homeTeaser(
        @Query("platform") device: String = "android",
        @Query("datetime") datetime: String? = null
    ): ApiTeasers
}
