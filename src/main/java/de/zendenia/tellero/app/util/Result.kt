package de.zendenia.tellero.app.util

import java.io.Serializable

/**
 * A compact value representing either a success, a failure or an empty outcome.
 */
@Deprecated("This one doesn't do what it wants to")
class Result<out T> private constructor(
    internal val value: Any?,
) : Serializable {

    /**
     * @return `true` if this instance represents successful outcome.
     * In this case [isFailure] and [isEmpty] return `false`.
     */
    fun isSuccess(): Boolean = !(value is Failure || value is Empty || value == null)

    /**
     * @return `true` if this instance represents a failed outcome.
     * In this case [isSuccess] returns `false`.
     */
    fun isFailure(): Boolean = value is Failure

    /**
     * @return `true` if this instance represents a empty outcome.
     * In this case [isSuccess] returns `false`.
     */
    fun isEmpty(): Boolean = value is Empty

    /**
     * Returns the encapsulated value if this instance represents [success][Result.isSuccess] or `null`
     * if it is [failure][Result.isFailure] or [empty][Result.isEmpty].
     */
    fun getOrNull(): T? =
        @Suppress("UNCHECKED_CAST")
        when {
            // Only successes reach this cast, and they come only from success(value: T). A success
            // holding null is neither success, failure nor empty, and returns null here.
            isSuccess() -> value as T
            else -> null
        }

    /**
     * Returns a string representation of the encapsulated value, which can be a value of type `T`,
     * [Result.Failure] (produces `"Failure(exception)"`), or [Result.Empty] (produces `"Empty")`.
     */
    override fun toString(): String = value.toString()

    /**
     * The constructor is private, so instances come only from these factories. A success whose
     * value is itself a Failure or Empty reads as failure or empty.
     */
    companion object {
        /**
         * Returns an instance that encapsulates the given [value] as successful value.
         */
        fun <T> success(value: T): Result<T> =
            Result(value)

        /**
         * Returns an instance that encapsulates the given [exception] as Failure.
         */
        fun <T> failure(exception: Exception): Result<T> =
            Result(Failure(exception))

        /**
         * Returns an instance that encapsulates an Empty.
         */
        fun <T> empty(): Result<T> =
            Result(Empty())

    }

    class Failure(
        val exception: Throwable
    ) : Serializable {
        /**
         * Throwable does not override equals, so two Failures usually match only when they hold
         * the same exception instance.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }

    /**
     * Empty has no equals, so two instances never compare equal. isEmpty checks the type instead.
     */
    class Empty : Serializable {
        override fun toString(): String = "Empty"
    }

}
