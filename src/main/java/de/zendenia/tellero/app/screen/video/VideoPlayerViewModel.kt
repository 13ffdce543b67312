/*
 * Runs the video player screen. It reads the video meta data and origin from the saved navigation
 * state and hands player work to CkVideoPlayerDelegate. It sends tracking actions once on creation
 * and maps each AppState into a ViewState with the video URL, ad URL and content state. It also
 * opens the ad click-through link and asks for an ad URL sized to a 16:9 area of the screen.
 */
package de.zendenia.tellero.app.screen.video

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.cts.generated.events.CtsRecipeDetailTracking
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.model.video.VideoInfo
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.IAppVersionFeature
import de.zendenia.tellero.app.redux.navigation.UrlOpen
import de.zendenia.tellero.app.redux.video.VideoAdUrlLoad
import de.zendenia.tellero.app.redux.video.VideoPlayerContentState
import de.zendenia.tellero.app.redux.video.selectVideoAdUrl
import de.zendenia.tellero.app.redux.video.selectVideoPlayerContentState
import de.zendenia.tellero.app.redux.video.VideoPlayerTrackPI
import de.zendenia.tellero.app.redux.video.VideoPlayerTracking
import de.zendenia.tellero.app.redux.video.VideoPlayerTrackingAction
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.VideoPlayerMetaData
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.obratra.TypedStore
import kotlin.math.floor

/**
 * The delegate is built from the same saved-state arguments as the fields below. If either
 * argument is missing, checkNotNull throws an IllegalStateException while the object is being
 * constructed.
 */
class VideoPlayerViewModel(
    private val store: TypedStore<AppState, Any>,
    private val coroutineContextProvider: CoroutineContextProvider,
    appVersionFeature: IAppVersionFeature,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, VideoPlayerViewModel.ViewState>(store, savedStateHandle),
    ICkVideoPlayerDelegate by CkVideoPlayerDelegate(
        store,
        coroutineContextProvider,
        appVersionFeature.getUserAgent(),
        checkNotNull(savedStateHandle[VideoPlayerDestination.metaDataArg.name]),
        checkNotNull(savedStateHandle[VideoPlayerDestination.originArg.name]),
    ) {

    /**
     * Read again here so that init and the other methods can use them. Both calls throw if the
     * navigation argument is absent.
     */
    private val metaData = checkNotNull(savedStateHandle.get<VideoPlayerMetaData>(VideoPlayerDestination.metaDataArg.name))
    private val origin = checkNotNull(savedStateHandle.get<Origin>(VideoPlayerDestination.originArg.name))

    init {
        // The two numeric fields of VideoInfo start at 0; only the video id comes from the meta
        // data.
        val videoInfo = VideoInfo(metaData.videoId, 0L, 0L)
        // The actions go out in a fixed order: Init with the video info and origin, then the page
        // impression, then a Play interaction built from the recipe fields of the meta data.
        dispatch(VideoPlayerTrackingAction.Init(videoInfo, origin))
        dispatch(VideoPlayerTrackPI())

        dispatch(
            VideoPlayerTracking.Interaction(
                metaData.recipeId,
                metaData.campaignId,
                metaData.isPlusRecipe,
                metaData.isPrivateRecipe,
                metaData.videoId,
                CtsRecipeDetailTracking.VideoInteractionStandardEventInteractionType.Play
            )
        )
    }

    /**
     * Runs for each new AppState. The video URL depends only on the video id, so it stays the
     * same. adUrl is nullable, since the selector may have no ad URL.
     */
    override fun mapViewState(appState: AppState) = ViewState(
        videoUrl = ImageProcessorUtil.getVideoContentUrl(metaData.videoId),
        adUrl = appState.selectVideoAdUrl(),
        contentState = appState.selectVideoPlayerContentState()
    )

    data class ViewState(
        val videoUrl: String,
        val adUrl: String?,
        val contentState: VideoPlayerContentState
    ) : CkViewState

    /**
     * The delegate's dispose runs before the base class clears the ViewModel.
     */
    override fun onCleared() {
        dispose()
        super.onCleared()
    }

    fun onAdClicked() {
        viewModelScope.launch {
            withContext(coroutineContextProvider.io) {
                // The delegate's click-through lookup runs on the IO context. If it yields null,
                // the let block is skipped and nothing is opened.
                this@VideoPlayerViewModel.getClickThroughUrl()
            }?.let { clickThroughUrl ->
                runCatching {
                    // Parsing and dispatching are wrapped in runCatching. Any exception is
                    // recorded in Crashlytics, logged, and shown to the user as a generic danger
                    // snackbar.
                    val uri = Uri.parse(clickThroughUrl.toString())
                    dispatch(UrlOpen(uri))
                }.onFailure { exception ->
                    Firebase.crashlytics.recordException(exception)
                    val priority = CkLogPriority.Error
                    val logger = CkLogger.instance
                    // The log entry is built only when the Error priority is loggable.
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, this.className(), null.plusError(exception))
                    }
                    val stringResource = CkSnackbarDisplayModel.StringResource(
                        R.string.error_common_unknown_error,
                        CkSnackbarDisplayModel.Category.Danger,
                    )
                    dispatch(ShowSnackbar(stringResource))
                }
            }
        }
    }

    /**
     * Example: 1080x1920 (portrait) gives height floor(1080*0.5625)=607 and width 1080. 2400x1080
     * gives width 1920 and height 1080. A square screen keeps both values unchanged.
     */
    fun loadAdUrl(screenWidth: Int, screenHeight: Int) {
        var width = screenWidth
        var height = screenHeight

        // Fit a 16:9 area into the screen
        if (width < height) {
            height = floor(width * 0.5625f).toInt()
        } else if (width > height) {
            width = floor(height * 1.7777778f).toInt()
            // Example: 1200x1000 first gives width 1777, which exceeds 1200. The width is then
            // reset to 1200 and the height becomes floor(675.0)=675.
            if (width > screenWidth) {
                // Narrower than 16:9: keep the width and derive the height instead.
                width = screenWidth
                height = floor(width * 0.5625f).toInt()
            }
        }

        // The ad request combines the video duration and ad-server keywords from the meta data
        // with the fitted width and height.
        dispatch(VideoAdUrlLoad(metaData.duration, metaData.adServerKeywords, width, height))
    }
}
