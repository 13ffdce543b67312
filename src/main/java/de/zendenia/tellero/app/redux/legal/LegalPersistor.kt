/*
 * Saves and restores only the persisted part of the legal state through the shared
 * SubStatePersistor.
 */
package de.zendenia.tellero.app.redux.legal

import de.zendenia.tellero.app.redux.persist.AppStateLoad
import de.zendenia.tellero.app.redux.persist.StorageEngine
import de.zendenia.tellero.app.redux.persist.SubStatePersistor
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider

/**
 * Saves run after impressum, terms or data-privacy load successes or a NewAgbConfirmLater, and
 * loads run on AppStateLoad. On a failed or empty load, getOrNull yields null, so the factory
 * returns null instead of a LegalStateLoad.
 */
class LegalPersistor(
        storageEngine: StorageEngine,
        coroutineContextProvider: CoroutineContextProvider
) : SubStatePersistor<LegalState.PersistedState>(
        clazz = LegalState.PersistedState::class.java,
        subStateSelector = { it.state.legalState.persistedState },
        loadActionFactory = { result -> result.getOrNull()?.let { LegalStateLoad(it) } },
        shouldSave = { it is ImpressumLoadSuccess || it is AgbLoadSuccess || it is DataPrivacyLoadSuccess || it is NewAgbConfirmLater },
        shouldLoad = { it is AppStateLoad },
        storeEngine = storageEngine,
        coroutineContextProvider = coroutineContextProvider
)
