/*
 * Funnels click callbacks through one state flow that is collected on the main thread, so the
 * callback stored last is the one that runs. Callers hand lambdas to onDebounceClick, and the
 * collector launched once at initialization invokes each emitted callback and resets clickCounter
 * to 0.
 */
package de.zendenia.tellero.app.util

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce

object DebounceClickHandler: CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Holds only the latest callback; StateFlow skips a value equal to the current one, so passing
     * the same lambda instance again emits nothing, and the initial empty lambda runs once when
     * collection starts.
     */
    private val debounceState: MutableStateFlow<()->Unit> = MutableStateFlow({})
    private var debounceTimeout: Long = 250L
    private var clickCounter = 1

    fun onDebounceClick(debounceTimeoutMs: Long = 250L, onClick: () -> Unit) {
        debounceState.value = onClick
        debounceTimeout = debounceTimeoutMs
        clickCounter += 1
    }

    init {
        launch {
            // Evaluated once when the collector starts, while clickCounter still holds its initial
            // 1, so duration is 0 and later debounceTimeout values are never read here.
            val duration = if (clickCounter > 1) debounceTimeout else 0
            debounceState
                .debounce(duration)
                .catch { e ->
                    Firebase.crashlytics.recordException(e)
                    val priority = CkLogPriority.Error
                    val logger = CkLogger.instance
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, this.className(), null.plusError(e))
                    }
                    clickCounter = 0
                }.collect {
                    it()
                    clickCounter = 0
                }
        }
    }
}
