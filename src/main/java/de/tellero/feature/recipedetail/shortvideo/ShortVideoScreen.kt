/*
 * Shows a vertical feed of short videos, one player page per video plus a closing end screen, with
 * loading, pause, tutorial and call-to-action overlays. ShortVideoScreen collects the view model
 * state and hands it to the content composable. ShortVideoContent owns the pager and a shared
 * loading flag that it derives from the content state. Each PlayerPage wires its ShortVideoState
 * to a native ShortVideoPlayer through Player. Play and pause requests only take effect for the
 * page the pager is currently showing, and pages register their callbacks with the shared player
 * state once their view is ready.
 */
package de.tellero.feature.recipedetail.shortvideo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView

import de.tellero.feature.recipedetail.model.shortvideo.ShortVideoTimeBarValues
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoContentState
import de.tellero.feature.recipedetail.shortvideo.composables.ShortVideoCtaOverlay
import de.tellero.feature.recipedetail.shortvideo.composables.ShortVideoEndScreen
import de.tellero.feature.recipedetail.shortvideo.composables.PlayerControls
import de.tellero.feature.recipedetail.shortvideo.composables.ShortVideoTimebar
import de.tellero.feature.recipedetail.shortvideo.composables.ShortVideoTutorialOverlay
import de.tellero.feature.recipedetail.shortvideo.states.PlayerActions
import de.tellero.feature.recipedetail.shortvideo.states.ShortVideoPlayerState
import de.tellero.feature.recipedetail.shortvideo.states.rememberShortVideoPlayerState
import de.tellero.feature.recipedetail.shortvideo.states.ShortVideoState
import de.tellero.feature.recipedetail.shortvideo.states.rememberShortVideoState
import de.tellero.foundation.dsy.res.CkSystemBarsStyle
import de.tellero.foundation.dsy.res.CkForceSystemBarsStyle
import de.tellero.foundation.dsy.res.DarkAppTheme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun ShortVideoScreen(
    viewModel: ShortVideoViewModel,
    onBack: () -> Unit,
    onOpenRecipe: (recipeId: String) -> Unit,
) {
    // Collected with lifecycle awareness, so the view state only updates while the screen's
    // lifecycle is at least started.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    // Starts as false on each new composition and is passed on to the content, which owns further
    // changes.
    val isError = remember { mutableStateOf(false) }
    // Forces dark system bars to match the dark theme and the video background.
    CkForceSystemBarsStyle(CkSystemBarsStyle.Dark)
    DarkAppTheme {
        Scaffold(
            topBar = { ShortVideoScreenToolbar(onBack) },
        ) { paddingValues ->
            ShortVideoScreenContent(onBack, viewModel, viewState, onOpenRecipe, isError)(paddingValues)
        }
    }
}

/**
 * Draws a centred spinner in every case; isLoading only adds a 60% black scrim behind it, so false
 * gives a bare spinner over the video.
 */
@Composable
internal fun LoadingScreen(isLoading: Boolean) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier =
            Modifier
                .fillMaxSize()
                .then(
                    if (isLoading) {
                        Modifier.background(
                            Color.Black.copy(
                                alpha = 0.6f,
                            ),
                        )
                    } else {
                        Modifier
                    },
                ),
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

@Composable
@OptIn(ExperimentalFoundationApi::class)
internal fun ShortVideoContent(
    videos: ImmutableList<ShortVideoViewModel.UiShortVideo>,
    contentState: ShortVideoContentState,
    networkAvailable: Boolean,
    firstFrameRendered: Boolean,
    isTutorialVisible: () -> Boolean,
    actions: PlayerActions,
    onVideosChanged: (ImmutableList<ShortVideoViewModel.UiShortVideo>) -> Unit,
    onEndScreenReached: () -> Unit,
    onPageSelected: (position: Int, playIfPossible: () -> Unit) -> Unit,
    onGetMediaSource: (position: Int, videos: List<ShortVideoViewModel.UiShortVideo>) -> MediaSource,
    onIsErrorChanged: (isError: Boolean) -> Unit,
    onShare: (title: String, description: String, shortUrl: String) -> Unit,
    onOpenRecipe: (recipeId: String) -> Unit,
    onOpenEndSurvey: () -> Unit,
    onHideTutorial: () -> Unit,
) {
    // One page more than there are videos: with 3 videos pageCount is 4, pages 0 to 2 are players
    // and page 3 is the end screen.
    val pagerState =
        rememberPagerState(
            pageCount = { videos.size + 1 },
        )
    // Shared by all pages; true means playback is waiting for the network to return after an
    // error.
    var isLoading by remember {
        mutableStateOf(false)
    }
    // Rebuilt only when videos or onVideosChanged change, so the player state gets a stable
    // callback that reports the current list.
    val onPlayerReady = remember(videos, onVideosChanged) {
        { onVideosChanged(videos) }
    }
    val playerState =
        rememberShortVideoPlayerState(
            onPlayerReady,
        )

    // Reruns only when contentState changes, so networkAvailable is read as it was at that moment.
    // Playing or paused clears loading. An error with the network up is reported as a real error;
    // with the network down it keeps the spinner instead.
    LaunchedEffect(contentState) {
        when {
            contentState.isPlaying -> {
                isLoading = false
            }

            contentState.isPaused -> {
                isLoading = false
            }

            contentState.isError -> {
                if (networkAvailable) {
                    onIsErrorChanged(true)
                    isLoading = false
                } else {
                    isLoading = true
                }
            }
        }
    }

    // distinctUntilChanged makes the collector see each page change once, not on every
    // recomposition that leaves currentPage unchanged.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect(ShortVideoContentCollector(pagerState, onEndScreenReached, isTutorialVisible, onHideTutorial, playerState, onPageSelected))
    }

    // Composing one page beyond the viewport lets the neighbouring player be created before the
    // user swipes to it.
    VerticalPager(
        modifier = Modifier.fillMaxSize(),
        state = pagerState,
        beyondViewportPageCount = 1,
    ) { index ->
        when {
            pagerState.isLastPage(index) -> {
                ShortVideoEndScreen(onOpenEndSurvey)
            }

            else -> {
                // Safe because the last index, videos.size, was handled above, so index is always
                // below videos.size here.
                val video = videos[index]
                PlayerPage(
                    video = video,
                    index = index,
                    pagerState = pagerState,
                    playerState = playerState,
                    onGetMediaSource = { position ->
                        onGetMediaSource(position, videos)
                    },
                    contentState = contentState,
                    networkAvailable = networkAvailable,
                    firstFrameRendered = firstFrameRendered,
                    showTutorial = isTutorialVisible() && index == 0,
                    isLoading = { isLoading },
                    actions = actions,
                    onShare = onShare,
                    onOpenRecipe = onOpenRecipe,
                    onHideTutorial = onHideTutorial,
                )
            }
        }
    }
}

@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun PlayerPage(
    video: ShortVideoViewModel.UiShortVideo,
    index: Int,
    pagerState: PagerState,
    playerState: ShortVideoPlayerState,
    onGetMediaSource: (position: Int) -> MediaSource,
    contentState: ShortVideoContentState,
    networkAvailable: Boolean,
    firstFrameRendered: Boolean,
    showTutorial: Boolean,
    isLoading: () -> Boolean,
    actions: PlayerActions,
    onShare: (title: String, description: String, shortUrl: String) -> Unit,
    onOpenRecipe: (recipeId: String) -> Unit,
    onHideTutorial: () -> Unit,
) {
    // Player's callbacks are created once in the AndroidView factory; reading through this
    // delegate gives them the latest state instead of the one from first composition.
    val latestContentState by rememberUpdatedState(newValue = contentState)
    // Starts at zero until the player reports its first time update.
    var timeBarValues by remember {
        mutableStateOf(
            ShortVideoTimeBarValues(0L, 0L, 0),
        )
    }
    // Remembered so rememberShortVideoState always receives the same lambda identity.
    val setTimeBarValues: (ShortVideoTimeBarValues) -> Unit = remember {
        { timeBarValues = it }
    }
    val state =
        rememberShortVideoState(
            index = index,
            actions = actions,
            onTimeUpdate = setTimeBarValues,
        )

    // Runs when connectivity changes. If this page is current and was stuck loading, returning
    // network restarts playback.
    LaunchedEffect(networkAvailable) {
        if (isLoading() && networkAvailable && pagerState.isCurrentPage(index)) {
            state.play()
        }
    }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier =
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .padding(WindowInsets.navigationBars.asPaddingValues()),
    ) {
        // Short Video Player
        Player(
            state = latestContentState,
            onPlayerReady = { playerView: PlayerView ->
                state.init(playerView, onGetMediaSource(index))
                playerState.setCallbacks(
                    indexInSwiper = index,
                    onAttach = bindOnAttached(state),
                    onDetach = bindOnDetached(state),
                    onPlayIfPossible = bindPlay(state),
                )
            },
            onPlay = {
                if (pagerState.isCurrentPage(index) && !isLoading()) {
                    state.play()
                }
            },
            onPause = {
                if (pagerState.isCurrentPage(index)) {
                    // Non-manual pause, kept apart from a user's tap pause.
                    state.pause(isManual = false)
                }
            },
            onToggle = {
                if (!isLoading()) {
                    if (latestContentState.isPlaying) {
                        state.pause(isManual = true)
                    } else {
                        state.play()
                    }
                }
            },
        )
        // Player controls
        AnimatedVisibility(
            visible = latestContentState.isPaused,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The playing flag is passed as a lambda so it is read when PlayerControls draws.
            PlayerControls({ latestContentState.isPlaying })
        }
        // Loading screen
        when (firstFrameRendered) {
            true -> {
                AnimatedVisibility(
                    visible = isLoading(),
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    LoadingScreen(isLoading = true)
                }
            }

            else -> {
                LoadingScreen(isLoading = false)
            }
        }
        // CTA Overlay and Time Bar
        Column(
            modifier =
                Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ShortVideoCtaOverlay(
                video = video,
                onShare = onShare,
                onOpenRecipe = onOpenRecipe,
                modifier = Modifier.weight(1f),
            )
            // The values are read inside the lambda, which defers the read of timeBarValues to the
            // time bar. Seeking passes the current playing flag along.
            ShortVideoTimebar(
                timeValues = { timeBarValues },
                onSeek = { position ->
                    state.seekToPosition(position, isPlaying = latestContentState.isPlaying)
                },
            )
        }
        // Tutorial overlay
        if (showTutorial && firstFrameRendered) {
            ShortVideoTutorialOverlay(
                pagerState = pagerState,
                pageIndex = index,
                onClick = onHideTutorial,
            )
        }
    }
}

@Composable
private fun Player(
    state: ShortVideoContentState,
    onPlayerReady: (PlayerView) -> Unit,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onToggle: () -> Unit,
) {
    // The player view is registered on this lifecycle so it can follow the host's start and stop
    // events.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    var playerObserver by remember { mutableStateOf<LifecycleObserver?>(null) }
    // The factory runs once per view: it builds the player, reports it ready and adds it as a
    // lifecycle observer. update pushes each new content state into the view, and onRelease
    // removes the observer so it does not outlive the view.
    AndroidView(
        factory = { context ->
            ShortVideoPlayer(
                context,
                onClick = onToggle,
                onResumePlayerView = onPlay,
                onPausePlayerView = onPause,
            ).apply {
                onPlayerReady(this)
                playerObserver = this
                lifecycle.addObserver(playerObserver!!)
            }
        },
        update = { it.updateContentState(state) },
        modifier = Modifier.fillMaxWidth(),
        onRelease = {
            playerObserver?.let(lifecycle::removeObserver)
        },
    )
}

private fun PagerState.isCurrentPage(index: Int): Boolean = currentPage == index

/**
 * The end screen's index; with pageCount 4 this is index 3.
 */
@Suppress("MagicNumber")
internal fun PagerState.isLastPage(index: Int): Boolean =
    pageCount - 1 == index // adjust cause of index and pageCount

/**
 * The last video page, one before the end screen; with pageCount 4 this is index 2.
 */
@Suppress("MagicNumber")
internal fun PagerState.isLastPlayerPage(index: Int): Boolean =
    pageCount - 2 == index // adjust cause of index and pageCount
