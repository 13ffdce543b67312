package de.tellero.foundation.data.async

sealed class AsyncResult {

    class Init : AsyncResult()

    data class Loading(override val result: Any? = null) : AsyncResult()

    data class Success(override val result: Any?) : AsyncResult()

    data class Failure(val throwable: Throwable) : AsyncResult()

    /**
     * Init and Failure always yield null here; Loading may carry an earlier result.
     */
    open val result: Any? = null
}
