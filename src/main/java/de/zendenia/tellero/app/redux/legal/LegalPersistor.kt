package de.zendenia.tellero.app.redux.legal

import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.redux.persist.AppStateLoad
import de.zendenia.tellero.app.redux.persist.StorageEngine
import de.zendenia.tellero.app.redux.persist.SubStatePersistor

/**
 * Stores the persisted legal state after any legal text load succeeds or on NewAgbConfirmLater. It
 * is restored by dispatching LegalStateLoad when AppStateLoad passes.
 */
class LegalPersistor(
        storageEngine: StorageEngine,
        coroutineContextProvider: CoroutineContextProvider
) : SubStatePersistor<LegalState.PersistedLegalState>(
        persistedStateClass = LegalState.PersistedLegalState::class.java,
        stateToPersistedMapper = { it.state.legalState.persistedState },
        persistedToAppStateMapper = { LegalStateLoad(it) },
        storingActionFilter = { it is ImpressumLoadSuccess || it is AgbLoadSuccess || it is DataPrivacyLoadSuccess || it is NewAgbConfirmLater },
        dispatchingActionFilter = { it is AppStateLoad },
        storageEngine = storageEngine,
        coroutineContextProvider = coroutineContextProvider
)
