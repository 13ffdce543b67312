/*
 * Sets up a SubStatePersistor for the campaign sub-state's persistedState part. It saves after
 * CampaignLoadAllSuccess or OnActiveCampaignsChanged and loads on AppStateLoad. A loaded value is
 * wrapped in a CampaignStateRestored action.
 */
package de.zendenia.tellero.app.redux.campaign

import de.zendenia.tellero.app.redux.persist.AppStateLoad
import de.zendenia.tellero.app.redux.persist.StorageEngine
import de.zendenia.tellero.app.redux.persist.SubStatePersistor
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider

class CampaignPersistor(storageEngine: StorageEngine, coroutineContextProvider: CoroutineContextProvider): SubStatePersistor<CampaignState.PersistedState>(
    clazz = CampaignState.PersistedState::class.java,
    subStateSelector = { it.state.campaignState.persistedState },
    loadActionFactory = { result -> result.getOrNull()?.let { CampaignStateRestored(it) } },
    shouldSave = { action -> action is CampaignLoadAllSuccess || action is OnActiveCampaignsChanged },
    shouldLoad = { action -> action is AppStateLoad },
    storeEngine = storageEngine,
    coroutineContextProvider = coroutineContextProvider
)
