/*
 * Folds imprint load actions into CmsState, moving imprintContent through Loading, Success or
 * Failure.
 */
package de.tellero.feature.cms.redux

import de.tellero.foundation.data.async.AsyncResult

/**
 * Any other action returns the same state instance unchanged.
 */
internal fun cmsReducer(state: CmsState, action: Any): CmsState =
    when (action) {
        is CmsImprintLoad.Init -> state.copy(imprintContent = AsyncResult.Loading())
        is CmsImprintLoad.Success -> state.copy(imprintContent = AsyncResult.Success(action.content))
        is CmsImprintLoad.Failure -> state.copy(imprintContent = AsyncResult.Failure(action.throwable))
        else -> state
    }
