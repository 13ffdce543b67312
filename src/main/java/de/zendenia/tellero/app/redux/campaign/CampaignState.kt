/*
 * Defines the campaign state. Only the nested PersistedState is serializable and implements
 * IPersistedState. The teaser and partner recipe results live outside it. The partner map starts
 * as a CacheMap built with the size constant below.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.cache.CacheMap
import de.tellero.foundation.redux.IPersistedState
import de.zendenia.tellero.app.model.campaign.Campaign
import de.zendenia.tellero.app.model.campaign.CampaignRecipe
import de.zendenia.tellero.app.model.recipe.RecipeBase
import kotlinx.serialization.Serializable

private const val PARTNER_CAMPAIGN_RECIPES_MAP_SIZE = 3

data class CampaignState(
    val persistedState: PersistedState = PersistedState(),
    val teaserCampaignRecipes: AsyncResult<List<CampaignRecipe>> = AsyncResult.Init(),
    val partnerCampaignRecipes: Map<String, AsyncResult<List<RecipeBase>>> = CacheMap(PARTNER_CAMPAIGN_RECIPES_MAP_SIZE)
) {

    companion object {
        const val TOPIC = "active_campaigns_changed"
    }

    /**
     * dirty defaults to true, so a fresh state counts as stale until a successful load clears it.
     * The generic AsyncResult campaign list is written through its own serializer.
     */
    @Serializable
    data class PersistedState(
        @Serializable(with = AsyncCampaignListSerializer::class)
        val activeCampaigns: AsyncResult<List<Campaign>> = AsyncResult.Init(),
        val activeCampaignsRecipes: Map<String, ActiveCampaignRecipe>? = null,
        val dirty: Boolean = true
    ) : IPersistedState
}
