/*
 * Robolectric screen tests that drive the app signed out, each through `open` (plainly or at a
 * deep-link URI) followed by `see` and `tap` steps on the Compose tree. The backend is referenced
 * once per class before any test runs. The share test takes the chooser intent the app started and
 * fires its IntentSender with a picked component, as the phone's chooser would. It then checks the
 * resulting broadcast and the store state it leads to. The ad test advances the main looper in 100
 * ms steps and forces layout until a `BannerAdSlot` sits in the ad container, then reads the
 * visibilities left after no fill.
 */
package de.zendenia.tellero.app.screen

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.core.content.IntentCompat
import androidx.test.core.app.ApplicationProvider
import de.tellero.component.ad.ada.R as AdaR
import de.tellero.component.ad.ada.ui.banner.CkAdBannerView
import de.zendenia.tellero.app.CkApplication
import de.zendenia.tellero.app.StartProgram
import de.zendenia.tellero.app.redux.features.SharingFeature
import de.zendenia.tellero.app.redux.recipe.SharingReceiver
import io.ixvalor.androidads.adslots.banner.BannerAdSlot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The program's screen jobs, each from its start (launcher, tab tap or deep link) against the backend stand-in, signed out. */
@RunWith(StartProgram.Host::class)
@Config(application = CkApplication::class, qualifiers = "w411dp-h891dp-xhdpi", shadows = [StartProgram.InstalledPermissions::class])
class ScreenJobsTest : ScreenJobs() {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Reading the property is the whole step, so whatever its getter or initializer does
            // runs here, once, before the first test of the class.
            StartProgram.testBackend
        }
    }

    @Test
    fun homeShowsTheBackendsTeaser() = open {
        see("Apfelkuchen vom Blech")
    }

    @Test
    fun recipeDetailShowsTitleAndIngredients() = open("kitchenapp://rezepte/100001") {
        see("Spaghetti Carbonara")
        val ingredient = "80 g Parmesan frisch gerieben"
        // Both conditions are needed because `onNode` fails when more than one node matches;
        // requiring a vertical scroll range narrows the choice to the vertically scrolling
        // container, which is then scrolled until the ingredient's node is in view.
        compose.onNode(hasScrollToNodeAction().and(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)))
            .performScrollToNode(hasContentDescription(ingredient))
        see(ingredient)
    }

    @Test
    fun recipeShareTellsTheAppsReceiverTheChosenTarget() = open("kitchenapp://rezepte/100001") { scenario ->
        see("Spaghetti Carbonara")
        tap("Rezept teilen")
        val chosen = ComponentName("com.example.chat", "com.example.chat.ShareActivity")
        scenario.onActivity { activity ->
            val chooser = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
            // The IntentSender is found by its type among the chooser's extras, not by a key name;
            // `firstNotNullOf` throws if no extra is an IntentSender.
            val sender = chooser.extras!!.let { extras -> extras.keySet().firstNotNullOf { extras.get(it) as? IntentSender } }
            // What the phone's chooser does once the user picks a target.
            sender.sendIntent(activity, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, chosen), null, null)
        }
        val app = ApplicationProvider.getApplicationContext<CkApplication>()
        // Running the queued main-thread work delivers the broadcast sent by the IntentSender, so
        // its receiver has run before the intent and the store are checked below.
        shadowOf(Looper.getMainLooper()).idle()
        // The broadcast triggered by the chooser callback is the latest one sent, so `last()`
        // picks it.
        val result = shadowOf(app).broadcastIntents.last()
        assertEquals(chosen, IntentCompat.getParcelableExtra(result, Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java))
        // The result identifier travels as a string extra, hence the comparison with `toString()`.
        assertEquals(SharingFeature.SHARE_RECIPE_RESULT_IDENTIFIER.toString(), result.getStringExtra(Intent.EXTRA_RETURN_RESULT))
        // `broadcastIntents` only records what was sent; this asks the package manager whether the
        // manifest routes the intent to `SharingReceiver`.
        assertTrue(app.packageManager.queryBroadcastReceivers(result, 0).any { it.activityInfo.name == SharingReceiver::class.java.name })
        // The receiver's ShareTrack for a recipe share arms the app review.
        assertTrue(app.store.state.appReviewState.enableAppRating)
    }

    @Test
    fun cookbookTabSignedOutAsksToSignIn() = open {
        tap("Kochbuch")
        see("Dein persönliches Kochbuch")
    }

    @Test
    fun mealPlannerOffersPlusWhenUnpaid() = open("recipeapp://wochenplaner") {
        see("Der Wochenplaner")
        see("Jetzt kostenlos testen")
    }

    @Test
    fun profileTabShowsSignInAndSettings() = open {
        tap("Profil")
        see("Melde dich an, um Rezepte zu speichern und überall dabeizuhaben.")
        see("Einstellungen")
    }

    /** The home screen's ad banner gets its slot, which reports no fill: the ad area stays hidden, the skeleton shown. */
    @Test
    fun homeAdBannerRunsToNoFill() = open { scenario ->
        var banner: CkAdBannerView? = null
        // `waitUntil` re-runs the block until it returns true, failing after 20 seconds; each pass
        // moves the clock forward by 100 ms.
        compose.waitUntil(20_000) {
            // Time passes (the banner asks for its slot after 250 ms) and the banner is laid out
            // again, which is when it puts the slot in place; the host lays out nothing by itself.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The banner is looked up anew on each pass, since it may not exist yet on early
            // passes.
            scenario.onActivity { banner = find(it.window.decorView)?.apply { requestLayout() } }
            // This is false while the banner, its container or the container's first child is
            // missing, because null is never a `BannerAdSlot`.
            banner?.findViewById<ViewGroup>(AdaR.id.ad_banner)?.getChildAt(0) is BannerAdSlot
        }
        // Lets the slot's pending work, including its no-fill answer, finish before the
        // visibilities are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, banner!!.requireViewById<View>(AdaR.id.ad_banner).visibility)
        assertEquals(View.VISIBLE, banner!!.requireViewById<View>(AdaR.id.ad_banner_skeleton).visibility)
    }

    /**
     * A depth-first search in child order that returns the first `CkAdBannerView` found, or null
     * if the tree has none.
     */
    private fun find(view: View): CkAdBannerView? = view as? CkAdBannerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
}
