package de.tellero.api.client.modules

import de.tellero.api.model.inspiration.ApiInspirationResponseModel
import retrofit2.http.GET

/**
 * Inspiration API - provides inspiration functions for what to cook/bake today
 */
interface InspirationApiModule {
    /**
     * was koche ich heute
     */
    @GET("inspiration/what-to-cook-today")
    suspend fun wasKocheIchHeute(): ApiInspirationResponseModel

    /**
     * was backe ich heute
     */
    @GET("inspiration/what-to-bake-today")
    suspend fun wasBackeIchHeute(): ApiInspirationResponseModel

    /**
     * was koche ich heute
     */
    @GET("inspiration/api/what-to-cook-today")
    @Deprecated("")
    suspend fun wasKocheIchHeuteTest(): ApiInspirationResponseModel

    /**
     * was backe ich heute
     */
    @GET("inspiration/api/what-to-bake-today")
    @Deprecated("")
    suspend fun wasBackeIchHeuteTest(): ApiInspirationResponseModel
}
