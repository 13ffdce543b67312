/*
 * Retrofit endpoints that return screen-shaped aggregates and lists: the weekly recipe screen,
 * campaigns and their recipes, video formats and videos, and recipe screens. Every method yields
 * an Observable of Result for ErrorHandler.unwrap. Boxed Integer query arguments may be null, in
 * which case Retrofit leaves that parameter out. getRecipesForCampaign takes a primitive int, so
 * its path segment is always filled.
 */
package de.tellero.api.client.modules;

import de.tellero.api.model.campaign.CampaignBase;
import de.tellero.api.model.campaign.CampaignRecipe;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.tellero.api.model.recipe.RecipeScreenV4;
import de.tellero.api.model.video.RecipeVideo;
import de.tellero.api.model.video.VideoFormatScreenResponse;
import de.tellero.api.model.video.VideoFormats;
import de.tellero.api.model.weeklyrecipes.WeeklyRecipesScreenResponse;

import java.util.List;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface IntentApiModule {

    //weekly recipes

    @GET("weeklyrecipes/screen/{week}")
    Observable<Result<WeeklyRecipesScreenResponse>> getWeeklyRecipesScreen(@Path("week") Integer week, @Query("t") String timestamp);

    /**
     * isActive, isMobile and limit are sent as given. Any of them may be null to drop that query
     * parameter.
     */
    @GET("campaign/campaigns-by-user-id/{userId}")
    Observable<Result<List<CampaignBase>>> getCampaignsByUserId(@Path("userId") String userId, @Query("isActive") Integer isActive, @Query("isMobile") Integer isMobile, @Query("limit") Integer limit);

    /**
     * The id is a primitive int, so callers must have a number to send and cannot pass null.
     */
    @GET("campaign/recipes/{campaignId}")
    Observable<Result<List<RecipeBase>>> getRecipesForCampaign(@Path("campaignId") int campaignId);

    //videos

    @GET("video/formats")
    Observable<Result<VideoFormats>> getVideoFormats();

    @GET("video/formats-screen")
    Observable<Result<VideoFormatScreenResponse>> getVideoFormatScreen();

    /**
     * formatId is a String here, while the formats themselves come back from getVideoFormats.
     */
    @GET("video/format/{formatId}")
    Observable<Result<List<RecipeVideo>>> getVideosForFormat(@Path("formatId") String formatId);

    /**
     * Takes the same three filters as getCampaignsByUserId, but is not limited to one user and
     * returns CampaignRecipe entries instead of CampaignBase.
     */
    @GET("campaign/recipes")
    Observable<Result<List<CampaignRecipe>>> getAllCampaignRecipes(@Query("isActive") Integer isActive, @Query("isMobile") Integer isMobile, @Query("limit") Integer limit);

    /**
     * Takes no parameters, unlike VideoApiModule.getRandomTopVideos, which uses a different path.
     */
    @GET("video/random-top")
    Observable<Result<List<RecipeVideo>>> getRandomTopVideos();

    //recipe screen

    @GET("recipe/screen/{recipeId}")
    Observable<Result<RecipeScreenResponse>> getRecipeScreen(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken, @Path("recipeId") String recipeId);

    /**
     * The single-token form: the user's token goes in the X-Tellero-Api-Token header only.
     */
    @GET("recipe/screen/{recipeId}")
    Observable<Result<RecipeScreenResponse>> getRecipeScreen(@Header("X-Tellero-Api-Token") String token, @Path("recipeId") String recipeId);

    /**
     * Uses the same two-header form as the first getRecipeScreen, but calls the screen-v4 path and
     * parses the reply as RecipeScreenV4.
     */
    @GET("recipe/screen-v4/{recipeId}")
    Observable<Result<RecipeScreenV4>> getRecipeScreenV4(@Header("X-Tellero-Api-Token") String apiToken, @Header("Authorization") String authToken, @Path("recipeId") String recipeId);
}
