/*
 * Checks that the routes of the raclette navigation still start the older activities and dialogs
 * under the program's application, and that those screens receive their view models and bindings.
 * Each test builds a NavigationControllerImpl on a context, sends it a route request, and reads
 * back the result: a started intent from the application's shadow, or a fragment tagged with the
 * route's path. Work posted to the main looper runs only when the test idles it, so each check
 * follows an idle. The recipe test also goes through the shared redux store, and the video test
 * through the application's graph and its event bus.
 */
package de.zendenia.tellero.app.screen

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.tellero.raclette.routing.NavigationControllerImpl
import de.tellero.raclette.routing.Routes
import de.zendenia.R
import de.zendenia.tellero.app.CkApplication
import de.zendenia.tellero.app.StartProgram
import de.zendenia.tellero.app.TelleRoApplication
import de.tellero.raclette.ViewModelLifecycleState
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.rezept.RezeptKommentareOpen
import de.zendenia.tellero.app.screen.legal.agb.ConfirmNewAgbDialog
import de.zendenia.tellero.app.screen.legal.impresum.ImpressumActivity
import de.zendenia.tellero.app.screen.legal.impresum.ImpressumViewModel
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptActivity
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptParams
import de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarActivity
import de.zendenia.tellero.app.screen.user.LoginOrRegisterDialogFragment
import de.zendenia.tellero.app.screen.user.LoginOrRegisterDialogViewModel
import de.zendenia.tellero.app.screen.video.player.VideoBannerFreeInfoViewModel
import de.zendenia.tellero.app.screen.video.player.VideoPlayerEvent
import de.zendenia.tellero.app.screen.video.player.VideoPlayerState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The older version's screens open through their raclette route, in the program's application. */
@RunWith(StartProgram.Host::class)
@Config(application = CkApplication::class, qualifiers = "w411dp-h891dp-xhdpi", shadows = [StartProgram.InstalledPermissions::class])
class OlderScreenRoutesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Only the access matters: the first use of testBackend happens before any route is
            // followed.
            StartProgram.testBackend
        }
    }

    @Test
    fun impressumOpensThroughItsRouteAndBindsItsViewModel() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Started from the application context, the activity is not launched. Robolectric records
        // the intent, and the next line reads it.
        NavigationControllerImpl(context).to(Routes.settingsImpressum().request())
        val intent = shadowOf(ApplicationProvider.getApplicationContext<CkApplication>()).nextStartedActivity
        assertEquals(ImpressumActivity::class.java.name, intent.component?.className)

        // The activity is built from the recorded intent, and setup() takes it to resumed. Idling
        // then runs whatever it posted before the binding is checked.
        val activity = Robolectric.buildActivity(ImpressumActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Both references must be the same instance, so the layout is bound to the view model the
        // activity holds.
        assertSame(activity.viewModel, activity.binding.viewModel)
        assertEquals(ImpressumViewModel::class.java, activity.viewModel.javaClass)
        // The title must come from the imprint's string resource, resolved in the same context.
        assertEquals(context.getString(R.string.pref_title_legal_Impressum), activity.title)
    }

    @Test
    fun olderRecipeScreenLoadsItsRecipeAndOpensItsCommentsThroughTheOlderMiddlewares() {
        val app = ApplicationProvider.getApplicationContext<CkApplication>()
        // The route carries the initial recipe id and an origin, as the recipe screen's parameters
        // require.
        NavigationControllerImpl(app).to(Routes.rezept().requestWith(RezeptParams.create().initialRecipeId("100001").origin(Origin.from("test"))))
        // The built activity is not kept. Only its creation, which starts the recipe load, is
        // needed.
        Robolectric.buildActivity(RezeptActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        // RezeptLoad is handled only by the older RezeptMiddleware; its result lands in the shared store.
        val end = System.currentTimeMillis() + 20_000
        // This returns null while any step on the way to the loaded recipe screen for id 100001 is
        // still missing from the store.
        fun loaded() = app.store.state.rezeptState.rezepte["100001"]?.rezeptLoadResult?.result?.recipeScreen
        // The load answers asynchronously, so this polls for up to 20 s, idling the main looper
        // and sleeping 20 ms between checks. check throws with the timeout message when the time
        // runs out.
        while (loaded() == null) {
            check(System.currentTimeMillis() < end) { "timed out waiting for the recipe" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The test backend's recipe 100001 must arrive with the title "Spaghetti Carbonara".
        assertEquals("Spaghetti Carbonara", loaded()!!.recipe.title)

        // A routing action opens the screen it names from the current older screen.
        app.store.dispatch(RezeptKommentareOpen("100001", null))
        // The next activity recorded on the application's shadow must be the comments screen.
        assertEquals(RezeptKommentarActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun loginDialogOpensFromAnOlderScreenWithItsViewModelFromTheGraph() {
        // The activity is built without an intent, and it serves only as the host whose fragment
        // manager receives the dialog.
        val activity = Robolectric.buildActivity(ImpressumActivity::class.java).setup().get()
        NavigationControllerImpl(activity).to(Routes.login().request())
        shadowOf(Looper.getMainLooper()).idle()

        // Dialog routes appear as fragments tagged with the route's path, and the cast fails if a
        // fragment of another type was shown.
        val dialog = activity.supportFragmentManager.findFragmentByTag(Routes.login().path) as LoginOrRegisterDialogFragment
        // Its view model takes constructor arguments: only the graph's provision can make it.
        assertTrue(dialog.viewModel() is LoginOrRegisterDialogViewModel)
        // dialog is null until the fragment has created its dialog, so !! fails if the idle did
        // not bring it that far.
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun newTermsDialogOpensThroughItsRouteAndInflatesItsBinding() {
        val activity = Robolectric.buildActivity(ImpressumActivity::class.java).setup().get()
        NavigationControllerImpl(activity).to(Routes.confirmNewAgbs().request())
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog is found under the route's path, as with the login, and the cast checks its
        // type.
        val dialog = activity.supportFragmentManager.findFragmentByTag(Routes.confirmNewAgbs().path) as ConfirmNewAgbDialog
        assertTrue(dialog.dialog!!.isShowing)
    }

    /** The video player's ad-free banner: shown with the preroll, hidden on the main thread (where its view changes visibility) 2 s after the third quartile. */
    @Test
    fun videoBannerHidesOnTheMainThreadAfterThePrerollsThirdQuartile() {
        // The view model is made by hand from the graph's event bus and feature flags, so it hears
        // the same bus the test fires on.
        val graph = TelleRoApplication.appComponent
        val viewModel = VideoBannerFreeInfoViewModel(graph.provideEventBus(), graph.provideFeatureFlagInteractor())
        // The view model is put into its created state before any event is fired.
        viewModel.moveTo(ViewModelLifecycleState.VIEWMODEL_CREATE, null)
        val seen = mutableListOf<Pair<Boolean, Boolean>>()
        // Both banner streams are merged, and each emission is recorded together with whether it
        // arrived on the main looper's thread.
        viewModel.showAdFreeBannerLegacy.mergeWith(viewModel.showAdFreeBannerPUR).subscribe { seen += it to (Looper.myLooper() == Looper.getMainLooper()) }

        graph.provideEventBus().fire(VideoPlayerEvent(VideoPlayerState.OnPrerollPlay, "v1"))
        graph.provideEventBus().fire(VideoPlayerEvent(VideoPlayerState.OnPrerollThridQuartil, "v1"))
        // idleFor moves the main looper's clock 2 s ahead and runs what became due, including the
        // delayed hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Exactly two emissions are expected: shown, then hidden, and both on the main thread.
        assertEquals(listOf(true to true, false to true), seen)
    }
}
