package de.zendenia.tellero.app.screen.home.sections

import de.tellero.foundation.data.async.AsyncResult

/**
 * The same async state with its result (a loading one's earlier result too) transformed.
 */
internal fun <T, R> AsyncResult<T>.map(transform: (T) -> R): AsyncResult<R> = when (this) {
    is AsyncResult.Init -> AsyncResult.Init()
    is AsyncResult.Loading -> AsyncResult.Loading(result?.let(transform))
    is AsyncResult.Success -> AsyncResult.Success(transform(result))
    is AsyncResult.Failure -> AsyncResult.Failure(throwable)
}
