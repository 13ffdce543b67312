/*
 * Renders the short video screen body by choosing one of four branches from two sources of state:
 * the local error flag and the view model's video fetch result. The local flag is checked first,
 * so it overrides any fetch result. On success, the pager receives fields read from the view state
 * during composition, together with view model callbacks. Tutorial visibility is the exception: it
 * is passed as a lambda and read later.
 */
package de.tellero.feature.recipedetail.shortvideo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import de.tellero.feature.recipedetail.shortvideo.composables.ShortVideoErrorConnection
import de.tellero.feature.recipedetail.shortvideo.composables.ShortVideoErrorGeneric
import de.tellero.feature.recipedetail.shortvideo.states.PlayerActions
import de.tellero.foundation.data.async.AsyncResult

/** Scaffold body of the short video screen: error, loading or the video pager. */
internal class ShortVideoScreenContent(
    private val onBack: () -> Unit,
    private val viewModel: ShortVideoViewModel,
    private val viewState: State<ShortVideoViewModel.ViewState>,
    private val onOpenRecipe: (String) -> Unit,
    private val isError: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // The pager below writes this flag through its error callback, so setting it true
            // replaces the loaded pager with the generic error.
            if (isError.value) {
                ShortVideoErrorGeneric(onBack)
            } else if (viewState.value.videos is AsyncResult.Failure<*>) {
                // A failed fetch shows the connection error, with its retry action bound to the
                // view model.
                ShortVideoErrorConnection(bindRetryVideoFetching(viewModel))
            } else if (viewState.value.videos is AsyncResult.Success<*>) {
                // The non-null assertion relies on a Success result carrying a non-null payload.
                val videos = viewState.value.videos.result!!
                val contentState = viewState.value.contentState
                val isNetworkAvailable = viewState.value.networkAvailable
                val firstFrameRendered = viewState.value.firstFrameRendered
                // With no keys, remember keeps the first PlayerActions across recompositions, so
                // the bound player callbacks are created only once.
                val playerActions = remember {
                    PlayerActions(
                        bindAcquirePlayer(viewModel),
                        bindPlayPlayer(viewModel),
                        bindPausePlayer(viewModel),
                        bindReleasePlayer(viewModel),
                        bindSeekPlayer(viewModel),
                    )
                }
                ShortVideoContent(
                    videos,
                    contentState,
                    isNetworkAvailable,
                    firstFrameRendered,
                    { viewState.value.isTutorialVisible },
                    playerActions,
                    { viewModel.setVideos(it) },
                    bindOnEndScreenReached(viewModel),
                    viewModel::onPageSelected,
                    viewModel::getMediaSource,
                    { value -> isError.value = value },
                    viewModel::share,
                    onOpenRecipe,
                    bindOpenEndSurvey(viewModel),
                    bindHideTutorial(viewModel),
                )
            } else {
                // Any other fetch state, such as one still in progress, shows the loading screen.
                LoadingScreen(false)
            }
        }
    }
}
