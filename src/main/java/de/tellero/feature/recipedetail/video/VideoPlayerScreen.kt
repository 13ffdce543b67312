/*
 * Shows a video player with an ad, or a spinner until the view model's state holds an ad URL.
 * VideoPlayerScreen collects that state, asks the view model once for an ad URL sized to the
 * screen in pixels, and then wraps view model methods and navigation callbacks into event bundles.
 * VideoPlayerContent hosts a CkVideoPlayerRoot view that receives those bundles, follows the
 * screen's lifecycle and gets each new content state. An ad click raises a saved flag that opens a
 * dialog: showing it pauses playback, confirming forwards the click to the view model, and
 * cancelling or dismissing resumes playback.
 */
package de.tellero.feature.recipedetail.video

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

import de.tellero.feature.recipedetail.R
import de.tellero.feature.recipedetail.model.video.VideoPlayerContentState
import de.tellero.feature.recipedetail.video.views.CkZenvoTorConnectionEvents
import de.tellero.feature.recipedetail.video.views.CkVideoPlayerNavigationEvents
import de.tellero.feature.recipedetail.video.views.CkVideoPlayerRoot
import de.tellero.foundation.dsy.dialog.CkActionDialog
import de.tellero.foundation.dsy.res.CkForceSystemBarsStyle
import de.tellero.foundation.dsy.res.CkSystemBarsStyle
import de.tellero.foundation.dsy.res.DarkAppTheme

/**
 * The factory runs once, so videoUrl, adUrl and both event bundles reach the view only at
 * creation; later recompositions only pass the new content state through update.
 */
@Composable
private fun VideoPlayerContent(
    videoUrl: String,
    adUrl: String,
    state: VideoPlayerContentState,
    events: CkZenvoTorConnectionEvents,
    navigationEvents: CkVideoPlayerNavigationEvents,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Holds the created root across recompositions so that onRelease can unregister the same
    // instance that the factory registered.
    val observer = remember { mutableStateOf<LifecycleObserver?>(null) }
    AndroidView(
        factory = { context ->
            CkVideoPlayerRoot(context, videoUrl, adUrl, events, navigationEvents).apply {
                // Storing the root here compiles only because CkVideoPlayerRoot is a
                // LifecycleObserver, so registering it lets the view follow the host's lifecycle
                // events.
                observer.value = this
                lifecycle.addObserver(observer.value!!)
            }
        },
        modifier = Modifier.fillMaxSize(),
        onReset = {},
        onRelease = {
            observer.value?.let {
                // Unregistering on release stops the lifecycle from calling into a view that has
                // left the composition.
                lifecycle.removeObserver(it)
            }
        },
        update = { root ->
            root.updateContentState(state)
        }
    )
}

@Composable
fun VideoPlayerScreen(
    viewModel: VideoPlayerViewModel,
    onBack: () -> Unit,
    onOpenShop: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and the last value stays readable.
    val state = viewModel.viewState.collectAsStateWithLifecycle()
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // The sizes are converted from dp to pixels with the current density, for example 360 dp at
    // density 3.0 becomes 1080 px.
    val screenWidth = with(density) { configuration.screenWidthDp.dp.roundToPx() }
    val screenHeight = with(density) { configuration.screenHeightDp.dp.roundToPx() }
    // The flag survives configuration changes, where the LaunchedEffect below runs again, so the
    // ad URL is requested only once per saved screen state.
    var didLoadAdUrl by rememberSaveable { mutableStateOf(false) }
    var showAdClickDialog by rememberSaveable { mutableStateOf(false) }

    // Loads the ad URL once, sized to the screen in pixels.
    LaunchedEffect(Unit) {
        if (!didLoadAdUrl) {
            viewModel.loadAdUrl(screenWidth, screenHeight)
            didLoadAdUrl = true
        }
    }

    // While this screen is shown, system back presses go to onBack.
    BackHandler(enabled = true, onBack)
    CkForceSystemBarsStyle(CkSystemBarsStyle.Dark)
    DarkAppTheme {
        Scaffold { padding ->
            Box(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding(),
                contentAlignment = Alignment.Center,
            ) {
                val viewState = state.value
                val adUrl = viewState.adUrl
                // A null adUrl is the loading state, and the player view is created only after it
                // is set.
                if (adUrl == null) {
                    CircularProgressIndicator()
                } else {
                    // The bundle is built the first time this branch composes and the same
                    // instance is then reused, which matches the view's single creation in the
                    // factory.
                    val connectionEvents = remember {
                        CkZenvoTorConnectionEvents(
                            init = viewModel::init,
                            startPlayback = viewModel::startPlayback,
                            resumePlayback = viewModel::resumePlayback,
                            pausePlayback = viewModel::pausePlayback,
                            applyVideoPlayerListener = viewModel::applyVideoPlayerListener,
                            removeVideoPlayerListener = viewModel::removeVideoPlayerListener,
                            setFriendlyObstructions = viewModel::setFriendlyObstructions,
                        )
                    }
                    // An ad click only raises the dialog flag, and the view model is told about it
                    // only after the user confirms.
                    val navigationEvents = remember {
                        CkVideoPlayerNavigationEvents(
                            onOpenShop = onOpenShop,
                            onAdClicked = { showAdClickDialog = true },
                            onBack = onBack,
                        )
                    }
                    VideoPlayerContent(
                        videoUrl = viewState.videoUrl,
                        adUrl = adUrl,
                        state = viewState.contentState,
                        events = connectionEvents,
                        navigationEvents = navigationEvents,
                    )
                }
            }

            // Because the flag is saved, the dialog comes back after recreation and its onShow
            // runs again.
            if (showAdClickDialog) {
                VideoPlayerAdDialog(
                    onShow = { viewModel.pausePlayback(true, true) },
                    onConfirm = {
                        viewModel.onAdClicked()
                        showAdClickDialog = false
                    },
                    onCancel = {
                        showAdClickDialog = false
                        viewModel.resumePlayback()
                    },
                )
            }
        }
    }
}

@Composable
private fun VideoPlayerAdDialog(
    onShow: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // Runs once each time the dialog enters the composition, so playback pauses as soon as the
    // dialog shows.
    LaunchedEffect(Unit) { onShow() }
    // Dismissing the dialog goes through the same path as cancel, so it also hides the dialog and
    // resumes playback.
    CkActionDialog(
        title = stringResource(R.string.video_player_ad_dialog_title),
        text = stringResource(R.string.video_player_ad_dialog_text),
        dismissText = stringResource(R.string.common_cancel),
        confirmText = stringResource(R.string.video_player_ad_dialog_confirm),
        onConfirm = onConfirm,
        onDismiss = onCancel,
    )
}
