/*
 * Turns the store's short-video list into a view state of playable media items, sends load, share
 * and tutorial actions to the store, and hands every player operation to a
 * ShortVideoPlayerDelegate that shares this class's ShortVideoPlayerPool. Construction resets the
 * store's loading and first-frame state and initialises the pool. The first view state starts
 * loading, seeded with the id of the video the screen was opened with. The view passes the mapped
 * list back once through setVideos, and the later acquire, play, pause, seek and release calls all
 * refer to videos by their index in that list.
 */
package de.tellero.feature.recipedetail.shortvideo

import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import de.tellero.feature.recipedetail.model.shortvideo.ShortVideo
import de.tellero.feature.recipedetail.model.shortvideo.ShortVideoRecipe
import de.tellero.feature.recipedetail.model.shortvideo.ShortVideoTimeBarValues
import de.tellero.feature.recipedetail.redux.adapter.IShortVideoDispatcherAdapter
import de.tellero.feature.recipedetail.redux.adapter.IVideoPlayerSelectorAdapter
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoActions.Load
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoActions.PersistedState.TutorialVisibility
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoActions.Share
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoActions.UpdateFirstFrameRendered
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoContentState
import de.tellero.feature.recipedetail.redux.shortvideo.selectShortVideoContentState
import de.tellero.feature.recipedetail.redux.shortvideo.selectShortVideoFirstFrameRendered
import de.tellero.feature.recipedetail.redux.shortvideo.selectShortVideoTutorialVisible
import de.tellero.feature.recipedetail.redux.shortvideo.selectShortVideos
import de.tellero.feature.recipedetail.shortvideo.player.ShortVideoPlayerPool
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import org.obratra.TypedStore

class ShortVideoViewModel(
    store: TypedStore<CkAppState, Any>,
    savedStateHandle: SavedStateHandle,
    coroutineContextProvider: CoroutineContextProvider,
    private val playerPool: ShortVideoPlayerPool,
    private val selectorAdapter: IVideoPlayerSelectorAdapter,
    private val dispatcherAdapter: IShortVideoDispatcherAdapter,
) : CkViewModel<CkAppState, ShortVideoViewModel.ViewState>(store, savedStateHandle) {

    /**
     * Makes sure the pool gets a list only once per view model; later setVideos calls are ignored
     * even if loading has since produced a longer list.
     */
    private var haveVideosBeenSet = false
    /**
     * The delegate sends its actions straight through the store's dispatch and works on the same
     * pool instance as setVideos.
     */
    private val playerDelegate = ShortVideoPlayerDelegate(coroutineContextProvider, playerPool, store.dispatch)
    /**
     * Required navigation argument: if the destination was opened without it, the !! throws and
     * the view model cannot be built.
     */
    private val firstVideo = savedStateHandle.get<ShortVideo>(ShortVideoDestination.firstVideoArg.name)!!

    /**
     * Reset and the false first-frame flag clear any short-video state already in the store before
     * this screen starts; the pool is initialised once per view model.
     */
    init {
        dispatch(Load.Reset)
        dispatch(UpdateFirstFrameRendered(false))
        playerPool.init()
    }

    /**
     * Every store video gets a MediaItem whose URI comes from the selector adapter, with the
     * opening video added at index 0. For example, a store list [A, B] maps to [first, A, B].
     * Loading keeps any partial result; if that result is null, the list stays null rather than
     * holding only the first video. Failure keeps only the throwable, and Init carries no data.
     */
    override fun mapViewState(appState: CkAppState): ViewState {
        // The video the screen was opened with is always placed first.
        val videos = when (val videosAsyncResult = appState.selectShortVideos()) {
            is AsyncResult.Init -> {
                AsyncResult.Init()
            }
            is AsyncResult.Loading -> {
                AsyncResult.Loading(
                    videosAsyncResult.result?.map {
                        UiShortVideo(
                            mediaItem = getMediaItem(videoId = it.videoId.toString()),
                            title = it.title,
                            recipe = it.recipe?.mapToUi(),
                        )
                    }?.toPersistentList()?.add(
                        0,
                        UiShortVideo(
                            mediaItem = getMediaItem(videoId = firstVideo.videoId.toString()),
                            title = firstVideo.title,
                            recipe = firstVideo.recipe?.mapToUi(),
                        ),
                    ),
                )
            }
            is AsyncResult.Success -> {
                AsyncResult.Success(
                    videosAsyncResult.result.map {
                        UiShortVideo(
                            mediaItem = getMediaItem(videoId = it.videoId.toString()),
                            title = it.title,
                            recipe = it.recipe?.mapToUi(),
                        )
                    }.toPersistentList().add(
                        0,
                        UiShortVideo(
                            mediaItem = getMediaItem(videoId = firstVideo.videoId.toString()),
                            title = firstVideo.title,
                            recipe = firstVideo.recipe?.mapToUi(),
                        ),
                    ),
                )
            }
            is AsyncResult.Failure -> {
                AsyncResult.Failure(videosAsyncResult.throwable)
            }
        }

        return ViewState(
            videos = videos,
            contentState = appState.selectShortVideoContentState(),
            networkAvailable = selectorAdapter.isNetworkAvailable(),
            firstFrameRendered = appState.selectShortVideoFirstFrameRendered(),
            isTutorialVisible = appState.selectShortVideoTutorialVisible(),
        )
    }

    /**
     * Only the first state triggers loading. After that, every Success state rechecks the
     * quick-save status of the distinct recipe ids, and videos without a recipe are skipped:
     * recipes r1, r1 and none give {r1}.
     */
    override fun onViewStateChanged(viewState: ViewState, isFirstState: Boolean) {
        if (isFirstState) {
            dispatch(Load.Init(listOf(firstVideo.videoId.toString())))
        }

        val videos = viewState.videos
        if (videos is AsyncResult.Success) {
            dispatcherAdapter.quickSaveStatusCheck(
                videos.result.mapNotNull { it.recipe?.id }.toSet(),
            )
        }
    }

    /**
     * Releases the delegate's players when the view model is cleared. onDestroy stays public, so
     * the view can also call it directly.
     */
    override fun onCleared() {
        onDestroy()
    }

    /**
     * Sends the same Init action as the first state, so a retry after a failure starts loading
     * again from the same seed id.
     */
    fun retryVideoFetching() {
        dispatch(Load.Init(listOf(firstVideo.videoId.toString())))
    }

    fun share(title: String, text: String, subject: String) {
        dispatch(Share(title = title, text = text, subject = subject))
    }

    fun openEndSurvey() {
        // Opens a fixed survey address in a custom tab with its title shown.
        dispatcherAdapter.openUrl(
            url = "https://survey.example/to/short-video-survey",
            openInCustomChromeTab = true,
            showTitle = true,
        )
    }

    fun setVideos(videos: List<UiShortVideo>) {
        if (haveVideosBeenSet) return
        haveVideosBeenSet = true
        playerPool.setVideos(videos)
    }

    fun hideTutorial() {
        dispatch(TutorialVisibility(visible = false))
    }

    /**
     * The selector adapter turns the id into a content URL, and the MediaItem is built from that
     * URI alone.
     */
    private fun getMediaItem(videoId: String): MediaItem {
        return MediaItem.fromUri(selectorAdapter.getVideoContentUrl(videoId = videoId))
    }

    /**
     * The cookbook status comes from the selector adapter on each mapping as an AsyncResult, so it
     * can still be loading or failed while the rest of the recipe is shown.
     */
    private fun ShortVideoRecipe.mapToUi(): UiShortVideoRecipe {
        return UiShortVideoRecipe(
            id = id,
            title = title,
            isPlus = isPlus,
            subtitle = subtitle,
            siteUrl = siteUrl,
            isInCookbook = selectorAdapter.isInCookbook(id),
        )
    }

    /**
     * The index is the position in the mapped list, where 0 is the opening video. When each
     * callback is invoked is up to the delegate.
     */
    fun acquirePlayer(index: Int, setupCallback: (exoPlayer: ExoPlayer) -> Unit, attachViewCallback: (exoPlayer: ExoPlayer) -> Unit) {
        playerDelegate.acquirePlayer(
            index,
            setupCallback,
            attachViewCallback,
        )
    }

    /**
     * Builds the media source for the entry at index in the list passed in, which should be the
     * same list the pool received.
     */
    fun getMediaSource(index: Int, videos: List<UiShortVideo>): MediaSource {
        return playerDelegate.getMediaSource(index, videos)
    }

    fun onDestroy() = playerDelegate.onDestroy()

    fun onEndScreenReached() = playerDelegate.onEndScreenReached()

    fun onPageSelected(index: Int, playIfPossible: () -> Unit) = playerDelegate.onPageSelected(index, playIfPossible)

    fun pausePlayer(index: Int, isManual: Boolean) = playerDelegate.pausePlayer(index, isManual)

    /**
     * Passes on the delegate's Boolean result; onTimeUpdate receives the time bar values while the
     * video plays.
     */
    fun playPlayer(index: Int, onTimeUpdate: (ShortVideoTimeBarValues) -> Unit): Boolean = playerDelegate.playPlayer(index, onTimeUpdate)

    fun releasePlayer(index: Int) = playerDelegate.releasePlayer(index)

    /**
     * Returns null when the delegate gives no time bar values for that index.
     */
    fun seekPlayer(index: Int, position: Float): ShortVideoTimeBarValues? = playerDelegate.seekPlayer(index, position)

    data class UiShortVideo(
        val mediaItem: MediaItem,
        val title: String?,
        val recipe: UiShortVideoRecipe?,
    )

    /**
     * isInCookbook is an AsyncResult because the adapter's lookup can be pending.
     */
    data class UiShortVideoRecipe(
        val id: String,
        val title: String,
        val isPlus: Boolean,
        val subtitle: String?,
        val siteUrl: String,
        val isInCookbook: AsyncResult<Boolean>,
    )

    /**
     * videos follows the store's load state, with the opening video first whenever a list is
     * present.
     */
    data class ViewState(
        val videos: AsyncResult<PersistentList<UiShortVideo>>,
        val contentState: ShortVideoContentState,
        val networkAvailable: Boolean,
        val firstFrameRendered: Boolean,
        val isTutorialVisible: Boolean,
    ) : CkViewState
}
