/*
 * Backs the video player screen: it reads the VideoPlayerMetaData passed as a navigation argument,
 * hands it to CkVideoPlayerDelegate, which the class exposes through ICkVideoPlayerDelegate, and
 * uses it for tracking, view state and ad requests. Creation dispatches two tracking actions;
 * after that, each app state maps to a ViewState holding the video URL, the ad URL and the content
 * state. The view calls loadAdUrl with its measured size to request an ad, and onAdClicked to open
 * the ad's click-through link.
 */
package de.tellero.feature.recipedetail.video

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.component.navigation.redux.UrlOpen
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.cts.generated.events.CtsRecipeDetailTracking
import de.tellero.feature.recipedetail.R
import de.tellero.feature.recipedetail.model.video.VideoPlayerContentState
import de.tellero.feature.recipedetail.model.video.VideoPlayerMetaData
import de.tellero.feature.recipedetail.redux.adapter.IVideoPlayerSelectorAdapter
import de.tellero.feature.recipedetail.redux.video.VideoAdUrlLoad
import de.tellero.feature.recipedetail.redux.video.selectVideoAdUrl
import de.tellero.feature.recipedetail.redux.video.selectVideoPlayerContentState
import de.tellero.feature.recipedetail.redux.video.tracking.VideoPlayerTracking
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import kotlin.math.floor
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.obratra.TypedStore

class VideoPlayerViewModel(
    private val store: TypedStore<CkAppState, Any>,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val selector: IVideoPlayerSelectorAdapter,
    savedStateHandle: SavedStateHandle
) : CkViewModel<CkAppState, VideoPlayerViewModel.ViewState>(store, savedStateHandle),
    ICkVideoPlayerDelegate by CkVideoPlayerDelegate(
        store,
        coroutineContextProvider,
        savedStateHandle.get<VideoPlayerMetaData>(VideoPlayerDestination.metaDataArg.name)!!,
        selector
    ) {

    /**
     * The argument must be present: the !! throws when it is missing, both here and in the
     * delegate construction above.
     */
    private val metaData = savedStateHandle.get<VideoPlayerMetaData>(VideoPlayerDestination.metaDataArg.name)!!

    data class ViewState(
        val videoUrl: String,
        val adUrl: String?,
        val contentState: VideoPlayerContentState
    ) : CkViewState

    /**
     * Runs once per view model instance, so the AgfPi and Play interaction actions are dispatched
     * once when the view model is created.
     */
    init {
        dispatch(VideoPlayerTracking.AgfPi)

        dispatch(
            VideoPlayerTracking.Interaction(
                metaData.recipeId,
                metaData.campaignId,
                metaData.isPlusRecipe,
                metaData.videoId,
                CtsRecipeDetailTracking.VideoInteractionStandardEventInteractionType.Play
            )
        )
    }

    /**
     * videoUrl is rebuilt from metaData.videoId on every mapping, while adUrl may be null
     * depending on what selectVideoAdUrl returns.
     */
    override fun mapViewState(appState: CkAppState): ViewState {
        val videoAdUrl = appState.selectVideoAdUrl()
        val contentState = appState.selectVideoPlayerContentState()

        return ViewState(
            videoUrl = ImageProcessorUtil.getVideoContentUrl(metaData.videoId),
            adUrl = videoAdUrl,
            contentState = contentState
        )
    }

    override fun onCleared() {
        // dispose is called before super.onCleared, while the view model is still intact.
        dispose()
        super.onCleared()
    }

    fun onAdClicked() {
        viewModelScope.launch {
            // The click-through URL is fetched on the IO context, and the result is handled back
            // in viewModelScope's context.
            val url = withContext(coroutineContextProvider.io) {
                getClickThroughUrl()
            }
            // A null URL ends the click without any action or message.
            url?.let {
                // Any throwable from parsing the URL or dispatching UrlOpen is caught here. It is
                // recorded in Crashlytics, logged at error priority when that priority is
                // loggable, and shown as a generic danger snackbar.
                runCatching {
                    val uri = Uri.parse(it.toString())
                    dispatch(UrlOpen(uri))
                }.onFailure { error ->
                    Firebase.crashlytics.recordException(error)
                    val logger = CkLogger.instance
                    if (logger.isLoggable(CkLogPriority.Error)) {
                        logger.log(CkLogPriority.Error, this@launch.className(), null.plusError(error))
                    }
                    dispatch(
                        ShowSnackbar(
                            CkSnackbarDisplayModel.StringResource(
                                R.string.error_common_unknown_error,
                                category = CkSnackbarDisplayModel.Category.Danger
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Each branch uses floor or keeps a measured side, so the fitted width and height never exceed
     * the measured ones.
     */
    fun loadAdUrl(measuredWidth: Int, measuredHeight: Int) {
        var width = measuredWidth
        var height = measuredHeight

        // Fit the ad size to a 16:9 frame within the measured bounds
        if (width < height) {
            // Portrait, e.g. 1080x1920: height becomes floor(607.5) = 607, giving 1080x607.
            height = floor(measuredWidth * (9f / 16f)).toInt()
        } else if (width > height) {
            // Landscape, e.g. 1920x1000: width becomes floor(1777.8) = 1777, giving 1777x1000.
            // Square sizes skip both branches and stay unchanged.
            width = floor(measuredHeight * (16f / 9f)).toInt()
            if (width > measuredWidth) {
                // Narrower than 16:9: keep the width and derive the height instead.
                width = measuredWidth
                // E.g. 1920x1200: the derived width 2133 exceeds 1920, so the result is 1920x1080.
                height = floor(measuredWidth * (9f / 16f)).toInt()
            }
        }

        // The fitted size is sent together with the metadata's duration and ad server keywords in
        // a single VideoAdUrlLoad action.
        dispatch(
            VideoAdUrlLoad(
                metaData.duration,
                metaData.adServerKeywords,
                width,
                height
            )
        )
    }

}
