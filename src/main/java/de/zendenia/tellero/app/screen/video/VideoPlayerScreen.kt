/*
 * Shows a video player screen that first asks the view model for an ad URL sized to the screen and
 * shows a spinner until that URL appears in the view state. It then hosts an Android player root
 * inside Compose. VideoPlayerScreen collects the state, wraps view model calls and navigation
 * callbacks into two event holders, and passes them to VideoPlayerContent. VideoPlayerContent
 * creates the root, registers it as a lifecycle observer and pushes each new content state into
 * it. An ad tap opens a confirm dialog that pauses playback when shown, then either reports the
 * click or resumes playback.
 */
package de.zendenia.tellero.app.screen.video

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.dsy.dialog.CkActionDialog
import de.tellero.foundation.dsy.res.DarkAppTheme
import de.zendenia.R
import de.zendenia.tellero.app.redux.video.VideoPlayerContentState
import de.tellero.foundation.dsy.res.CkForceSystemBarsStyle
import de.tellero.foundation.dsy.res.CkSystemBarsStyle
import de.zendenia.tellero.app.screen.video.views.CkZenvoTorConnectionEvents
import de.zendenia.tellero.app.screen.video.views.CkVideoPlayerNavigationEvents
import de.zendenia.tellero.app.screen.video.views.CkVideoPlayerRoot

/**
 * Hosts the player root; videoUrl, adUrl and both event holders are read only in factory, so after
 * creation only contentState changes reach the existing root, through update.
 */
@Composable
private fun VideoPlayerContent(
    videoUrl: String,
    adUrl: String,
    contentState: VideoPlayerContentState,
    events: CkZenvoTorConnectionEvents,
    navigationEvents: CkVideoPlayerNavigationEvents
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keeps the created root so onRelease removes the same observer that factory added; remember
    // holds it across recompositions.
    var lifecycleObserver by remember { mutableStateOf<LifecycleObserver?>(null) }

    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            CkVideoPlayerRoot(
                context = context,
                videoUrl = videoUrl,
                adUrl = adUrl,
                connectionEvents = events,
                navigationEvents = navigationEvents,
            ).also {
                // The root is both the hosted view and a LifecycleObserver, so it receives the
                // lifecycle events of the owner captured above.
                lifecycleObserver = it
                lifecycle.addObserver(lifecycleObserver!!)
            }
        },
        update = {
            it.updateContentState(contentState)
        },
        onReset = {
            // Nothing to reset, the root is reused as it is
        },
        onRelease = {
            lifecycleObserver?.let(lifecycle::removeObserver)
        },
    )
}

@Composable
fun VideoPlayerScreen(
    viewModel: VideoPlayerViewModel,
    onBack: () -> Unit,
    onOpenShop: () -> Unit
) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Converts dp to pixels, for example 360 dp at density 3.0 gives 1080 px; these pixel sizes
    // are what loadAdUrl receives.
    val screenWidth = with(density) { configuration.screenWidthDp.dp.roundToPx() }
    val screenHeight = with(density) { configuration.screenHeightDp.dp.roundToPx() }
    // Saveable flags survive recreation, so the ad URL request is skipped when the effect runs
    // again after a rotation, and an open ad dialog is shown again.
    var didLoadAdUrl by rememberSaveable { mutableStateOf(false) }
    var showAdClickDialog by rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        if (!didLoadAdUrl) {
            viewModel.loadAdUrl(screenWidth, screenHeight)
            didLoadAdUrl = true
        }
    }

    // Back is always intercepted and forwarded to onBack.
    BackHandler(
        enabled = true,
        onBack = onBack
    )

    CkForceSystemBarsStyle(style = CkSystemBarsStyle.Dark)

    DarkAppTheme {
        Scaffold {
            Box(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding(),
                contentAlignment = Alignment.Center,
            ) {
                // While adUrl is null the spinner is shown, so the player is composed only once an
                // ad URL exists.
                state.adUrl?.let { url ->
                    VideoPlayerContent(
                        videoUrl = state.videoUrl,
                        adUrl = url,
                        contentState = state.contentState,
                        events = remember {
                            // Built once on first composition of this branch because remember has
                            // no keys; pausePlayback is wrapped in a lambda that calls it with its
                            // default arguments.
                            CkZenvoTorConnectionEvents(
                                initView = viewModel::init,
                                startPlayback = viewModel::startPlayback,
                                resumePlayback = viewModel::resumePlayback,
                                pausePlayback = { viewModel.pausePlayback() },
                                applyVideoPlayerListener = viewModel::applyVideoPlayerListener,
                                removeVideoPlayerListener = viewModel::removeVideoPlayerListener,
                                setFriendlyObstructions = viewModel::setFriendlyObstructions
                            )
                        },
                        navigationEvents = remember {
                            // openAdWebViewPrompt only sets the flag; the dialog below reacts to
                            // it.
                            CkVideoPlayerNavigationEvents(
                                openShop = onOpenShop,
                                openAdWebViewPrompt = { showAdClickDialog = true },
                                closeWithBack = onBack
                            )
                        }
                    )
                } ?: run {
                    CircularProgressIndicator()
                }
            }

            if (showAdClickDialog) {
                // Confirm reports the click and hides the dialog without resuming; dismiss hides
                // it and resumes playback.
                VideoPlayerAdDialog(
                    onShow = { viewModel.pausePlayback(userRequested = true, isAdPause = true) },
                    onConfirm = {
                        viewModel.onAdClicked()
                        showAdClickDialog = false
                    },
                    onDismiss = {
                        showAdClickDialog = false
                        viewModel.resumePlayback()
                    }
                )
            }
        }
    }
}

@Composable
private fun VideoPlayerAdDialog(
    onShow: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Runs each time the dialog enters composition, so playback is paused as a user-requested ad
    // pause whenever the dialog appears.
    LaunchedEffect(Unit) {
        onShow()
    }

    CkActionDialog(
        title = stringResource(R.string.video_player_ad_dialog_title),
        message = stringResource(R.string.video_player_ad_dialog_text),
        dismissText = stringResource(R.string.common_cancel),
        confirmText = stringResource(R.string.video_player_ad_dialog_confirm),
        onConfirm = onConfirm,
        onDismiss = onDismiss
    )
}
