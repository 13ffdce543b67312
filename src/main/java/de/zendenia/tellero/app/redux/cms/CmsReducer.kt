/*
 * Tracks the imprint load: Init sets Loading, Success stores the content, Failure stores the
 * throwable, and other actions return the state unchanged.
 */
package de.zendenia.tellero.app.redux.cms

import de.tellero.foundation.data.async.AsyncResult

fun cmsReducer(state: CmsState, action: Any): CmsState = when (action) {
    is CmsImprintLoad.Init -> state.copy(imprint = AsyncResult.Loading())
    is CmsImprintLoad.Success -> state.copy(imprint = AsyncResult.Success(result = action.content))
    is CmsImprintLoad.Failure -> state.copy(imprint = AsyncResult.Failure(throwable = action.throwable))
    else -> state
}
