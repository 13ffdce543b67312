/*
 * Immutable state of a paged list: the items loaded so far, the server's totalCount and a load
 * state. Every operation returns a copy. A caller marks loading with setLoading, then either
 * appends a page via success or records an error via failure, so items build up across pages.
 * hasMore compares totalCount with the loaded size. Local edits keep totalCount in step with the
 * items they add or remove.
 */
package de.tellero.foundation.data.paging

import de.tellero.foundation.data.async.AsyncResult
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

data class PagingValue<T>(
    val totalCount: Int = 0,
    val items: ImmutableList<T> = persistentListOf(),
    val state: State = State.Init,
    val failureValue: Throwable? = null,
) {
    fun setLoading(): PagingValue<T> = copy(state = State.Loading)

    /**
     * Appends the page after the already-loaded items rather than replacing them, and takes
     * totalCount from this response.
     */
    fun success(totalCount: Int, items: List<T>): PagingValue<T> = copy(
        totalCount = totalCount,
        items = this.items.toPersistentList().addAll(items),
        state = State.Success,
    )

    fun failure(throwable: Throwable): PagingValue<T> = copy(
        state = State.Failure,
        failureValue = throwable,
    )

    val isInit: Boolean
        get() = state.isInit

    val isLoading: Boolean
        get() = state.isLoading
    val isLoadingFirstPage: Boolean
        get() = state.isLoading && isEmpty
    val isFailure: Boolean
        get() = state.isFailure
    val isFailureOnFirstPage: Boolean
        get() = state.isFailure && isEmpty
    val isSuccess: Boolean
        get() = state.isSuccess

    fun size(): Int = items.size

    /**
     * With totalCount 45 and 40 loaded items, another page remains.
     */
    fun hasMore(): Boolean = totalCount > size()

    val isEmpty: Boolean
        get() = items.isEmpty()

    val isNotEmpty: Boolean
        get() = items.isNotEmpty()

    fun removeIf(predicate: (T) -> Boolean): PagingValue<T> {
        val items = items.toMutableList()
        var totalCount = totalCount
        val removed = items.removeIf { predicate(it) }
        if (removed) {
            // Removed items also leave the server total: removing 3 of 40 loaded items with
            // totalCount 45 gives 42.
            val deletedCount = this.items.size - items.size
            totalCount -= deletedCount
        }
        return copy(
            totalCount = totalCount,
            items = items.toImmutableList(),
        )
    }

    fun add(index: Int, item: T): PagingValue<T> {
        val items = items.toMutableList()
        var totalCount = totalCount
        // An index past the loaded items leaves them unchanged; the end of the loaded items is a
        // valid index.
        if (index <= items.size) {
            items.add(index, item)
            totalCount += 1
        }
        return copy(
            totalCount = totalCount,
            items = items.toImmutableList(),
        )
    }

    fun update(predicate: (T) -> Boolean, update: (T) -> T): PagingValue<T> {
        val items = items.map { current ->
            if (predicate(current)) update(current)
            else current
        }
        // Maps in place, so size and totalCount stay unchanged.
        return copy(items = items.toImmutableList())
    }

    fun asAsyncResult(): AsyncResult<ImmutableList<T>> {
        return when (state) {
            State.Init -> AsyncResult.Init()
            State.Loading -> AsyncResult.Loading()
            State.Success -> AsyncResult.Success(items)
            // Relies on failure() having set failureValue; a Failure state without it throws
            // IllegalStateException here.
            State.Failure -> AsyncResult.Failure(checkNotNull(failureValue))
        }
    }

    /**
     * Size of the latest page, assuming the pages before it were full. With pageSize 20, 45 items
     * give 5, while 40 give 20 because a zero remainder means a full last page. A pageSize of 0
     * throws ArithmeticException.
     */
    fun getLastPageSize(pageSize: Int): Int {
        val rest = size() % pageSize
        return if (rest > 0) rest else pageSize
    }

    /**
     * Uses equals of T, and each duplicate dropped lowers totalCount: 40 items with 2 duplicates
     * and total 45 become 38 and 43.
     */
    fun distinct(): PagingValue<T> {
        val items = items.distinct().toImmutableList()
        val itemDiff = this.items.size - items.size
        val totalCount = totalCount - itemDiff
        return copy(
            totalCount = totalCount,
            items = items,
        )
    }

    /**
     * Treats filtered-out items as gone from the server total too, as removeIf does.
     */
    fun filter(predicate: (T) -> Boolean): PagingValue<T> {
        val items = this.items.filter { predicate(it) }.toImmutableList()
        val itemDiff = this.items.size - items.size
        val totalCount = totalCount - itemDiff
        return copy(
            totalCount = totalCount,
            items = items,
        )
    }

    enum class State {
        Init,
        Loading,
        Success,
        Failure,
        ;

        val isInit: Boolean
            get() = this == Init
        val isLoading: Boolean
            get() = this == Loading
        val isFailure: Boolean
            get() = this == Failure
        val isSuccess: Boolean
            get() = this == Success
    }
}
