/*
 * Drives the video player screen: it reads the video metadata and origin from the navigation
 * arguments, sends tracking actions to the store on creation, and maps app state to the content
 * URL, ad URL and content state. Player control calls from the ad SDK connection go to a
 * CkVideoPlayerDelegate built from the same arguments and store. Ad sizing and ad clicks become
 * store actions, and clearing the view model disposes the delegate.
 */
package de.tellero.feature.recipedetail

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.component.navigation.redux.UrlOpen
import de.tellero.component.recipedetail.model.VideoInfo
import de.tellero.component.recipedetail.model.VideoOrigin
import de.tellero.component.recipedetail.model.VideoPlayerContentState
import de.tellero.component.recipedetail.model.VideoPlayerMetaData
import de.tellero.component.recipedetail.redux.VideoAdUrlLoad
import de.tellero.component.recipedetail.redux.VideoPlayerTrackPI
import de.tellero.component.recipedetail.redux.VideoPlayerTracking
import de.tellero.component.recipedetail.redux.VideoPlayerTrackingAction
import de.tellero.component.recipedetail.redux.selectVideoAdUrl
import de.tellero.component.recipedetail.redux.selectVideoPlayerContentState
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.cts.generated.events.CtsRecipeDetailTracking
import de.tellero.feature.recipedetail.redux.IVideoPlayerSelectorAdapter
import de.tellero.feature.recipedetail.zenvotor.ICkZenvoTorConnection
import de.tellero.feature.recipedetail.views.CkVideoPlayer
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.obratra.TypedStore
import java.net.URL
import kotlin.math.floor
import tv.zenvotor.smartclientcore.interfaces.AdBreak
import tv.zenvotor.smartclientcore.interfaces.ContentSource
import tv.zenvotor.smartclientcore.interfaces.FriendlyObstruction

class VideoPlayerViewModel(
  private val store: TypedStore,
  private val coroutineContextProvider: CoroutineContextProvider,
  private val selector: IVideoPlayerSelectorAdapter,
  savedStateHandle: SavedStateHandle

): CkViewModel(store, savedStateHandle), ICkZenvoTorConnection {

  /**
   * Receives every player call of the connection interface; it is created first in init and
   * disposed in onCleared.
   */
  private val delegate: CkVideoPlayerDelegate
  private val metaData: VideoPlayerMetaData
  private val origin: VideoOrigin

  init {
    // The delegate reads both arguments from the handle itself; each !! throws a
    // NullPointerException if the argument is absent, so both route arguments must be present.
    delegate = CkVideoPlayerDelegate(
      store = store,
      coroutineContextProvider = coroutineContextProvider,
      metaData = savedStateHandle[VideoPlayerDestination.metaDataArg.name]!!,
      origin = savedStateHandle[VideoPlayerDestination.originArg.name]!!,
      selector = selector
    )
    metaData = savedStateHandle[VideoPlayerDestination.metaDataArg.name]!!
    origin = savedStateHandle[VideoPlayerDestination.originArg.name]!!
    // Tracking starts with a duration and a total playback of 0 seconds; only the id comes from
    // the metadata.
    val videoInfo = VideoInfo(
      videoId = metaData.videoId,
      durationSeconds = 0,
      totalPlaybackSeconds = 0,
    )
    // Init is dispatched before VideoPlayerTrackPI and the Play interaction, so the store receives
    // them in that order.
    dispatch(VideoPlayerTrackingAction.Init(videoInfo, origin))
    dispatch(VideoPlayerTrackPI())
    dispatch(
      VideoPlayerTracking.Interaction(
        recipeId = metaData.recipeId,
        campaignId = metaData.campaignId,
        isPlusRecipe = metaData.isPlusRecipe,
        videoId = metaData.videoId,
        action = CtsRecipeDetailTracking.VideoInteractionStandardEventInteractionType.Play
      )
    )
  }
  /**
   * Runs for each app state; the video URL depends only on the fixed videoId, while the ad URL is
   * nullable.
   */
  override fun mapViewState(appState: CkAppState): ViewState {
    return ViewState(
      videoUrl = ImageProcessorUtil.getVideoContentUrl(metaData.videoId),
      adUrl = appState.selectVideoAdUrl(),
      contentState = appState.selectVideoPlayerContentState()
    )
  }

  /**
   * Passes the player view and progress bar unchanged to the delegate.
   */
  override fun init(playerView: CkVideoPlayer, progressBar: LinearProgressIndicator) {
    delegate.init(playerView, progressBar)
  }

  /**
   * Disposes the delegate's player before the base class clears the view model.
   */
  override fun onCleared() {
    dispose()
    super.onCleared()
  }

  /**
   * The URL lookup runs on the io context and the result is handled back in the view model scope;
   * a null URL does nothing. Any exception from parsing or dispatching is recorded in Crashlytics,
   * logged at Error when that level is enabled, and shown as a danger snackbar with the generic
   * error text.
   */
  fun onAdClicked() {
    viewModelScope.launch {
      val clickThroughUrl = withContext(coroutineContextProvider.io) {
        getClickThroughUrl()
      }
      if (clickThroughUrl != null) {
        runCatching {
          val uri = Uri.parse(clickThroughUrl.toString())
          dispatch(UrlOpen(uri = uri))
        }.onFailure {
          Firebase.crashlytics.recordException(it)
          val logger = CkLogger.instance
          if (logger.isLoggable(CkLogPriority.Error)) {
            logger.log(CkLogPriority.Error, this.className(), plusError(null, it))
          }
          dispatch(
            ShowSnackbar(
              CkSnackbarDisplayModel.StringResource(
                R.string.error_common_unknown_error,
                CkSnackbarDisplayModel.Category.Danger
              )
            )
          )
        }
      }
    }
  }

  /**
   * Fits the given size to a 16:9 box before requesting the ad, flooring any fraction. Portrait
   * 1080x1920 gives 1080x607 (1080 × 0.5625 = 607.5). Landscape 2400x1000 gives 1777x1000.
   * Landscape 1920x1200 first computes a width of 2133, which is wider than 1920, so it gives
   * 1920x1080. A square 500x500 passes through unchanged.
   */
  fun loadAdUrl(width: Int, height: Int) {
    // Maintain 16:9 video compliance for ads
    val (finalWidth, finalHeight) = when {
      width < height -> {
        // Portrait: keep the width and use a 16:9 height for it
        val calculatedHeight = floor(width * (9f / 16f)).toInt()
        Pair(width, calculatedHeight)
      }
      width > height -> {
        // Landscape: calculate 16:9 dimensions (width/height = 16/9)
        val calculatedWidth = floor(height * (16f / 9f)).toInt()
        // Narrower than 16:9: keep the width and use a 16:9 height for it instead
        if (calculatedWidth > width) Pair(width, floor(width * (9f / 16f)).toInt()) else Pair(calculatedWidth, height)
      }
      else -> {
        // Square or equal dimensions: use as-is (fallback)
        Pair(width, height)
      }
    }
    // Duration and keywords come from the navigation metadata; width and height are the adjusted
    // 16:9 values.
    dispatch(VideoAdUrlLoad(
      duration = metaData.duration,
      adServerKeywords = metaData.adServerKeywords,
      width = finalWidth,
      height = finalHeight
    ))
  }

  /**
   * The ICkZenvoTorConnection calls below are forwarded unchanged to the delegate, which owns the
   * player state.
   */
  override fun pausePlayback(isPause: Boolean, isBlocking: Boolean) {
    delegate.pausePlayback(isPause, isBlocking)
  }

  override fun resumePlayback() {
    delegate.resumePlayback()
  }

  override fun applyVideoPlayerListener() {
    delegate.applyVideoPlayerListener()
  }

  override fun removeVideoPlayerListener() {
    delegate.removeVideoPlayerListener()
  }

  override fun dispose() {
    delegate.dispose()
  }

  override fun startPlayback(source: ContentSource, adBreak: AdBreak) {
    delegate.startPlayback(source, adBreak)
  }

  override fun setFriendlyObstructions(obstructions: List<FriendlyObstruction>) {
    delegate.setFriendlyObstructions(obstructions)
  }

  /**
   * A suspending lookup; onAdClicked calls it on the io context.
   */
  override suspend fun getClickThroughUrl(): URL? = delegate.getClickThroughUrl()

  /**
   * An immutable snapshot that mapViewState builds for the screen.
   */
  data class ViewState(
    val videoUrl: String,
    val adUrl: String?,
    val contentState: VideoPlayerContentState
  ): CkViewState
}
