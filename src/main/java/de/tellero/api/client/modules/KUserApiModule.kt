package de.tellero.api.client.modules

import de.tellero.api.model.TermsOfUse
import de.tellero.api.model.notification.AbstractNotification
import de.tellero.api.model.user.Profile
import de.tellero.api.model.user.User
import de.tellero.api.model.user.UserAuthenticationRequest
import de.tellero.api.model.user.UserAuthenticationResponse
import de.tellero.api.model.user.UserNameSuggestionResponse
import de.tellero.api.model.user.UserRegisterRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Like the recipe calls, these throw on non-2xx statuses. The exception is dataPrivacy: it returns
 * Response<ResponseBody>, so it never throws on status, the caller has to check isSuccessful, and
 * the caller must close the body. dataPrivacy's default "accept" value asks for HTML, and header
 * names match regardless of case. activate, authenticate, register, the benutzer/check lookups,
 * user and termsOfUse send no token headers. confirmTermsOfUse defaults both token headers to
 * null, and Retrofit leaves a null header out entirely, so it can be sent with or without a
 * signed-in user. Because source has no default and comes after parameters that do, a caller that
 * skips any defaulted argument must pass source by name. device is sent as "android" unless
 * overridden.
 */
interface KUserApiModule {

    /**
     * activate
     * Activates user account
     * @param token activation token (required)
     * @return AbstractNotification
     */
    @POST("activate/{token}")
    suspend fun activate(@Path("token") token: String): AbstractNotification

    /**
     * authenticate
     * Authenticates user
     * @param request authentication object (required)
     * @return UserAuthenticationResponse
     */
    @POST("authenticate")
    suspend fun authenticate(@Body request: UserAuthenticationRequest): UserAuthenticationResponse

    /**
     * checkUserEmail
     * Checks if user email already exists
     * @param email user email (required)
     * @return AbstractNotification
     */
    @GET("benutzer/check/email")
    suspend fun checkUserEmail(@Query("email") email: String): AbstractNotification

    /**
     * checkUserName
     * Checks if username already exists
     * @param username custom user name (required)
     * @return AbstractNotification
     */
    @GET("benutzer/check/username")
    suspend fun checkUserName(@Query("username") username: String): AbstractNotification

    /**
     * dataPrivacy
     * get data privacy section
     * @param type response type (html preset)
     * @return Response of ResponseBody
     */
    @GET("dataprivacy")
    suspend fun dataPrivacy(
        @Header("accept") type: String = "text/html"
    ): Response<ResponseBody>

    /**
     * aggregations/profile
     * Returns latest user's profile
     * @param apiToken API Token (required)
     * @param accessToken token of authorised user (required)
     * @return Profile
     */
    @GET("aggregations/profile")
    suspend fun profile(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String
    ): Profile

    /**
     * register
     * Creates a new user
     * @param request register request object (required)
     * @return AbstractNotification
     */
    @POST("register")
    suspend fun register(@Body request: UserRegisterRequest): AbstractNotification

    /**
     * me
     * get current user
     * @param apiToken API Token (required)
     * @param accessToken token of authorised user (required)
     * @return User
     */
    @GET("me")
    suspend fun me(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String
    ): User

    /**
     * user
     * get user by id
     * @param id ID of user (required)
     * @return User
     */
    @GET("users/{id}")
    suspend fun user(@Path("id") id: String): User

    /**
     * userNameSuggestions
     * Fetches a list of user name suggestions
     * @param username custom user name (required)
     * @return UserNameSuggestionResponse
     */
    @GET("benutzer/check/username-suggestions")
    suspend fun userNameSuggestions(@Query("username") username: String): UserNameSuggestionResponse

    /**
     * resendActivationMail
     * Sends a new activation mail to user
     * @param apiToken API Token (required)
     * @param accessToken token of authorized user (required)
     * @return AbstractNotification
     */
    @POST("resend-activation")
    suspend fun resendActivationMail(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String
    ): AbstractNotification

    /**
     * termsOfUse
     * Get latest terms of use object
     * @return TermsOfUse
     */
    @GET("termsofuse/current")
    suspend fun termsOfUse(): TermsOfUse

    /**
     * confirmTermsOfUse
     * confirm latest terms of use version
     * @param device defaults to android
     * @param source source
     * @return AbstractNotification
     */
    @POST("termsofuse/confirm")
    suspend fun confirmTermsOfUse(
        @Header("X-Tellero-Api-Token") apiToken: String? = null,
        @Header("Authorization") accessToken: String? = null,
        @Query("device") device: String = "android",
        @Query("source") source: String
    ): AbstractNotification
}
