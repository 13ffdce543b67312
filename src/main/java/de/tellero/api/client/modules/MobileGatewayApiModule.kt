package de.tellero.api.client.modules

import de.tellero.api.model.campaign.ApiCampaignRecipe
import de.tellero.api.model.recipe.ApiRecipeBase
import de.tellero.api.model.recipe.ApiRecipeScreenV4
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * MOBILE GateWay - all in one gateway for mobiles
 */
interface MobileGatewayApiModule {

    /**
     * All campaign recipes
     * @param isActive [Int]
     * @param isMobile [Int]
     * @param limit [Int]
     */
    @GET("campaign/recipes")
    suspend fun getAllCampaignRecipes(
        @Query("isActive") isActive: Int?,
        @Query("isMobile") isMobile: Int?,
        @Query("limit") limit: Int?
    ): List<ApiCampaignRecipe>

    /**
     * campaignId is numeric here, while getAllCampaignRecipes filters with optional Int flags that
     * are omitted when null.
     */
    @GET("campaign/recipes/{campaignId}")
    suspend fun getRecipesForCampaign(@Path("campaignId") campaignId: Int): List<ApiRecipeBase>

    /**
     * Sends no Authorization header, so the screen returned carries no user-specific state.
     */
    @GET("recipe/public/screen-v4/{recipeId}")
    suspend fun getPublicRecipeScreenV4(@Path("recipeId") recipeId: String): ApiRecipeScreenV4
}
