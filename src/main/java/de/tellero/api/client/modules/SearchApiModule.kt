/*
 * Declares Retrofit calls for recipe search, ingredient and recipe suggestions, popular searches,
 * search configuration, and click and conversion tracking. The search-gateway recipe calls take
 * optional headers that default to null, which Retrofit omits, and they combine the fixed limit
 * and offset with every entry of a caller-built query map. The suggestion calls fill their
 * highlight and type parameters from the companion constants unless the caller passes other
 * values. getExtendedSearchSuggestions carries format=extended in its relative URL, and Retrofit
 * appends t, highlightPreTag, highlightPostTag and any non-null limit after it. Both tracking
 * calls POST a body and require an Authorization header.
 */
package de.tellero.api.client.modules

import de.tellero.api.model.notification.ApiAbstractNotification
import de.tellero.api.model.search.ApiAlgoliaTrackingProperties
import de.tellero.api.model.search.ApiExtendedRecipeSearchSuggestions
import de.tellero.api.model.search.ApiPopularSearch
import de.tellero.api.model.search.ApiRecipeSearchResultResponse
import de.tellero.api.model.search.ApiSearchTagGroups
import de.tellero.api.model.search.ApiSimpleRecipeSearchSuggestions
import de.tellero.api.model.search.ingredient.ApiSuggestedSearchIngredient
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Search API
 */
interface SearchApiModule {

    /**
     * Returns recipe based on defined search properties
     *
     * @return [ApiRecipeSearchResultResponse]
     */
    @Deprecated("")
    @GET("search/recipe")
    suspend fun findRecipesWithAlgoliaLegacy(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @QueryMap params: Map<String, String>
    ): ApiRecipeSearchResultResponse


    /**
     * Returns recipe based on defined search properties
     *
     * @return [ApiRecipeSearchResultResponse]
     */
    @GET("search-gateway/recipes")
    suspend fun findRecipesWithAlgolia(
        @Header("ck-user-token") userToken: String? = null,
        @Header("Authorization") authToken: String? = null,
        @Header("ck-user-id") userId: String? = null,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @QueryMap params: Map<String, String>,
        @Query("additionalFields") additionalFields: String? = null
    ): ApiRecipeSearchResultResponse

    /**
     * Returns recipe by ingredients based on defined search properties
     *
     * @return [ApiRecipeSearchResultResponse]
     */
    @GET("search-gateway/recipes-by-ingredients")
    suspend fun findRecipesByIngredients(
        @Header("Authorization") authToken: String? = null,
        @Header("ck-user-id") userId: String? = null,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @QueryMap params: Map<String, String>,
        @Query("additionalFields") additionalFields: String? = null
    ): ApiRecipeSearchResultResponse

    /**
     * Returns Top Ingredients matching parameter query based on definition
     *
     * @return [ApiSuggestedSearchIngredient]
     */
    @GET("search-gateway/suggestions/ingredients")
    suspend fun findIngredients(
        @Query("t") searchTerm: String,
        @Query("limit") limit: Int,
        @Query("excludedBlsKeys") excludedBlsKeys: String,
        @Query("type") type: String = SUGGEST_HIGHLIGHT_TYPE_POPULAR,
        @Query("highlightPreTag") highlightPreTag: String = SUGGEST_HIGHLIGHT_PRE_DEFAULT_TAG,
        @Query("highlightPostTag") highlightPostTag: String = SUGGEST_HIGHLIGHT_POST_DEFAULT_TAG
    ): List<ApiSuggestedSearchIngredient>

    /**
     * total popular searches
     */
    @GET("search/top/searches/recipes")
    suspend fun getPopularSearches(): List<ApiPopularSearch>

    /**
     * Returns results for the extended search suggestions
     *
     */
    @GET("search/suggestions/recipes?format=extended")
    suspend fun getExtendedSearchSuggestions(
        @Query("t") t: String,
        @Query("limit") limit: Int?,
        @Query("highlightPreTag") highlightPreTag: String = SUGGEST_HIGHLIGHT_PRE_DEFAULT_TAG,
        @Query("highlightPostTag") highlightPostTag: String = SUGGEST_HIGHLIGHT_POST_DEFAULT_TAG
    ): ApiExtendedRecipeSearchSuggestions

    /**
     * Returns result for the simple search suggestions
     */
    @GET("search/suggestions/recipes")
    @Deprecated("")
    suspend fun getSearchSuggestions(@Query("t") t: String, @Query("limit") limit: Int?): ApiSimpleRecipeSearchSuggestions

    /**
     * Sends Algolia event tracking properties for user click
     */
    @POST("search/tracking/click")
    suspend fun trackAlgoliaRecipeClick(
        @Header("Authorization") authToken: String,
        @Body trackingProperties: ApiAlgoliaTrackingProperties
    ): ApiAbstractNotification

    /**
     * Sends Algolia event tracking properties for user conversion
     */
    @POST("search/tracking/conversion")
    suspend fun trackAlgoliaRecipeConversion(
        @Header("Authorization") authToken: String,
        @Body trackingProperties: ApiAlgoliaTrackingProperties
    ): ApiAbstractNotification

    /**
     * Returns a list of TabGroups with mapped recipe search crown jewels
     */
    @GET("search-gateway/search-config")
    suspend fun tagGroups(): ApiSearchTagGroups

    /**
     * Compile-time constants used as default argument values by the suggestion methods above.
     * Because Kotlin lets interface methods declare defaults, callers may omit these parameters
     * while Retrofit still receives a value for every such query.
     */
    companion object {
        /**
         * Sent as highlightPreTag. Since that query is not marked encoded, Retrofit
         * percent-encodes the value, so the URL carries %3Cb%3E rather than the raw angle
         * brackets.
         */
        const val SUGGEST_HIGHLIGHT_PRE_DEFAULT_TAG = "<b>"
        /**
         * Closing counterpart of the pre tag, sent as highlightPostTag and percent-encoded the
         * same way, as %3C%2Fb%3E.
         */
        const val SUGGEST_HIGHLIGHT_POST_DEFAULT_TAG = "</b>"
        /**
         * Default value of the type parameter of findIngredients, so that every ingredient
         * suggestion request sends type=popular unless the caller overrides it.
         */
        const val SUGGEST_HIGHLIGHT_TYPE_POPULAR = "popular"
        /**
         * Alternative value for that type parameter; callers must pass it explicitly to use it.
         */
        const val SUGGEST_HIGHLIGHT_TYPE_UNPOPULAR = "unpopular"
    }
}
