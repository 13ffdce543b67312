package de.tellero.api.client.modules

import de.tellero.api.model.Vote
import de.tellero.api.model.notification.AbstractNotification
import de.tellero.api.model.notification.message.SavedSearchEdited
import de.tellero.api.model.notification.message.SavedSearchRemoved
import de.tellero.api.model.notification.message.SavedSearchSaved
import de.tellero.api.model.notification.message.SavedSearchesCleared
import de.tellero.api.model.notification.message.SavedSearchesOrdered
import de.tellero.api.model.recipe.LatestRecipeImagesResponse
import de.tellero.api.model.recipe.Recipe
import de.tellero.api.model.recipe.RecipeBase
import de.tellero.api.model.recipe.RecipeCategory
import de.tellero.api.model.recipe.RecipeCommentPost
import de.tellero.api.model.recipe.RecipeCommentResponse
import de.tellero.api.model.recipe.RecipeImageResponse
import de.tellero.api.model.recipe.RecipeOfTheDayResponse
import de.tellero.api.model.recipe.RecipeSearchResultResponse
import de.tellero.api.model.recipe.RecipeSearchSuggestions
import de.tellero.api.model.savedsearch.SavedSearch
import de.tellero.api.model.savedsearch.SavedSearchOrderRequest
import de.tellero.api.model.savedsearch.SavedSearchResponse
import de.tellero.api.model.search.Search
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface KRecipeApiModule {

    /**
     * recipeCategories
     * returns recipe categories
     * @return List<RecipeCategory>
     */
    @GET("recipes/categories")
    suspend fun recipeCategories(): List<RecipeCategory>

    /**
     * findRecipes
     * perform full text search on /recipes endpoint
     * @param limit To limit the number of entries in the payload (required)
     * @param offset Shifts the starting point of the search result to another position. This parameter can be used to &#39;page&#39; results (required)
     * @param params search params (required)
     * @return RecipeSearchResultResponse
     */
    @GET("recipes")
    suspend fun findRecipes(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @QueryMap params: Map<String, String>
    ): RecipeSearchResultResponse

    /**
     * getLatestImages
     * returns latest recipe images
     * @param limit To limit the number of entries in the payload (required)
     * @param offset Shifts the starting point of the search result to another position. This parameter can be used to &#39;page&#39; results (required)
     * @return LatestRecipeImagesResponse
     */
    @GET("recipes/latest-images")
    suspend fun getLatestImages(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): LatestRecipeImagesResponse

    /**
     * getMyImages
     * returns images of authorized user
     * @param apiToken (required)
     * @param accessToken (required)
     * @param recipeId Identifier of a recipe (required)
     * @return List<RecipeImageResponse>
     */
    @GET("recipes/{recipeId}/my-images")
    suspend fun getMyImages(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String,
        @Path("recipeId") recipeId: String
    ): List<RecipeImageResponse>

    /**
     * getRecipe
     * Returns Recipe by id
     * @param recipeId Identifier of a recipe (required)
     * @param apiToken API Token (required)
     * @param accessToken token of authorised user (required)
     * @return Recipe
     */
    @GET("recipes/{recipeId}")
    suspend fun getRecipe(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String,
        @Path("recipeId") recipeId: String
    ): Recipe

    /**
     * getRecipeComments
     * Returns comments for recipe
     * @param recipeId Identifier of a recipe (required)
     * @param limit The maximum number of comments to return (required)
     * @param offset Shifts the starting point of the search result to another position. This parameter can be used to &#39;page&#39; results (required)
     * @param orderBy order by element
     * @param helpful whether only helpful comments are returned
     * @param order sort direction
     * @param includeChildren whether child comments are included
     * @param cacheTime last timestamp of comment request
     * @return RecipeCommentResponse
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
    ): RecipeCommentResponse

    /**
     * getRecipeImageVote
     * Returns rating for specified image
     * @param apiToken API Token (required)
     * @param accessToken token of authorised user (required)
     * @param recipeId Identifier of a recipe (required)
     * @param imageId Identifier of a recipe image (required)
     * @return Vote
     */
    @GET("recipes/{recipeId}/images/{imageId}/vote")
    suspend fun getRecipeImageVote(
            @Header("X-Tellero-Api-Token") apiToken: String,
            @Header("Authorization") accessToken: String,
            @Path("recipeId") recipeId: String,
            @Path("imageId") imageId: String
    ): Vote

    /**
     * getRecipeImages
     * get images for given recipeId
     * @param recipeId Identifier of a recipe (required)
     * @param limit To limit the number of entries in the payload (required)
     * @param offset Shifts the starting point of the search result to another position. This parameter can be used to &#39;page&#39; results (required)
     * @param orderBy order by element (required)
     * @param order sort direction (required)
     * @return RecipeImageResponse
     */
    @GET("recipes/{recipeId}/images")
    suspend fun getRecipeImages(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String,
        @Path("recipeId") recipeId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("orderBy") orderBy: Int,
        @Query("order") order: Int
    ): RecipeImageResponse

    /**
     * getRecipesOfTheDay
     * returns recipes of the day between start and end date
     * @param startDate start date (required)
     * @param endDate end date (required)
     * @param limit To limit the number of entries in the payload (optional)
     * @param offset Shifts the starting point of the search result to another position. This parameter can be used to &#39;page&#39; results (optional)
     * @return RecipeOfTheDayResponse
     */
    @GET("recipe-of-the-day/recipes")
    suspend fun getRecipesOfTheDay(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null
    ): RecipeOfTheDayResponse

    /**
     * getRecipeSearchResult
     * performs full text search on /recipes endpoint
     * @param search   search params
     * @param limit    To limit the number of entries in the payload
     * @param offset   Shifts the starting point of the search result to another position
     * @return RecipeSearchResultResponse
     */
    @GET("recipes")
    suspend fun getRecipeSearchResult(
        @QueryMap search: Map<String, String>,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): RecipeSearchResultResponse

    /**
     * getRecipeVote
     * get voting for recipe
     * @param recipeId Identifier of a recipe (required)
     * @param apiToken API Token (required)
     * @param accessToken token of authorised user (required)
     * @return Vote
     */
    @GET("recipes/{recipeId}/vote")
    suspend fun getRecipeVote(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String,
        @Path("recipeId") recipeId: String
    ): Vote

    /**
     * getRecipesForVideo
     * get recipes that are tagged for a video
     * @param recipeId Identifier passed as path segment (required)
     * @return RecipeBase
     */
    @GET("recipes/for-video/{recipeId}")
    suspend fun getRecipesForVideo(@Path("recipeId") recipeId: String): RecipeBase

    /**
     * getSearchSuggestions
     * get search suggestions that are based on a specific user input
     * @param t user input text (required)
     * @param limit To limit the number of entries in the payload (required)
     * @return RecipeSearchSuggestions
     */
    @GET("search-suggestions/recipes")
    suspend fun getSearchSuggestions(
        @Query("t") t: String,
        @Query("limit") limit: Int
    ): RecipeSearchSuggestions

    /**
     * getSavedSearch
     * Returns authenticated user's saved searches
     * @param apiToken API Token (required)
     * @param accessToken token of authorised user (required)
     * @param limit To limit the number of entries in the payload (required)
     * @return SavedSearchResponse
     */
    @GET("recipes/searches")
    suspend fun getSavedSearch(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String,
        @Query("limit") limit: Int
    ): SavedSearchResponse

    /**
     * postComment
     * Posts comment to recipe
     * @param apiToken API Token (required)
     * @param accessToken token of authorised user (required)
     * @param recipeId Identifier of a recipe (required)
     * @param item comment post item (required)
     * @return AbstractNotification
     */
    @POST("recipes/{recipeId}/comments")
    suspend fun postComment(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String,
        @Path("recipeId") recipeId: String,
        @Body item: RecipeCommentPost
    ): AbstractNotification

    /**
     * postRecipeVote
     * Posts vote for recipe
     * @param apiToken API Token (required)
     * @param accessToken token of authorised user (required)
     * @param recipeId Identifier of a recipe (required)
     * @param vote Vote object (required)
     * @return AbstractNotification
     */
    @POST("recipes/{recipeId}/vote")
    suspend fun postRecipeVote(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String,
        @Path("recipeId") recipeId: String,
        @Body vote: Vote
    ): AbstractNotification

    /**
     * saveSearch
     * Saves a search to user's account
     * @param apiToken API Token (required)
     * @param accessToken token of authorised user (required)
     * @param search search object (required)
     * @return SavedSearchSaved
     */
    @POST("recipes/searches")
    suspend fun saveSearch(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String,
        @Body search: Search
    ): SavedSearchSaved

    /**
     * sortSavedSearches
     * Updates the saved search IDs ordering
     * @param apiToken API Token (required)
     * @param accessToken token of authorised user (required)
     * @param request order request object (required)
     * @return SavedSearchesOrdered
     */
    @PUT("recipes/searches/order")
    suspend fun sortSavedSearches(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String,
        @Body request: SavedSearchOrderRequest
    ): SavedSearchesOrdered

    /**
     * uploadRecipeImage
     * Uploads an image for a recipe
     * @param apiToken API Token (required)
     * @param accessToken token of authorised user (required)
     * @param recipeId Identifier of a recipe (required)
     * @param image image part (required)
     * @param file file part (required)
     * @return AbstractNotification
     */
    @POST("recipes/{recipeId}/images")
    @Multipart
    suspend fun uploadRecipeImage(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String,
        @Path("recipeId") recipeId: String,
        @Part("image") image: RequestBody,
        @Part file: MultipartBody.Part
    ): AbstractNotification

    /**
     * voteForRecipeImage
     * Votes for specified image
     * @param apiToken API Token (required)
     * @param accessToken token of authorised user (required)
     * @param recipeId Identifier of a recipe (required)
     * @param imageId Identifier of a recipe image (required)
     * @param vote Vote object (required)
     * @return AbstractNotification
     */
    @POST("recipes/{recipeId}/images/{imageId}/vote")
    suspend fun voteForRecipeImage(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String,
        @Path("recipeId") recipeId: String,
        @Path("imageId") imageId: String,
        @Body vote: Vote
    ): AbstractNotification

    /**
     * editSavedSearch
     * Updates a saved search
     * @param apiToken API Token (required)
     * @param accessToken token of authorised user (required)
     * @param savedSearchId Identifier of a saved search (required)
     * @param savedSearch SavedSearch object (required)
     * @return SavedSearchEdited
     */
    @PUT("recipes/searches/{savedSearchId}")
    suspend fun editSavedSearch(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String,
        @Path("savedSearchId") savedSearchId: String,
        @Body savedSearch: SavedSearch
    ): SavedSearchEdited

    /**
     * deleteSavedSearch
     * Deletes specified saved search ID
     * @param apiToken API Token (required)
     * @param accessToken token of authorised user (required)
     * @param savedSearchId Identifier of a saved search (required)
     * @return SavedSearchRemoved
     */
    @DELETE("recipes/searches/{savedSearchId}")
    suspend fun deleteSavedSearch(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String,
        @Path("savedSearchId") savedSearchId: String
    ): SavedSearchRemoved

    /**
     * deleteAllSavedSearches
     * Deletes all saved search IDs associated with authenticated user
     * @param apiToken API Token (required)
     * @param accessToken token of authorised user (required)
     * @return SavedSearchesCleared
     */
    @DELETE("recipes/searches")
    suspend fun deleteAllSavedSearches(
        @Header("X-Tellero-Api-Token") apiToken: String,
        @Header("Authorization") accessToken: String
    ): SavedSearchesCleared

    /**
     * downloadFile
     * download file from given url
     * @param url url of the file
     * @return response body
     */
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
