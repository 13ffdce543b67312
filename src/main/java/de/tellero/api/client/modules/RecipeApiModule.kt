package de.tellero.api.client.modules

import de.tellero.api.model.ApiVote
import de.tellero.api.model.notification.ApiAbstractNotification
import de.tellero.api.model.recipe.ApiRecipe
import de.tellero.api.model.recipe.comment.ApiRecipeCommentPost
import de.tellero.api.model.recipe.comment.ApiRecipeCommentSavedResponse
import de.tellero.api.model.recipe.comment.ApiRecipeCommentsResponse
import de.tellero.api.model.recipe.image.ApiLatestRecipeImagesResponse
import de.tellero.api.model.recipe.image.ApiRecipeImageResponse
import de.tellero.api.model.recipe.oftheday.ApiRecipeOfTheDayResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Recipe
 */
interface RecipeApiModule {

    /**
     * Authorization is required here, while comment and latest-image reads send no user header.
     */
    @GET("recipes/{recipeId}")
    suspend fun getRecipe(
        @Header("Authorization") authToken: String,
        @Path("recipeId") recipeId: String
    ): ApiRecipe

    /**
     * Post a vote for the recipe with id [recipeId]
     * @param recipeId id of the recipe
     * @param vote api response object containing the vote details
     */
    @POST("recipes/{recipeId}/vote")
    suspend fun postRecipeVote(
        @Header("Authorization") authToken: String,
        @Path("recipeId") recipeId: String,
        @Body vote: ApiVote
    ): ApiAbstractNotification


    /**
     * Returns details for current users recipe vote
     * @param recipeId id of the recipe
     */
    @GET("recipes/{recipeId}/vote")
    suspend fun getRecipeVote(
        @Header("Authorization") authToken: String,
        @Path("recipeId") recipeId: String
    ): ApiVote

    /**
     * Returns list of recipes of the day
     */
    @GET("recipe-of-the-day/recipes")
    suspend fun getRecipesOfTheDay(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("formOfNutrition") formOfNutrition: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null
    ): ApiRecipeOfTheDayResponse

    /**
     * Returns comments for recipe identified by [recipeId]
     * @param recipeId id of recipe to get comments for
     * @param offset result offset
     * @param limit number of results
     * @param orderBy uses comment attributes to order by
     * @param helpful order regarding helpful votes
     * @param order ordering comments regarding attributes from [orderBy]
     * @param includeChildren 1 to include childComments
     * @return List of comments returned
     */
    @GET("recipes/{recipeId}/comments")
    suspend fun getRecipeComments(
        @Path("recipeId") recipeId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("orderBy") orderBy: Int?,
        @Query("helpful") helpful: Int?,
        @Query("order") order: Int?,
        @Query("includeChildren") includeChildren: Int?,
        @Query("t") cacheTime: Long?
    ): ApiRecipeCommentsResponse

    /**
     * Posts comments for recipe identified by [recipeId]
     * @param recipeId id of recipe to get comments for
     * @return ApiRecipeCommentSavedResponse returns the status and the comments and id of the comment saved with success = true
     */

    @POST("recipes/{recipeId}/comments")
    suspend fun postComment(
        @Header("Authorization") authToken: String,
        @Path("recipeId") recipeId: String,
        @Body item: ApiRecipeCommentPost
    ): ApiRecipeCommentSavedResponse

    /**
     * Returns latest uploaded recipe images
     * @param limit Limit of returned images
     * @param offset Offset of returned images
     * @return ApiLatestRecipeImagesResponse
     */
    @GET("recipes/latest-images")
    suspend fun getLatestImages(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): ApiLatestRecipeImagesResponse

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody

    @Multipart
    @POST("recipes/{recipeId}/images")
    suspend fun uploadRecipeImage(
        @Header("Authorization") authToken: String,
        @Path("recipeId") recipeId: String,
        @Part("image") image: RequestBody,
        @Part file: MultipartBody.Part
    ): ApiAbstractNotification

    /**
     * Returns a plain list for the current user, without paging. getRecipeImages below returns one
     * paged response object instead.
     */
    @GET("recipes/{recipeId}/my-images")
    suspend fun getMyImages(
        @Header("Authorization") authToken: String,
        @Path("recipeId") recipeId: String,
    ): List<ApiRecipeImageResponse>

    /**
     * orderBy and order are non-null here, so they are always sent, unlike the nullable ordering
     * parameters elsewhere.
     */
    @GET("recipes/{recipeId}/images")
    suspend fun getRecipeImages(
        @Header("Authorization") authToken: String,
        @Path("recipeId") recipeId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("orderBy") orderBy: Int,
        @Query("order") order: Int,
    ): ApiRecipeImageResponse

    /**
     * Image votes use the same ApiVote model as recipe votes, addressed by both recipeId and
     * imageId.
     */
    @GET("recipes/{recipeId}/images/{imageId}/vote")
    suspend fun getRecipeImageVote(
        @Header("Authorization") authToken: String,
        @Path("recipeId") recipeId: String,
        @Path("imageId") imageId: String
    ): ApiVote

    /**
     * Returns only a notification, not the updated vote. Call getRecipeImageVote to read the
     * stored state back.
     */
    @POST("recipes/{recipeId}/images/{imageId}/vote")
    suspend fun voteForRecipeImage(
        @Header("Authorization") authToken: String,
        @Path("recipeId") recipeId: String,
        @Path("imageId") imageId: String,
        @Body vote: ApiVote
    ): ApiAbstractNotification
}
