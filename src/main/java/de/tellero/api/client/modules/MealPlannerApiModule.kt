/*
 * Declares Retrofit calls for the meal planner's screens, recipe entries and day notes, each
 * authorized by an Authorization header. The paths start with a slash, so Retrofit resolves them
 * against the host root and drops any path segment of the base URL. Calls returning Response let
 * the caller inspect the status of a failed request, while those returning a model type throw on a
 * non-2xx status instead.
 */
package de.tellero.api.client.modules

import de.tellero.api.model.mealplanner.ApiMealPlan
import de.tellero.api.model.mealplanner.ApiMealPlannerDayNote
import de.tellero.api.model.mealplanner.ApiMealPlannerDayNoteRequest
import de.tellero.api.model.mealplanner.ApiMealPlannerRecipeEntry
import de.tellero.api.model.mealplanner.ApiMealPlannerRecipeEntryPatchResponse
import de.tellero.api.model.mealplanner.ApiMealPlannerRecipeEntryRequest
import de.tellero.api.model.mealplanner.ApiMealPlannerRecipePatchRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Meal planner API
 */
interface MealPlannerApiModule {

    /**
     * get Meal Planner
     */
    @GET("/wochenplaner/api/screens/{date}")
    suspend fun getMealPlanner(@Header(value = "Authorization") authToken: String, @Path(value = "date") date: String): Response<ApiMealPlan>

    /**
     * Returns the created entry as deserialized from the response body.
     */
    @POST("/wochenplaner/api/recipe_entries")
    suspend fun createRecipeEntry(
        @Header(value = "Authorization") authToken: String,
        @Body request: ApiMealPlannerRecipeEntryRequest
    ): ApiMealPlannerRecipeEntry

    @POST("/wochenplaner/api/note_entries")
    suspend fun createNote(
        @Header(value = "Authorization") authToken: String,
        @Body request: ApiMealPlannerDayNoteRequest
    ): ApiMealPlannerDayNote

    /**
     * Response<Void> carries only the status and headers, so success must be read from the status
     * code.
     */
    @DELETE("/wochenplaner/api/recipe_entries/{id}")
    suspend fun deleteRecipeEntry(
        @Header(value = "Authorization") authToken: String,
        @Path(value = "id") recipeEntryId: Int
    ): Response<Void>

    /**
     * Same contract as deleteRecipeEntry, but for the note with noteId.
     */
    @DELETE("/wochenplaner/api/note_entries/{id}")
    suspend fun deleteNote(
        @Header(value = "Authorization") authToken: String,
        @Path(value = "id") noteId: Int
    ): Response<Void>

    /**
     * get recipe entries for the Meal Planner
     *
     * @param from start from date
     * @param to end in future to date
     * @return List of Meal Planner Recipe Entries
     */
    @GET("/wochenplaner/api/recipe_entries")
    suspend fun getRecipeEntries(
        @Header(value = "Authorization") authToken: String,
        @Query("date[after]", encoded = true) from: String,
        @Query("date[before]", encoded = true) to: String
    ): Response<List<ApiMealPlannerRecipeEntry>>

    /**
     * The fixed Content-Type tells the server to apply the body as a merge patch onto the existing
     * entry instead of replacing it.
     */
    @Headers("Content-Type: application/merge-patch+json")
    @PATCH("/wochenplaner/api/recipe_entries/{id}")
    suspend fun updateRecipeEntry(
        @Header(value = "Authorization") authToken: String,
        @Path(value = "id") recipeEntryId: Int,
        @Body request: ApiMealPlannerRecipePatchRequest
    ): ApiMealPlannerRecipeEntryPatchResponse

    /**
     * Reuses the request type of createNote, sent as a merge patch to the note with noteId.
     */
    @Headers("Content-Type: application/merge-patch+json")
    @PATCH("/wochenplaner/api/note_entries/{id}")
    suspend fun editNote(
        @Header(value = "Authorization") authToken: String,
        @Path(value = "id") noteId: Int,
        @Body request: ApiMealPlannerDayNoteRequest
    ): ApiMealPlannerDayNote
}
