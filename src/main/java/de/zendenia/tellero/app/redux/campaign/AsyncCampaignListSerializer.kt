/*
 * Binds AsyncResultSerializer to campaign lists by passing the given list serializer and an empty
 * list to the base constructor.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.foundation.data.async.AsyncResultSerializer
import de.zendenia.tellero.app.model.campaign.Campaign
import kotlinx.serialization.KSerializer

internal class AsyncCampaignListSerializer(dataSerializer: KSerializer<List<Campaign>>) :
    AsyncResultSerializer<List<Campaign>>(dataSerializer, emptyList())
