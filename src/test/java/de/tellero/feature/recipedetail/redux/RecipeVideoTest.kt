/*
 * One thread-safe store holds both the short video state and the video player state. Its reducer
 * passes each action through both reducers, and both middlewares sit in the chain. The video API
 * comes from VideoModule with a Ktor client, and the system property tellero.backend.url holds the
 * local backend server's address for the life of the instance. The selector reads testPreroll on
 * every call, so changing it between dispatches changes the next ad URL request. Both tests
 * dispatch an action and wait with awaitMain for the matching state.
 */
package de.tellero.feature.recipedetail.redux

import androidx.test.core.app.ApplicationProvider
import de.tellero.awaitMain
import de.tellero.feature.recipedetail.bridge.ISharingBridge
import de.tellero.feature.recipedetail.di.VideoModule
import de.tellero.feature.recipedetail.redux.adapter.IShortVideoSelectorAdapter
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoActions
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoAppState
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoMiddleware
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoState
import de.tellero.feature.recipedetail.redux.shortvideo.selectShortVideos
import de.tellero.feature.recipedetail.redux.shortvideo.shortVideoReducer
import de.tellero.feature.recipedetail.redux.video.VideoAdUrlLoad
import de.tellero.feature.recipedetail.redux.video.VideoPlayerAppState
import de.tellero.feature.recipedetail.redux.video.VideoPlayerMiddleware
import de.tellero.feature.recipedetail.redux.video.VideoPlayerState
import de.tellero.feature.recipedetail.redux.video.selectVideoAdUrl
import de.tellero.feature.recipedetail.redux.video.videoPlayerReducer
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.ktor.buildKtorClient
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.Dispatchers
import local.stubs.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.obratra.Middleware
import org.obratra.Store
import org.obratra.applyMiddleware
import org.obratra.threadsafe.createThreadSafeStore
import org.robolectric.RobolectricTestRunner

/** The short video feed and the video player's pre-roll ad through their middlewares and reducers. */
@RunWith(RobolectricTestRunner::class)
class RecipeVideoTest {
    private val server = BackendServer(0).start().also { System.setProperty("tellero.backend.url", it.baseUrl()) }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("tellero.backend.url")
    }

    /**
     * Implements both app-state interfaces so each middleware and selector can read its own part
     * of the same state.
     */
    private data class State(
        override val shortVideoState: ShortVideoState = ShortVideoState(),
        override val videoPlayerState: VideoPlayerState = VideoPlayerState(),
    ) : ShortVideoAppState, VideoPlayerAppState

    private var testPreroll = false
    private val contexts = CoroutineContextProvider(Dispatchers.Main, Dispatchers.IO)
    private val videos = VideoModule()
    private val selector = object : IShortVideoSelectorAdapter {
        override fun isRecipeOfTheDay(state: CkAppState, recipeId: String) = false
        // Purpose 1 is not granted, and the consent string is fixed so the ad URL test can look
        // for it.
        override fun isPurpose1Given(state: CkAppState) = false
        override fun isShowTestPreroll(state: CkAppState) = testPreroll
        override fun consentString(state: CkAppState) = "CPabc"
    }

    @Suppress("UNCHECKED_CAST")
    private val store: Store<CkAppState> = createThreadSafeStore(
        { state, action ->
            (state as State).copy(
                shortVideoState = shortVideoReducer(state.shortVideoState, action),
                videoPlayerState = videoPlayerReducer(state.videoPlayerState, action),
            )
        },
        State(),
        applyMiddleware(
            ShortVideoMiddleware(contexts, videos.provideVideoApi(buildKtorClient("test-agent", "6.52.0")), object : ISharingBridge {
                override fun share(heading: String, subtitle: String, link: String) = Unit
            }).all,
            VideoPlayerMiddleware(contexts, videos.provideVideoAdUrlBridge(ApplicationProvider.getApplicationContext()), selector).all,
        ),
    )

    @Test
    fun shortVideoFeedLoadsWithoutTheVideosAlreadySeen() {
        // Video 501 is excluded, and the feed is expected to hold only 502, linked to recipe
        // 100006.
        store.dispatch(ShortVideoActions.Load.Init(excludedVideoIds = listOf("501")))
        awaitMain { store.state.selectShortVideos() is AsyncResult.Success }

        val feed = store.state.selectShortVideos().result!!
        assertEquals(listOf(502), feed.map { it.videoId })
        assertEquals("100006", feed.single().recipe?.id)
    }

    @Test
    fun prerollAdUrlCarriesConsentAndLengthUnlessTheTestAdIsAsked() {
        // Duration, keywords and player size are expected to appear as query parameters, next to
        // the short-form flag and the consent string; ang_ifa is expected to be empty.
        store.dispatch(VideoAdUrlLoad(duration = 91, adserverKeywords = "pasta", playerWidth = 640, playerHeight = 360))
        awaitMain { store.state.selectVideoAdUrl() != null }
        val adUrl = store.state.selectVideoAdUrl()!!
        // Each fragment except the consent one includes its trailing &, so a value such as 91
        // cannot match the start of a longer number.
        listOf("ang_conlen=91&", "ang_ifa=&", "ang_plrw=640&", "fwd_kw=pasta&", "fwd_cf=short_form&", "consent=CPabc").forEach {
            assertTrue("$it in $adUrl", adUrl.contains(it))
        }

        testPreroll = true
        store.dispatch(VideoAdUrlLoad(duration = 91, adserverKeywords = null, playerWidth = 640, playerHeight = 360))
        // Waits for any URL that differs from the first one, which the test preroll flag is
        // expected to produce.
        awaitMain { store.state.selectVideoAdUrl() != adUrl }
        // With the test preroll asked for, the URL starts with a fixed test ad server address, and
        // the request's parameters are not checked.
        assertTrue(store.state.selectVideoAdUrl()!!.startsWith("https://ad.sxp.zenvotor.net/select?type=dyn"))
    }
}
