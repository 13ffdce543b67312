/*
 * Extends AsyncValue with a CompletableDeferred so coroutines can suspend in await until a result
 * arrives. success and failure complete the current deferred and hand it on to the new value,
 * while loading cancels it and starts over with a fresh one.
 */
package de.zendenia.tellero.app.redux.common

import kotlinx.coroutines.CompletableDeferred

class DeferredAsyncValue<RESULT>(
    private val deferred: CompletableDeferred<RESULT> = CompletableDeferred(),
    state: State = State.INIT,
    result: RESULT?,
    failureValue: Exception?
) : AsyncValue<RESULT>(state, result, failureValue) {

    fun loading(): DeferredAsyncValue<RESULT> {
        // Anyone still awaiting the previous value gets a CancellationException; a deferred that
        // has already completed is left as it was.
        deferred.cancel()
        return DeferredAsyncValue(state = State.LOADING, result = null, failureValue = null)
    }

    fun success(result: RESULT): DeferredAsyncValue<RESULT> {
        // A deferred completed earlier keeps its first outcome for awaiters.
        deferred.complete(result)
        return DeferredAsyncValue(deferred, State.SUCCESS, result, null)
    }

    fun failure(exception: Exception?): DeferredAsyncValue<RESULT> {
        if (exception != null) {
            deferred.completeExceptionally(exception)
        } else {
            deferred.cancel()
        }
        return DeferredAsyncValue(deferred, State.FAILURE, null, exception)
    }

    /**
     * @throws Exception thrown if result is failed or there is an exception during waiting
     * @throws CancellationException thrown if the computation was canceled
     */
    suspend fun await(): RESULT {
        return deferred.await()
    }

    companion object {
        fun <RESULT> init(): DeferredAsyncValue<RESULT> {
            return DeferredAsyncValue(
                state = State.INIT,
                result = null,
                failureValue = null
            )
        }
    }
}
