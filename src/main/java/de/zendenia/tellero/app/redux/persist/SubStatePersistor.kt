package de.zendenia.tellero.app.redux.persist

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.IPersistedState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.util.Result
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.util.errorhandling.coroutineExceptionHandler
import de.zendenia.tellero.app.util.serialization.AsyncResultGsonDeserializer
import de.zendenia.tellero.app.util.serialization.AsyncResultGsonSerializer

import java.util.concurrent.locks.ReentrantLock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.obratra.TypedStore
import org.obratra.middleware

/**
 * "Persists" a sub-state of the app state and handles its loading from that persistence as well.
 *
 * @param clazz The class type of the sub-state we persist and load
 * @param subStateSelector A selector for the sub-state we persist and load
 * @param loadActionFactory A factory which provides a [CkAction] to load the [subState]
 * @param shouldSave A function which indicates if [dispatchedAction] should trigger a save of [subState]
 * @param shouldLoad A function which indicates if [dispatchedAction] should trigger a load of [subState]
 * @param coroutineContextProvider Factory for the main- and IO-dispatchers.
 */
@Deprecated("already used in internal modules and cannot be migrated yet")
open class SubStatePersistor<T : Any>(
    val clazz: Class<T>,
    val subStateSelector: (TypedStore<AppState, Any>) -> T,
    val loadActionFactory: (Result<T>) -> Any?,
    val shouldSave: (Any) -> Boolean = { false },
    val shouldLoad: (Any) -> Boolean = { false },
    val storeEngine: StorageEngine,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    // Saves run concurrently on the IO dispatcher. This lock lets only one write reach the storage
    // engine at a time.
    private val writingLock = ReentrantLock()

    // The most recent snapshot taken for saving; only this snapshot is written to the storage engine.
    @Volatile
    private var latestSubState: T? = null

    private val gson = GsonBuilder()
        .registerTypeAdapter(AsyncResult::class.java, AsyncResultGsonSerializer<Any>())
        .registerTypeAdapter(AsyncResult::class.java, AsyncResultGsonDeserializer<Any>())
        .create()

    val saveMiddleware = middleware<AppState> { store, next, action ->
        next(action)
        if (shouldSave(action)) {
            // The sub-state is read here on the dispatching thread, so the save writes the state
            // as it was right after this action.
            val subState = subStateSelector(store)
            latestSubState = subState
            CoroutineScope(coroutineContextProvider.io).launch(coroutineExceptionHandler) {
                save(subState)
            }
        }
    }

    val loadMiddleware = middleware<AppState> { store, next, action ->
        if (shouldLoad(action)) {
            // The counter goes up before the async load starts. This lets the comparison below
            // hold back AppStateLoaded until every started load has finished.
            store.dispatch(PersistStateLoadingIncrement())
            CoroutineScope(coroutineContextProvider.io).launch(coroutineExceptionHandler) {
                val result = load()
                withContext(coroutineContextProvider.main) {
                    // A factory that yields no action for a failed or empty load leaves the state as it is.
                    loadActionFactory(result)?.let { store.dispatch(it) }
                    store.dispatch(PersistStateLoadedIncrement())
                    // Example: three persistors start loading, so loading is 3. Only the third
                    // completion makes loaded 3 as well and dispatches AppStateLoaded.
                    if (store.state.persistState.loadingStates == store.state.persistState.loadedStates) {
                        store.dispatch(AppStateLoaded())
                    }
                }
            }
        }
        // The action is forwarded only after the load has been started and counted.
        next(action)
    }

    private suspend fun load(): Result<T> {
        // If the engine has nothing stored, the result is empty and nothing is reported.
        storeEngine.load()?.let {
            return try {
                val deserializedObject = gson.fromJson(it, clazz)
                if (deserializedObject != null) {
                    Result.success(deserializedObject)
                } else {
                    val exception = Exception("Error while trying to cast result during deserialization from ${javaClass.simpleName}")
                    Firebase.crashlytics.recordException(exception)
                    Result.failure(exception)
                }
            } catch (e: JsonSyntaxException) {
                Firebase.crashlytics.log("Tried to load and deserialize persisted state from ${javaClass.simpleName}")
                Firebase.crashlytics.recordException(e)
                val logger = CkLogger.instance
                if (logger.isLoggable(CkLogPriority.Error)) {
                    logger.log(CkLogPriority.Error, className(), "Error while deserialization of state:".plusError(e))
                }
                Result.failure(e)
            }
        } ?: return Result.empty()
    }

    private suspend fun save(subState: T) {
        // Serialization happens outside the lock, so only the storage write itself is serialized.
        val serializedAppState = gson.toJson(subState, clazz)
        try {
            writingLock.lock()
            // A newer snapshot has been taken since this one; its own save writes it.
            if (subState !== latestSubState) return
            storeEngine.save(serializedAppState)
        } finally {
            writingLock.unlock()
        }
    }
}
