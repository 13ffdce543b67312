package de.zendenia.tellero.app.redux.campaign

import de.zendenia.tellero.app.redux.persist.AppStateLoad
import de.zendenia.tellero.app.redux.persist.StorageEngine
import de.zendenia.tellero.app.redux.persist.SubStatePersistor
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider

/**
 * Saves campaign state after CampaignLoadAllSuccess or OnActiveCampaignsChanged, and restores it
 * through CampaignStateRestored when AppStateLoad arrives.
 */
class CampaignPersistor(storageEngine: StorageEngine, coroutineContextProvider: CoroutineContextProvider): SubStatePersistor<CampaignState>(
    clazz = CampaignState::class.java,
    subTreeValue = { it.state.campaignState },
    subStateRestoredAction = { CampaignStateRestored(it) },
    shouldPersist = { action -> action is CampaignLoadAllSuccess || action is OnActiveCampaignsChanged },
    shouldLoad = { action -> action is AppStateLoad },
    storageEngine,
    coroutineContextProvider
)
