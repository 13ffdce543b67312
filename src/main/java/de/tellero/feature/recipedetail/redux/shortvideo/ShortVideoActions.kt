package de.tellero.feature.recipedetail.redux.shortvideo

import de.tellero.feature.recipedetail.model.shortvideo.ShortVideo
import de.tellero.foundation.redux.CkAction

/**
 * Actions of the short video feed. Load.Init starts the request in ShortVideoMiddleware, which
 * answers with Loading and then Success or Failure.
 */
sealed interface ShortVideoActions : CkAction {
    sealed interface Load : ShortVideoActions {
        /** The ids in [excludedVideoIds] are left out of the loaded feed. */
        data class Init(val excludedVideoIds: List<String>) : Load
        data object Loading : Load
        data class Success(val videos: List<ShortVideo>) : Load
        data class Failure(val throwable: Throwable) : Load
        data object Reset : Load
    }

    data class UpdateContentState(val contentState: ShortVideoContentState) : ShortVideoActions

    data class UpdateFirstFrameRendered(val rendered: Boolean) : ShortVideoActions

    sealed interface PersistedState : ShortVideoActions {
        data class Restore(val result: ShortVideoState.PersistedState) : PersistedState
        data class TutorialVisibility(val visible: Boolean) : PersistedState
    }

    data class Share(val title: String, val text: String, val subject: String) : ShortVideoActions
}
