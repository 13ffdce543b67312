/*
 * Applies short video actions to the ShortVideoState slice by copying only the affected fields.
 */
package de.tellero.feature.recipedetail.redux.shortvideo

import de.tellero.foundation.data.async.AsyncResult

import org.obratra.Reducer

/**
 * The Load actions map onto AsyncResult states: Loading, Failure, Success, and Reset back to Init.
 * Actions it does not handle return the same state instance.
 */
val shortVideoReducer: Reducer<ShortVideoState> = { state, action ->
    when (action) {
        is ShortVideoActions.Load.Loading -> state.copy(
            shortVideos = AsyncResult.Loading(),
        )
        is ShortVideoActions.Load.Failure -> state.copy(
            shortVideos = AsyncResult.Failure(action.throwable),
        )
        is ShortVideoActions.Load.Success -> state.copy(
            shortVideos = AsyncResult.Success(action.videos),
        )
        is ShortVideoActions.Load.Reset -> state.copy(
            shortVideos = AsyncResult.Init(),
        )
        is ShortVideoActions.UpdateContentState -> state.copy(
            contentState = action.contentState,
        )
        is ShortVideoActions.UpdateFirstFrameRendered -> state.copy(
            firstFrameRendered = action.rendered,
        )
        is ShortVideoActions.PersistedState.Restore ->
            state.copy(persistedState = ShortVideoState.PersistedState(isTutorialVisible = action.result.isTutorialVisible))
        is ShortVideoActions.PersistedState.TutorialVisibility ->
            state.copy(persistedState = state.persistedState.copy(isTutorialVisible = action.visible))
        else -> state
    }
}
