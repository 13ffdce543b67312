/*
 * Sets up a SubStatePersistor for the feedback slice of AppState: it reads `state.feedbackState`
 * and wraps a restored result in FeedbackStateRestored for dispatch.
 */
package de.zendenia.tellero.app.redux.feedback

import de.zendenia.tellero.app.redux.persist.AppStateLoad
import de.zendenia.tellero.app.redux.persist.StorageEngine
import de.zendenia.tellero.app.redux.persist.SubStatePersistor
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider

/**
 * The two action predicates match RezeptDesTagesFeedbackSend and AppStateLoad, and the storage
 * engine and coroutine context provider pass through unchanged.
 */
class FeedbackPersistor(storageEngine: StorageEngine, coroutineContextProvider: CoroutineContextProvider) :
    SubStatePersistor<FeedbackState>(
        FeedbackState::class.java,
        { it.state.feedbackState },
        { FeedbackStateRestored(it) },
        { it is RezeptDesTagesFeedbackSend },
        { it is AppStateLoad },
        storageEngine,
        coroutineContextProvider
    )
