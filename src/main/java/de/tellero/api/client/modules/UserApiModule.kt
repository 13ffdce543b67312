/*
 * Declares the Retrofit endpoints for the user account, profile, terms of use and diet
 * preferences. Retrofit builds the implementation, and callers pass tokens on each call rather
 * than through shared state. Most calls send an Authorization token and may also send
 * X-Tellero-Api-Token, and paths resolve against the base URL set on the Retrofit instance.
 * Methods that return a plain model throw on a non-2xx status, while those wrapped in Response
 * give the status and error body back to the caller.
 */
package de.tellero.api.client.modules

import de.tellero.api.model.notification.ApiAbstractNotification
import de.tellero.api.model.user.ApiNutritionFormRequest
import de.tellero.api.model.user.ApiNutritionFormResponse
import de.tellero.api.model.user.ApiProfile
import de.tellero.api.model.user.ApiTermsOfUse
import de.tellero.api.model.user.ApiUser
import de.tellero.api.model.user.ApiUserConfirmTermsOfUseRequest
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API Module.
 *
 * Network module for retrofit to handle user api.
 */
interface UserApiModule {

    /**
     * This GET and the PATCH below share the path "me". Retrofit skips null header values, so a
     * null apiToken leaves X-Tellero-Api-Token out.
     */
    @GET("me")
    suspend fun me(
        @Header("X-Tellero-Api-Token") apiToken: String? = null,
        @Header("Authorization") authToken: String
    ): ApiUser

    /**
     * Takes a raw RequestBody, so the caller picks the content type and encoding of the update.
     */
    @PATCH("me")
    suspend fun me(
        @Header("Authorization") authToken: String,
        @Body request: RequestBody
    ): ApiAbstractNotification

    /**
     * Sends no token header, so the user is fetched by id alone.
     */
    @GET("users/{id}")
    suspend fun user(
        @Path("id") id: String,
    ): ApiUser

    /**
     * Wrapped in Response so callers can check the status of the deletion instead of catching an
     * exception.
     */
    @DELETE("me")
    suspend fun deleteAccount(
        @Header("X-Tellero-Api-Token") apiToken: String? = null,
        @Header("Authorization") authToken: String
    ): Response<ApiAbstractNotification>

    /**
     * Defaults Accept to text/html and returns the raw body, which the caller must read and close.
     */
    @GET("dataprivacy")
    suspend fun dataPrivacy(
        @Header("accept") type: String = "text/html"
    ): Response<ResponseBody>

    @GET("aggregations/profile")
    suspend fun profile(
        @Header("X-Tellero-Api-Token") apiToken: String? = null,
        @Header("Authorization") authToken: String
    ): ApiProfile

    /**
     * Sends no token headers.
     */
    @GET("termsofuse/current")
    suspend fun termsOfUse(): ApiTermsOfUse

    /**
     * The body is serialized by the Retrofit converter, unlike PATCH me, which sends a prebuilt
     * RequestBody.
     */
    @POST("termsofuse/confirm")
    suspend fun confirmTermsOfUse(
        @Header("X-Tellero-Api-Token") apiToken: String? = null,
        @Header("Authorization") authToken: String,
        @Body request: ApiUserConfirmTermsOfUseRequest,
    ): ApiAbstractNotification

    /**
     * The token goes in X-Tellero-Api-Token, not Authorization. Response exposes the status code.
     */
    @POST("vorlieben/save")
    suspend fun saveDietPreference(
        @Header("X-Tellero-Api-Token") authToken: String,
        @Body request: ApiNutritionFormRequest,
    ): Response<ApiNutritionFormResponse>
}
