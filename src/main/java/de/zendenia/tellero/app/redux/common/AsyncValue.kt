/*
 * Wraps one asynchronous result and its Exception-typed failure in a four-state value. It adds map
 * to change the result type while keeping the state, and Factory constructors for each state; a
 * transition never changes an instance but builds a new one.
 */
package de.zendenia.tellero.app.redux.common

@Deprecated("AsyncValue has been superseded by Immutable Data")
open class AsyncValue<RESULT>(state: State = State.INIT, result: RESULT?, failureValue: Exception?) : BaseAsyncValue<RESULT, Exception>(state, result, failureValue) {

    /**
     * A failure keeps only its exception, so a result stored by failureWithResult is dropped. A
     * success applies transform to the result and throws if that result is null. Loading
     * transforms the last result when one exists, e.g. loadingWithLastResult(2) mapped by { it *
     * 10 } gives loading with 20.
     */
    fun <R> map(transform: (RESULT) -> R): AsyncValue<R> {
        return when {
            isFailure() -> Factory.failure(failureValue)
            isSuccess() -> Factory.success(transform(result!!))
            isLoading() -> Factory.loadingWithLastResult(result?.let(transform))
            else -> Factory.init()
        }
    }

    companion object Factory {

        fun <RESULT> init(): AsyncValue<RESULT> {
            return AsyncValue(
                State.INIT,
                null,
                null
            )
        }

        fun <RESULT> loading(): AsyncValue<RESULT> {
            return AsyncValue(
                State.LOADING,
                null,
                null
            )
        }

        fun <RESULT> loadingWithLastResult(result: RESULT?): AsyncValue<RESULT> {
            return AsyncValue(
                State.LOADING,
                result,
                null
            )
        }

        fun <RESULT> success(result: RESULT): AsyncValue<RESULT> {
            return AsyncValue(
                State.SUCCESS,
                result,
                null
            )
        }

        fun <RESULT> failure(exception: Exception?): AsyncValue<RESULT> {
            return AsyncValue(
                State.FAILURE,
                null,
                exception
            )
        }

        fun <RESULT> failureWithResult(exception: Exception?, result: RESULT): AsyncValue<RESULT> {
            return AsyncValue(
                State.FAILURE,
                result,
                exception
            )
        }
    }
}
