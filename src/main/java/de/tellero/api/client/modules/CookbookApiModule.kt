/*
 * Declares the Retrofit endpoints for a user's cookbook: saved recipes, collections and the older
 * category calls, private recipes with their images and ingredients, imports, reverting an action
 * and reading cookbook state. Each call is a suspend function whose first argument is the
 * Authorization header value. Every call except the two ingredient parsers and getMyCookbook also
 * places a cookbook id in the path. Calls that return a plain model throw on a non-success status,
 * while the sync calls and image reordering return Response, so the caller reads the status
 * itself. Category and recipe sync each begin with a version-0 request, and later calls take a
 * sync version and a revision as Long path segments.
 */
package de.tellero.api.client.modules

import de.tellero.api.model.cookbook.ApiCookbookCategoryRecipeDeleteRequest
import de.tellero.api.model.cookbook.ApiCookbookCollection
import de.tellero.api.model.cookbook.ApiCookbookCollectionCreateRequest
import de.tellero.api.model.cookbook.ApiCookbookCollectionCreateResponse
import de.tellero.api.model.cookbook.ApiCookbookCollectionEditRequest
import de.tellero.api.model.cookbook.ApiCookbookCollectionEditResponse
import de.tellero.api.model.cookbook.ApiCookbookCollectionRecipeSaveRequest
import de.tellero.api.model.cookbook.ApiCookbookCollectionsForRecipeResponse
import de.tellero.api.model.cookbook.ApiCookbookCollectionsResponse
import de.tellero.api.model.cookbook.ApiCookbookRecipeDeleteResponse
import de.tellero.api.model.cookbook.ApiCookbookRecipeEditNoteRequest
import de.tellero.api.model.cookbook.ApiCookbookRecipeQuickSaveRequest
import de.tellero.api.model.cookbook.ApiCookbookRecipesManageRequest
import de.tellero.api.model.cookbook.ApiCookbookRecipesResponse
import de.tellero.api.model.cookbook.ApiCookbookRecipesSearchResponse
import de.tellero.api.model.cookbook.ApiCookbookSavedRecipeResponse
import de.tellero.api.model.cookbook.Cookbook
import de.tellero.api.model.cookbook.CookbookCategoriesResponse
import de.tellero.api.model.cookbook.CookbookCategoryCreateResponse
import de.tellero.api.model.cookbook.CookbookCategoryRecipeCopyRequest
import de.tellero.api.model.cookbook.CookbookCategoryRecipeMoveRequest
import de.tellero.api.model.cookbook.CookbookCategoryRecipesSaveRequest
import de.tellero.api.model.cookbook.CookbookCheckContainmentResponse
import de.tellero.api.model.cookbook.CookbookRecipesSyncResponse
import de.tellero.api.model.cookbook.privaterecipe.ApiCookbookPrivateRecipe
import de.tellero.api.model.cookbook.privaterecipe.ApiCookbookPrivateRecipeGetIngredientsResponse
import de.tellero.api.model.cookbook.privaterecipe.ApiCookbookPrivateRecipeImages
import de.tellero.api.model.cookbook.privaterecipe.ApiCookbookPrivateRecipePatchRequest
import de.tellero.api.model.cookbook.privaterecipe.ApiCookbookPrivateRecipePatchedResponse
import de.tellero.api.model.cookbook.recipecreate.ApiCookbookParseIngredientsResponse
import de.tellero.api.model.cookbook.recipecreate.ApiCookbookPrivateRecipeCreateResponse
import de.tellero.api.model.cookbook.recipecreate.ApiCookbookPrivateRecipeImageCreateResponse
import de.tellero.api.model.cookbook.recipecreate.ApiCookbookPrivateRecipeImagesOrderRequest
import de.tellero.api.model.cookbook.recipecreate.ApiCookbookPrivateRecipeRequest
import de.tellero.api.model.cookbook.recipecreate.ApiCookbookPrivateRecipeUpdateResponse
import de.tellero.api.model.cookbook.recipecreate.ApiCookbookUserStateResponse
import de.tellero.api.model.cookbook.recipecreate.ApiIngredientsParseRequest
import de.tellero.api.model.cookbook.externalrecipe.ApiCookbookCreateExternalRecipeRequest
import de.tellero.api.model.cookbook.recipeimport.ApiCookbookRecipeImportRequest
import de.tellero.api.model.notification.ApiAbstractNotification
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface CookbookApiModule {
    /**
     * recipeIds is a single query value, so several ids must already be joined into one string by
     * the caller; this interface does no joining of a list.
     */
    @GET("cookbooks/{cookbookId}/recipes/check")
    suspend fun checkForContainment(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Query("recipeIds") recipeIds: String
    ): CookbookCheckContainmentResponse

    /**
     * Marked deprecated in favour of the category endpoints. Like copyRecipes and moveRecipes, it
     * posts a request body to a recipes sub-path and returns a notification model rather than the
     * changed data.
     */
    @Deprecated("use /category endpoints")
    @POST("cookbooks/{cookbookId}/recipes/save")
    suspend fun saveRecipesSync(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Body request: CookbookCategoryRecipesSaveRequest
    ): ApiAbstractNotification

    /**
     * Copy and move hit separate sub-paths with their own request types but share the same
     * notification result, so a caller can handle both outcomes the same way.
     */
    @Deprecated("use /category endpoints")
    @POST("cookbooks/{cookbookId}/recipes/copy")
    suspend fun copyRecipes(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Body request: CookbookCategoryRecipeCopyRequest
    ): ApiAbstractNotification

    @Deprecated("use /category endpoints")
    @POST("cookbooks/{cookbookId}/recipes/move")
    suspend fun moveRecipes(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Body request: CookbookCategoryRecipeMoveRequest
    ): ApiAbstractNotification

    @POST("cookbooks/{cookbookId}/recipes/remove")
    suspend fun deleteRecipes(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Body request: ApiCookbookCategoryRecipeDeleteRequest
    ): ApiCookbookRecipeDeleteResponse

    /**
     * The note edit targets one saved recipe, so both the cookbook id and the recipe id sit in the
     * path and only the note data goes in the body.
     */
    @PUT("cookbooks/{id}/recipes/{recipeId}")
    suspend fun editRecipeNote(
        @Header("Authorization") authToken: String,
        @Path("id") cookbookId: String,
        @Path("recipeId") recipeId: String,
        @Body request: ApiCookbookRecipeEditNoteRequest
    ): ApiAbstractNotification

    @POST("cookbooks/{id}/recipes/quick-save")
    suspend fun quickSaveRecipes(
        @Header("Authorization") authToken: String,
        @Path("id") cookbookId: String,
        @Body request: ApiCookbookRecipeQuickSaveRequest
    ): ApiAbstractNotification

    /**
     * saveRecipe posts to this path and manageRecipes patches the same path, so only the HTTP
     * method and the body type tell the server which operation is meant.
     */
    @POST("cookbooks/{cookbookId}/recipes")
    suspend fun saveRecipe(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Body request: ApiCookbookCollectionRecipeSaveRequest
    ): ApiAbstractNotification

    @PATCH("cookbooks/{cookbookId}/recipes")
    suspend fun manageRecipes(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Body request: ApiCookbookRecipesManageRequest
    ): ApiAbstractNotification

    // CATEGORIES

    @GET("cookbooks/{cookbookId}/categories/sync/0")
    suspend fun syncCategoriesStart(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String
    ): Response<CookbookCategoriesResponse>

    /**
     * Follows syncCategoriesStart, which requests version 0. Because both return Response, an
     * unsuccessful status does not throw; the caller must check isSuccessful before reading the
     * body, which may be null.
     */
    @GET("cookbooks/{cookbookId}/categories/sync/{syncVersion}/{revision}")
    suspend fun syncCategories(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Path("syncVersion") syncVersion: Long,
        @Path("revision") revision: Long
    ): Response<CookbookCategoriesResponse>

    /**
     * The deprecated category create takes the same request type as createCollection but returns a
     * category-specific response, so one request object serves both routes.
     */
    @Deprecated("use /collections endpoints")
    @POST("cookbooks/{id}/categories")
    suspend fun createCategorySync(
        @Header("Authorization") authToken: String,
        @Path("id") cookbookId: String,
        @Body request: ApiCookbookCollectionCreateRequest
    ): CookbookCategoryCreateResponse

    /**
     * Edit works the same way: the request type matches editCollection, while this older route
     * returns only a notification.
     */
    @Deprecated("use /collections endpoints")
    @PUT("cookbooks/{id}/categories/{catId}")
    suspend fun editCategorySync(
        @Header("Authorization") authToken: String,
        @Path("id") cookbookId: String,
        @Path("catId") categoryId: String,
        @Body request: ApiCookbookCollectionEditRequest
    ): ApiAbstractNotification

    /**
     * Category deletion is a DELETE with no body; both ids travel in the path.
     */
    @Deprecated("use /collections endpoints")
    @DELETE("cookbooks/{id}/categories/{catId}")
    suspend fun deleteCategorySync(
        @Header("Authorization") authToken: String,
        @Path("id") cookbookId: String,
        @Path("catId") categoryId: String
    ): ApiAbstractNotification

    /**
     * Paging defaults to offset 0 with up to 50 entries. orderBy and order are numeric codes
     * passed straight through as query values, and here they come after offset and limit.
     */
    @GET("cookbooks/{cookbookId}/collections")
    suspend fun getAllCollections(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 50,
        @Query("orderBy") orderBy: Int = 1,
        @Query("order") order: Int = 1
    ): ApiCookbookCollectionsResponse

    /**
     * Loads a single collection; its recipes come from getCollectionRecipes, which pages
     * separately.
     */
    @GET("cookbooks/{cookbookId}/collections/{collectionId}")
    suspend fun getCollection(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Path("collectionId") collectionId: String
    ): ApiCookbookCollection

    /**
     * Each entry of privateRecipesFilter becomes its own filter[privateRecipes][] query parameter,
     * and a null list adds none. order comes before orderBy here, the reverse of
     * getAllCollections, so a positional call with two Ints can silently swap them.
     */
    @GET("cookbooks/{cookbookId}/collections/{collectionId}/recipes")
    suspend fun getCollectionRecipes(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Path("collectionId") collectionId: String,
        @Query("order") order: Int = 1,
        @Query("orderBy") orderBy: Int = 1,
        @Query("filter[privateRecipes][]") privateRecipesFilter: List<String>? = null,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 50
    ): ApiCookbookRecipesResponse

    /**
     * Reverse lookup of getCollectionRecipes: it lists the collections that contain one recipe.
     */
    @GET("cookbooks/{cookbookId}/recipes/{recipeId}/collections")
    suspend fun getCollectionsForRecipe(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Path("recipeId") recipeId: String
    ): ApiCookbookCollectionsForRecipeResponse

    /**
     * Creating a collection posts to the collection-list path; editing and deleting address the
     * collection by collectionId below.
     */
    @POST("cookbooks/{cookbookId}/collections")
    suspend fun createCollection(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Body request: ApiCookbookCollectionCreateRequest
    ): ApiCookbookCollectionCreateResponse

    @PUT("cookbooks/{cookbookId}/collections/{collectionId}")
    suspend fun editCollection(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Path("collectionId") collectionId: String,
        @Body request: ApiCookbookCollectionEditRequest
    ): ApiCookbookCollectionEditResponse

    /**
     * Deletion sends no body and returns the same notification type as most write calls in this
     * interface.
     */
    @DELETE("cookbooks/{cookbookId}/collections/{collectionId}")
    suspend fun deleteCollection(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Path("collectionId") collectionId: String
    ): ApiAbstractNotification

    // RECIPES
    @GET("cookbooks/{cookbookId}/recipes/sync/0")
    suspend fun syncRecipesStart(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String
    ): Response<CookbookRecipesSyncResponse>

    /**
     * Recipe sync mirrors category sync: syncRecipesStart fetches version 0, and this call takes
     * syncVersion and revision. Both are wrapped in Response, so status and headers stay readable
     * without an exception.
     */
    @GET("cookbooks/{cookbookId}/recipes/sync/{syncVersion}/{revision}")
    suspend fun syncRecipes(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Path("syncVersion") syncVersion: Long,
        @Path("revision") revision: Long
    ): Response<CookbookRecipesSyncResponse>

    /**
     * Search pages by offset with a default limit of 10, smaller than the 50 the list calls use;
     * Retrofit URL-encodes the query text.
     */
    @GET("cookbooks/{cookbookId}/recipes/search")
    suspend fun searchRecipes(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Query("query") query: String,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 10
    ): ApiCookbookRecipesSearchResponse

    // PRIVATE RECIPES

    @Multipart
    @POST("cookbooks/{cookbookId}/private-recipes/{recipeId}/images")
    suspend fun uploadPrivateRecipeImage(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Path("recipeId") recipeId: String,
        @Part("image") image: RequestBody,
        @Part file: MultipartBody.Part,
    ): ApiCookbookPrivateRecipeImageCreateResponse

    /**
     * The image upload above is multipart: its image part is named in the annotation, while the
     * file part carries its own name and headers inside MultipartBody.Part. Reordering returns
     * Response<Unit>, so success is read from the status alone and any body is discarded.
     */
    @PUT("cookbooks/{cookbookId}/private-recipes/{recipeId}/images/order")
    suspend fun orderPrivateRecipeImages(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Path("recipeId") recipeId: String,
        @Body request: ApiCookbookPrivateRecipeImagesOrderRequest
    ): Response<Unit>

    /**
     * Deleting an image needs three ids in the path (the cookbook, the recipe and the image) and
     * sends no body.
     */
    @DELETE("cookbooks/{cookbookId}/private-recipes/{recipeId}/images/{recipeImageId}")
    suspend fun deletePrivateRecipeImage(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Path("recipeId") recipeId: String,
        @Path("recipeImageId") recipeImageId: String
    ): ApiAbstractNotification

    /**
     * Reads one private recipe; its images and ingredients come from the separate calls below.
     */
    @GET("cookbooks/{cookbookId}/private-recipes/{recipeId}")
    suspend fun getPrivateRecipe(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Path("recipeId") recipeId: String
    ): ApiCookbookPrivateRecipe

    /**
     * createPrivateRecipe and updatePrivateRecipe send the same request type. A new recipe is
     * POSTed to the private-recipes path, and a change is PUT to the recipe's own path; each has
     * its own response type.
     */
    @POST("cookbooks/{cookbookId}/private-recipes")
    suspend fun createPrivateRecipe(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Body request: ApiCookbookPrivateRecipeRequest
    ): ApiCookbookPrivateRecipeCreateResponse

    @GET("cookbooks/{cookbookId}/private-recipes/{recipeId}/images")
    suspend fun getPrivateRecipeImages(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Path("recipeId") recipeId: String
    ): ApiCookbookPrivateRecipeImages

    /**
     * servings is required and sent unchanged as a query value; nothing here checks for zero or
     * negative counts.
     */
    @GET("cookbooks/{cookbookId}/private-recipes/{recipeId}/ingredients")
    suspend fun getPrivateRecipeIngredients(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Path("recipeId") recipeId: String,
        @Query("servings") servings: Int
    ): ApiCookbookPrivateRecipeGetIngredientsResponse

    @PUT("cookbooks/{cookbookId}/private-recipes/{recipeId}")
    suspend fun updatePrivateRecipe(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Path("recipeId") recipeId: String,
        @Body request: ApiCookbookPrivateRecipeRequest
    ): ApiCookbookPrivateRecipeUpdateResponse

    /**
     * PATCH carries a dedicated patch request and returns a patched response, unlike the PUT
     * above, which reuses the create request type.
     */
    @PATCH("cookbooks/{cookbookId}/private-recipes/{recipeId}")
    suspend fun patchPrivateRecipe(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Path("recipeId") recipeId: String,
        @Body request: ApiCookbookPrivateRecipePatchRequest
    ): ApiCookbookPrivateRecipePatchedResponse

    /**
     * Highlighting is a POST without a body; the chosen image is named only by recipeImageId in
     * the path.
     */
    @POST("cookbooks/{cookbookId}/private-recipes/{recipeId}/images/{recipeImageId}/highlight")
    suspend fun highlightPrivateRecipeImage(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Path("recipeId") recipeId: String,
        @Path("recipeImageId") recipeImageId: String
    ): ApiAbstractNotification

    /**
     * importRecipe and createExternalRecipe post to the same import path and return the same
     * create response. Only the body type differs, so the server receives either request shape at
     * this route.
     */
    @POST("cookbooks/{cookbookId}/private-recipes/import")
    suspend fun importRecipe(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Body request: ApiCookbookRecipeImportRequest
    ): ApiCookbookPrivateRecipeCreateResponse

    /**
     * The older form of importRecipe: same import, with the address under externalRecipeUrl.
     */
    @POST("cookbooks/{cookbookId}/private-recipes/import")
    suspend fun createExternalRecipe(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Body request: ApiCookbookCreateExternalRecipeRequest
    ): ApiCookbookPrivateRecipeCreateResponse

    // revert / action log
    @POST("cookbooks/{cookbookId}/revert/{revertId}")
    suspend fun revertLastAction(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Path("revertId") revertId: String
    ): ApiAbstractNotification

    // INGREDIENTS
    @POST("cookbooks/ingredients/parse")
    suspend fun parseIngredients(
        @Header("Authorization") authToken: String,
        @Body request: ApiIngredientsParseRequest
    ): ApiCookbookParseIngredientsResponse

    /**
     * Both ingredient parsers take the same request, return the same response and need no cookbook
     * id; they differ only by the parse or parse-text path.
     */
    @POST("cookbooks/ingredients/parse-text")
    suspend fun parseIngredientsText(
        @Header("Authorization") authToken: String,
        @Body request: ApiIngredientsParseRequest
    ): ApiCookbookParseIngredientsResponse

    // user cookbook
    @GET("cookbooks/{cookbookId}/state")
    suspend fun getCookbookUserState(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String
    ): ApiCookbookUserStateResponse

    /**
     * getMyCookbook sends only the token and no cookbook id, and returns the Cookbook model,
     * unlike getCookbookUserState above, which needs the id.
     */
    @GET("cookbooks/my")
    suspend fun getMyCookbook(
        @Header("Authorization") authToken: String
    ): Cookbook

    // recipe user cookbook
    @GET("cookbooks/{cookbookId}/recipes/{recipeId}")
    suspend fun getCookbookRecipe(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Path("recipeId") recipeId: String
    ): ApiCookbookSavedRecipeResponse

    /**
     * Lists the saved recipes of the whole cookbook with the same paging defaults and
     * private-recipe filter as getCollectionRecipes, but here offset comes before the filter in
     * the parameter list.
     */
    @GET("cookbooks/{cookbookId}/recipes")
    suspend fun getCookbookRecipes(
        @Header("Authorization") authToken: String,
        @Path("cookbookId") cookbookId: String,
        @Query("order") order: Int = 1,
        @Query("orderBy") orderBy: Int = 1,
        @Query("offset") offset: Int = 0,
        @Query("filter[privateRecipes][]") privateRecipesFilter: List<String>? = null,
        @Query("limit") limit: Int = 50
    ): ApiCookbookRecipesResponse
}
