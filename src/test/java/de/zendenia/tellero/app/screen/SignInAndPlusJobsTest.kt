package de.zendenia.tellero.app.screen

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.media3.common.C
import androidx.test.core.app.ApplicationProvider
import de.tellero.feature.recipedetail.video.views.CkVideoPlayer
import de.tellero.feature.recipedetail.video.views.CkVideoPlayerErrorView
import de.zendenia.tellero.app.CkApplication
import de.zendenia.tellero.app.InstalledPlayStore
import de.zendenia.tellero.app.StartProgram
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sign-in through the Profile tab (the test plays the host's browser), the screens that the navigation opens for it, and Plus by the test's own grant. */
@RunWith(StartProgram.Host::class)
@Config(application = CkApplication::class, qualifiers = "w411dp-h891dp-xhdpi", shadows = [StartProgram.InstalledPermissions::class, StartProgram.InstalledBrowser::class, InstalledPlayStore::class])
class SignInAndPlusJobsTest : ScreenJobs() {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartProgram.testBackend
        }
    }


    @Test
    fun signInFromTheProfileTabShowsTheUsersName() = open {
        signIn("anna_kocht", "anna123", wrong = "anna321")
        see("anna_kocht")
    }

    /** Signed out, the diet form's button starts the sign-in (it was enabled only while a sign-in loaded). */
    @Test
    fun dietFormSignedOutStartsTheSignIn() = open {
        tap("Profil")
        tap("Einstellungen")
        tap("Ernährungsform")
        see("Melde dich an, um deine Ernährungsform zu speichern.")
        tap("Anmelden")
        started { it.component != null }
    }

    @Test
    fun termsUpdateOpensForAUserWhoAcceptedOlderTerms() = open {
        signIn("ben_plus", "ben123")
        see("Neue Nutzungsbedingungen")
    }

    @Test
    fun shopFromTheProfileTabListsThePlansAndABuyAnswersUnpaid() = open {
        tap("Profil")
        scrollTo("Abo abschließen")
        tap("Abo abschließen")
        // the host's Play Store prices the plans of the purchases stand-in's offering, and sells none
        see("29,99 €")
        tap("Jetzt abschließen")
        see("Kauf fehlgeschlagen", substring = true)
    }

    @Test
    fun recipeVideoPlaysInThePlayer() = open("kitchenapp://rezepte/100006") { scenario ->
        StartProgram.installMediaDecoders()
        tap("Abspielen")
        var shown: View? = null
        compose.waitUntil(20_000) {
            scenario.onActivity { shown = find(it.window.decorView) { v -> v is CkVideoPlayerErrorView && v.isShown || v is CkVideoPlayer && v.plays() } }
            shown != null
        }
        assertEquals("the player plays, no error shows", CkVideoPlayer::class.java, shown?.javaClass)
    }

    @Test
    fun mealPlannerPlansARecipeForADayWithTheTestsGrant() {
        StartProgram.testBackend.grant("anna_kocht", "meal-planner", "display_name:Tellero PLUS")
        open { signIn("anna_kocht", "anna123"); see("anna_kocht") }
        open("kitchenapp://rezepte/100002") {
            // The recipe's "plan" button ("Im Wochenplaner einplanen") opens the week view; unpaid, a paywall stands there.
            tap("Im Wochenplaner einplanen")
            tap("Rezept zum Tag hinzufügen")
            see("Rezept entfernen")
        }
    }

    private fun scrollTo(text: String) {
        compose.waitUntil(20_000) { compose.onAllNodes(hasTextOrLabel(text)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasTextOrLabel(text))[0].performScrollTo()
    }

    /** Playing, with its video track on a decoder of the host. */
    private fun CkVideoPlayer.plays() = player?.run { isPlaying && currentTracks.isTypeSelected(C.TRACK_TYPE_VIDEO) } == true

    private fun find(view: View, which: (View) -> Boolean): View? = view.takeIf(which)
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), which) } }

    /**
     * Profile → "Anmelden", then the browser's part: it loads the sign-in page that AppAuth opens,
     * where the user gives name and password (a wrong one first, if given: the page answers again, no redirect),
     * and hands the page's redirect back to the app.
     */
    private fun signIn(user: String, password: String, wrong: String? = null) {
        tap("Profil")
        tap("Anmelden")
        val packages = ApplicationProvider.getApplicationContext<Application>().packageManager
        // AppAuth's own activity, which sends the browser to the sign-in page
        val authorization = launch(started { it.component != null }).setup()
        val page = started { it.`package` == "local.host.browser" }.data!!
        if (wrong != null) assertEquals(200, (URL("$page&username=$user&password=$wrong").openConnection() as HttpURLConnection).responseCode)
        val login = URL("$page&username=$user&password=$password").openConnection() as HttpURLConnection
        login.instanceFollowRedirects = false
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(login.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
        launch(redirect.setComponent(redirect.resolveActivity(packages))).create()
        authorization.newIntent(started { true }).resume()
        // its completion intent: AuthCompletedActivity exchanges the code for tokens
        launch(started { true }).create()
    }

    /** The host's part: creates the activity that an intent names. */
    private fun launch(intent: Intent) = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)

    /** The next activity that the program started (the host launches none by itself). */
    private fun started(which: (Intent) -> Boolean): Intent {
        val host = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var intent: Intent? = null
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            intent = host.nextStartedActivity?.takeIf(which)
            intent != null
        }
        return intent!!
    }

    override fun tap(text: String) {
        see(text)
        compose.onAllNodes(hasTextOrLabel(text).and(isPlaced))[0].performClick()
    }
}
