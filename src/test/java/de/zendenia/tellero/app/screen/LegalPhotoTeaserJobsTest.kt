/*
 * Drives the program from MainActivity through the open, see and tap steps of ScreenJobs to check
 * the imprint and terms texts, a cropped photo upload, the login prompt for a signed-out upload,
 * and the home teasers and promotion links. Each test runs inside one ActivityScenario, and its
 * activity stays reachable through onActivity. The override of open first makes the shadow
 * application refuse activities that no registered component takes, which is why the photo test
 * registers a camera activity itself. Results are read back where they land: web view shadows for
 * loaded HTML, Coil's memory cache for images, and the test backend's own endpoint for uploaded
 * image counts.
 */
package de.zendenia.tellero.app.screen

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.webkit.WebSettingsCompat
import coil.Coil
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import de.zendenia.tellero.app.CkApplication
import de.zendenia.tellero.app.StartProgram
import java.io.File
import java.net.URL
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Legal texts, a photo upload and the home teasers, each from the program's start against the backend stand-in. */
@RunWith(StartProgram.Host::class)
@Config(
    application = CkApplication::class, qualifiers = "w411dp-h891dp-xhdpi",
    shadows = [StartProgram.InstalledPermissions::class, LegalPhotoTeaserJobsTest.WebViewApk::class],
)
/**
 * Takes the compose rule and the open, see, tap and signInWithTokens steps from ScreenJobs, and
 * overrides only open.
 */
class LegalPhotoTeaserJobsTest : ScreenJobs() {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The value is discarded, because only the access matters: whatever the first use of
            // testBackend prepares happens once, before the first test starts the program.
            StartProgram.testBackend
        }
    }

    /** The phone's WebView APK, which offers algorithmic darkening to androidx.webkit (the host has no WebView APK). */
    @Implements(WebSettingsCompat::class)
    class WebViewApk {
        /**
         * The shadowed method has an empty body, so every call from app code returns at once,
         * leaves the settings untouched and ignores the flag.
         */
        companion object {
            @Implementation
            @JvmStatic
            fun setAlgorithmicDarkeningAllowed(settings: WebSettings, allow: Boolean) {
            }
        }
    }


    /**
     * This is a getter, not a stored field, so each access fetches the application of the test
     * that is running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<CkApplication>()

    @Test
    fun imprintShowsItsText() = open {
        openProfileEntry("Impressum")
        // This searches the merged tree, the default for onAllNodes, for any node whose text
        // contains the company line, and gives up after 20 s.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Rezeptportal Beispiel GmbH", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun termsShowTheServedText() = open { scenario ->
        openProfileEntry("Nutzungsbedingungen")
        // The terms appear in a WebView rather than in compose semantics, so each poll walks the
        // view tree instead of the semantics nodes.
        compose.waitUntil(20_000) {
            var data: String? = null
            // Each poll takes the first web view whose shadow recorded a loadDataWithBaseURL call.
            // Until such a call exists, data stays null, and orEmpty turns that into a false check
            // rather than a crash.
            scenario.onActivity { data = webViews(it.window.decorView).firstNotNullOfOrNull { view -> shadowOf(view).lastLoadDataWithBaseURL?.data } }
            data.orEmpty().contains("Nutzungsbedingungen, Fassung 7")
        }
    }

    @Test
    fun photoUploadReachesTheRecipesImages() {
        // The access token is kept so that the backend can be asked, at the end, for this user's
        // images.
        val token = signInWithTokens("anna_kocht", "anna123")
        open("kitchenapp://rezepte/100002") { scenario ->
            see("Gemüsecurry mit Kichererbsen")
            // This opens the gallery through the clickable node labelled as image 1 of 1, which
            // matches only while the recipe shows exactly one image.
            compose.onNode(hasContentDescription("Rezeptbild 1 von 1").and(hasClickAction())).performClick()
            // The host keeps a folder of its own at the cache's "tmp", the name the app copies the photo to; a phone has none.
            File(app.cacheDir, "tmp").deleteRecursively()
            // The phone's camera app: it writes its photo where the cropper asks, or is left without one.
            val camera = ComponentName("local.host.camera", "local.host.camera.CameraActivity")
            // The camera activity is registered and given an ACTION_IMAGE_CAPTURE filter in the
            // default category. Without it, the cropper's camera intent would find no activity
            // once checkActivities(true) is set in open.
            shadowOf(app.packageManager).addActivityIfNotPresent(camera)
            shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
            // The cropper's loading and cropping answer on the main looper, which nothing else turns here.
            val idle = { shadowOf(Looper.getMainLooper()).idle() }
            lateinit var main: Activity
            // The main activity is captured once, so that takePhoto can read the intents it
            // started and hand results back to it.
            scenario.onActivity { main = it }
            // Each call plays one round trip: the upload tap starts the cropper for a result, the
            // cropper is built from that intent, the cropper starts the camera, the camera's
            // answer goes back to the cropper, and the cropper's result goes back to main.
            // nextStartedActivityForResult removes the intent it returns, so every round needs a
            // fresh tap.
            fun takePhoto(taken: Boolean) {
                tap("Bild hochladen")
                // This intent is also the one passed to receiveResult at the end, so that main
                // matches the cropper's answer to its own request.
                val crop = shadowOf(main).nextStartedActivityForResult.intent
                // setup() takes the cropper through create, start and resume, and that is when it
                // starts the camera for a result.
                val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop).setup().get()
                val shot = shadowOf(cropper).nextStartedActivityForResult.intent
                // For a taken photo, a 1024 x 512 PNG is written to the URI the cropper placed in
                // EXTRA_OUTPUT. For a cancelled shot nothing is written.
                if (taken) app.contentResolver.openOutputStream(shot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!
                    .use { ImageIO.write(BufferedImage(1024, 512, BufferedImage.TYPE_INT_RGB), "png", it) }
                // The reply Intent is empty, because with EXTRA_OUTPUT set the cropper reads the
                // photo from the URI, not from the reply.
                shadowOf(cropper).receiveResult(shot, if (taken) Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent())
                if (taken) {
                    // Each poll idles the main looper, where the cropper's loading answers, and
                    // the wait ends once the crop view holds an image URI.
                    compose.waitUntil(20_000) { idle(); cropper.findViewById<CropImageView>(com.canhub.cropper.R.id.cropImageView)?.imageUri != null }
                    // The crop action is found by its text in the classic view tree, and single()
                    // fails if there is no such view or more than one.
                    ArrayList<View>().apply { cropper.window.decorView.findViewsWithText(this, "Zuschneiden", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
                }
                // The cropper finishes in both cases: after a cancelled camera result, or after
                // the crop click. The looper is idled until isFinishing turns true.
                compose.waitUntil(20_000) { idle(); cropper.isFinishing }
                // The cropper's own result code and data go back to main under the original crop
                // request.
                shadowOf(main).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
            }
            // A cancelled photo uploads nothing; the one taken next is the recipe's only image of hers.
            takePhoto(taken = false)
            takePhoto(taken = true)
            // The on-screen confirmation is awaited before the backend is queried, so the count is
            // read only after the upload has answered.
            see("Bild hochgeladen")
            // The signed-in user's bearer token scopes the answer to her own images of recipe
            // 100002.
            val mine = URL(StartProgram.testBackend.baseUrl() + "v2/recipes/100002/my-images").openConnection()
                .apply { setRequestProperty("Authorization", "Bearer $token") }.getInputStream().bufferedReader().readText()
            // The regex takes the first number after a "count" key in the raw JSON, and
            // find(...)!! throws if the answer has no such key.
            assertEquals("1", Regex("\"count\"\\s*:\\s*(\\d+)").find(mine)!!.groupValues[1])
        }
    }

    @Test
    fun loggedOutUploadAsksForTheLoginInsteadOfOpeningTheCropper() = open("kitchenapp://rezepte/100002") { scenario ->
        see("Gemüsecurry mit Kichererbsen")
        // The substring match on "Rezeptbild 1 von" finds the first image whatever the total count
        // is.
        compose.onNode(hasContentDescription("Rezeptbild 1 von", substring = true).and(hasClickAction())).performClick()
        lateinit var main: Activity
        scenario.onActivity { main = it }
        tap("Bild hochladen")
        see("Zum Hochladen von Bildern musst du eingeloggt sein.")
        // The result is null when no activity was started for a result, which shows the cropper
        // was never launched.
        assertNull(shadowOf(main).nextStartedActivityForResult)
    }

    @Test
    @Config(shadows = [StartProgram.InstalledBrowser::class])
    fun recipeTeaserOpensItsRecipe() = open {
        see("Apfelkuchen vom Blech")
        // Only placed nodes have real bounds, so the first placed copy of the title is taken.
        val title = compose.onAllNodes(hasText("Apfelkuchen vom Blech"), useUnmergedTree = true).fetchSemanticsNodes().first { it.layoutInfo.isPlaced }
        // The teaser image is taken to be the placed clickable node whose top lies nearest below
        // the title's bottom, and minBy throws if nothing lies below it.
        val image = compose.onAllNodes(hasClickAction(), useUnmergedTree = true).fetchSemanticsNodes()
            .filter { it.layoutInfo.isPlaced && it.boundsInRoot.top >= title.boundsInRoot.bottom }.minBy { it.boundsInRoot.top }
        // The click goes to the node by its semantics id, since the image node may have no text or
        // label to match.
        compose.onNode(SemanticsMatcher("the teaser's image") { it.id == image.id }, useUnmergedTree = true).performClick()
        see("Rezept teilen")
        see("Apfelkuchen vom Blech")
        // The recipe screen's image (the phone's crop) arrived from the stand-in.
        compose.waitUntil(20_000) {
            // A memory cache key for recipe 100003's images that ends in the 420x280 low-quality
            // crop means that image was loaded.
            Coil.imageLoader(app).memoryCache?.keys.orEmpty().any { "v2/recipes/100003/images/" in it.key && it.key.endsWith("/crop-420x280-lq") }
        }
    }

    @Test
    @Config(shadows = [StartProgram.InstalledBrowser::class])
    fun promotionAndPartnerLinkOpenInTheApp() {
        open {
            see("Apfelkuchen vom Blech")
            // Only the vertical scroller has a VerticalScrollAxisRange, so horizontal rows that
            // also scroll to nodes are excluded.
            compose.onNode(hasScrollToNodeAction().and(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)))
                .performScrollToNode(hasText("Sommerküche"))
            tap("Sommerküche")
            see("Ofenlachs mit Kartoffeln")
            see("Rezept teilen")
        }
        val partner = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.kitchen-portal.example/kunden/rezepte/10003/feinkost-beispiel.html"))
        // Among the activities that take the partner link, one must be MainActivity, or
        // checkActivities(true) would keep the link from opening.
        assertTrue(app.packageManager.queryIntentActivities(partner, 0).any { it.activityInfo.name == MainActivity::class.java.name })
        // This starts the program a second time, now at the partner link, in a new scenario.
        open(partner.dataString) { see("Ofenlachs mit Kartoffeln") }
    }

    /**
     * tap needs its node to be displayed, so the first node with the entry text is scrolled into
     * view before it is tapped.
     */
    private fun openProfileEntry(entry: String) {
        see("Apfelkuchen vom Blech")
        tap("Profil")
        compose.onAllNodes(hasText(entry))[0].performScrollTo()
        tap(entry)
    }

    /**
     * This walks the tree depth first and returns every WebView in child order. A WebView is not a
     * ViewGroup branch here, so its own children are not searched.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    override fun open(link: String?, job: (ActivityScenario<MainActivity>) -> Unit) {
        // As on a phone without a browser: a link that no activity takes is not opened.
        shadowOf(app).checkActivities(true)
        super.open(link, job)
    }
}
