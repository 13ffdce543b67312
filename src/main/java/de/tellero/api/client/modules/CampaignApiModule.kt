/*
 * Declares suspend Retrofit calls that fetch campaigns: a filtered list, a single campaign by
 * numeric id, or the campaign tied to a recipe id string.
 */
package de.tellero.api.client.modules

import de.tellero.api.model.campaign.ApiCampaign
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CampaignApiModule {
    /**
     * Retrofit leaves null query values out of the URL, so by default only format and
     * appConsumer=true are sent.
     */
    @GET("recipe-integration/campaigns")
    suspend fun getAllCampaigns(
        @Query("format") format: String = "campaign-data,recipe-ids",
        @Query("isActive") isActive: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("appConsumer") appConsumer: Boolean? = true
    ): List<ApiCampaign>

    @GET("recipe-integration/campaigns/{campaignId}")
    suspend fun getCampaign(
        @Path("campaignId") campaignId: Int
    ): ApiCampaign

    @GET("recipe-integration/campaign-by-recipe-id/{recipeId}")
    suspend fun getCampaignByRecipeId(
        @Path("recipeId") recipeId: String
    ): ApiCampaign
}
