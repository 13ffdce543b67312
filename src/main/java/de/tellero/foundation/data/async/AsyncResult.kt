@file:JvmName("AsyncResultProperties")

package de.tellero.foundation.data.async

sealed class AsyncResult<out T> {

    /**
     * Carries nothing, so every Init equals every other, as the data class states compare: a
     * view state mapped twice from the same state stays equal.
     */
    class Init<out T> : AsyncResult<T>() {
        override fun equals(other: Any?): Boolean = other is Init<*>

        override fun hashCode(): Int = 0
    }

    data class Loading<out T>(override val result: T? = null) : AsyncResult<T>()

    data class Success<out T>(override val result: T) : AsyncResult<T>()

    data class Failure<out T>(val throwable: Throwable) : AsyncResult<T>()

    /**
     * Init and Failure always yield null here; Loading may carry an earlier result.
     */
    open val result: T? = null
}

val AsyncResult<*>?.isLoading: Boolean get() = this is AsyncResult.Loading

val AsyncResult<*>?.isSuccess: Boolean get() = this is AsyncResult.Success

val AsyncResult<*>?.isFailure: Boolean get() = this is AsyncResult.Failure

val AsyncResult<*>?.isNullOrInit: Boolean get() = this == null || this is AsyncResult.Init
