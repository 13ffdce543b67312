/*
 * Retrofit interface that posts JSON bodies to get a deeplink. Both overloads return a
 * BringDeeplink: one takes a single recipe URL, the other a named recipe collection.
 */
package de.zendenia.tellero.app.redux.bring

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BringApi {
    @Headers("Content-Type: application/json")
    @POST("bringrecipes/deeplink")
    suspend fun getDeeplink(@Body bringDeeplinkRequest: BringDeeplinkRequest): BringDeeplink

    @Headers("Content-Type: application/json")
    @POST("bringrecipes/collection/deeplink")
    suspend fun getDeeplink(@Body bringDeeplinkRequestWithMultipleRecipes: BringDeeplinkRequestWithMultipleRecipes): BringDeeplink
}
