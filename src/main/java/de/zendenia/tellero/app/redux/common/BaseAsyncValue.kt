/*
 * Holds a lifecycle state with an optional result and an optional failure value of any error type,
 * plus Factory constructors for each state and equality by value. The constructor does not check
 * that result or failureValue fit the state, so callers rely on the factories to pair them.
 * failureWithResult is the only factory that sets both.
 */
package de.zendenia.tellero.app.redux.common

@Deprecated("BaseAsyncValue has been superseded by Immutable Data")
open class BaseAsyncValue<RESULT, ERROR>(
    val state: State = State.INIT,
    val result: RESULT?,
    val failureValue: ERROR?
) {

    /**
     * INIT and LOADING print just the state name, so a last result carried while loading does not
     * appear, and a failure prints only its failureValue.
     */
    override fun toString(): String {
        return when (state) {
            State.INIT, State.LOADING -> state.toString()
            State.SUCCESS -> "$state result: {$result}"
            State.FAILURE -> "$state failureValue: {$failureValue}"
        }
    }

    fun isInit(): Boolean {
        return state == State.INIT
    }

    fun isLoading(): Boolean {
        return state == State.LOADING
    }

    fun isSuccess(): Boolean {
        return state == State.SUCCESS
    }

    fun isFailure(): Boolean {
        return state == State.FAILURE
    }

    enum class State {
        INIT, LOADING, SUCCESS, FAILURE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means an AsyncValue and a BaseAsyncValue with equal fields are
        // not equal to each other.
        if (other?.javaClass != javaClass) return false

        other as BaseAsyncValue<*, *>

        if (state != other.state) return false
        if (result != other.result) return false
        if (failureValue != other.failureValue) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same three fields that equals compares, with null counting as 0, so equal
        // values hash alike.
        var result1 = state.hashCode()
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        result1 = 31 * result1 + (failureValue?.hashCode() ?: 0)
        return result1
    }


    companion object Factory {

        fun <RESULT, ERROR> init(): BaseAsyncValue<RESULT, ERROR> {
            return BaseAsyncValue(
                State.INIT,
                null,
                null
            )
        }

        fun <RESULT, ERROR> loading(): BaseAsyncValue<RESULT, ERROR> {
            return BaseAsyncValue(
                State.LOADING,
                null,
                null
            )
        }

        fun <RESULT, ERROR> success(result: RESULT): BaseAsyncValue<RESULT, ERROR> {
            return BaseAsyncValue(
                State.SUCCESS,
                result,
                null
            )
        }

        fun <RESULT, ERROR> failure(failureValue: ERROR): BaseAsyncValue<RESULT, ERROR> {
            return BaseAsyncValue(
                State.FAILURE,
                null,
                failureValue
            )
        }

        fun <RESULT, ERROR> failureWithResult(failureValue: ERROR, result: RESULT): BaseAsyncValue<RESULT, ERROR> {
            return BaseAsyncValue(
                State.FAILURE,
                result,
                failureValue
            )
        }
    }
}
