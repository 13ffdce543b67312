/*
 * Starts MainActivity from the launcher or from a deep link and checks two jobs: printing a recipe
 * through its print preview, and the recipe-of-the-day home-screen widget. Two shadows change the
 * host's behaviour: PrintManager.print only records job names in a shared list, and
 * WebView.createPrintDocumentAdapter returns an adapter that finishes layout and writing at once.
 * The widget test makes the host resemble a phone for WorkManager, binds widget id 1, sends the
 * enable and update broadcasts, and polls the inflated RemoteViews until the title the backend
 * reports for today appears. The tests run in name order.
 */
package de.zendenia.tellero.app.screen

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintJob
import android.print.PrintManager
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonParser
import de.tellero.feature.widget.WidgetReceiver
import de.zendenia.tellero.app.CkApplication
import de.zendenia.tellero.app.StartProgram
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers

/** Printing a recipe from its screen, and the recipe-of-the-day widget, each from the program's start. */
@RunWith(StartProgram.Host::class)
@Config(
    application = CkApplication::class, qualifiers = "w411dp-h891dp-xhdpi",
    shadows = [StartProgram.InstalledPermissions::class, PrintAndWidgetJobsTest.PrintSpooler::class, PrintAndWidgetJobsTest.PrintingWebView::class]
)
/**
 * In name order, homeScreenWidget... comes before printingARecipe..., so renaming either test can
 * change which one runs first.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the widget first: androidx.startup keeps the WorkManager of a JVM's first start
class PrintAndWidgetJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Only the access matters: the first use of testBackend happens before either job
            // starts the program.
            StartProgram.testBackend
        }
    }

    /**
     * This class does not extend ScreenJobs, so it keeps its own compose rule and its own open and
     * see.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The host's print spooler: keeps the name of each job handed to the print manager. */
    @Implements(PrintManager::class)
    class PrintSpooler {
        companion object {
            /**
             * The list sits in the companion, so it lasts across tests in the same JVM and is
             * never cleared. That is why the print test checks with any rather than against exact
             * contents.
             */
            val jobs = mutableListOf<String>()
        }

        @Implementation
        fun print(printJobName: String, documentAdapter: PrintDocumentAdapter?, attributes: PrintAttributes?): PrintJob? {
            // The job name is recorded, no PrintJob is created, and the call returns null.
            jobs += printJobName
            return null
        }
    }

    /** The host's web view lays its page out for printing: it hands the print manager an adapter, as a phone's does. */
    @Implements(WebView::class)
    class PrintingWebView : ShadowWebView() {
        @Implementation
        fun createPrintDocumentAdapter(documentName: String): PrintDocumentAdapter = object : PrintDocumentAdapter() {
            // The layout reports a document named after the job and marks the content as changed.
            override fun onLayout(old: PrintAttributes?, new: PrintAttributes?, cancel: CancellationSignal?, callback: LayoutResultCallback?, extras: Bundle?) =
                callback!!.onLayoutFinished(PrintDocumentInfo.Builder(documentName).build(), true)

            // The write reports all pages as written without touching the file descriptor.
            override fun onWrite(pages: Array<out PageRange>?, file: ParcelFileDescriptor?, cancel: CancellationSignal?, callback: WriteResultCallback?) =
                callback!!.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        }
    }

    @Test
    fun printingARecipeShowsItInThePreviewAndStartsAPrintJob() = open("kitchenapp://rezepte/100001") { scenario ->
        see("Spaghetti Carbonara")
        // The overflow menu is opened through its label, and then its print entry is chosen.
        compose.onNode(hasContentDescription("Mehr").and(hasClickAction())).performClick()
        compose.onNode(hasText("Drucken").and(hasClickAction())).performClick()
        // Each poll reads the last HTML loaded into the first web view and stops once it contains
        // the recipe's JSON title, so the preview has the recipe's data.
        compose.waitUntil(20_000) {
            var html: String? = null
            scenario.onActivity { html = webView(it.window.decorView)?.let { view -> shadowOf(view).lastLoadDataWithBaseURL?.data } }
            html?.contains("\"title\":\"Spaghetti Carbonara\"") == true
        }
        // The print button is matched only once it is enabled, and clicking it reaches the
        // PrintSpooler shadow through the web view's adapter.
        compose.onNode(hasContentDescription("Drucken").and(isEnabled())).performClick()
        // The job name must end in the recipe title. The recorded names are shown if the check
        // fails.
        assertTrue(PrintSpooler.jobs.toString(), PrintSpooler.jobs.any { it.endsWith("Spaghetti Carbonara") })
    }

    @Test
    fun homeScreenWidgetShowsTheRecipeOfTheDay() = open {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // This has to happen before the broadcasts, so that work queued by the receiver can run on
        // the host.
        asAPhoneRunsWork(context)
        val provider = ComponentName(context, WidgetReceiver::class.java)
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        widgets.addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
        // Widget id 1 is bound to a provider registered for WidgetReceiver, as placing the widget
        // on a launcher would do.
        widgets.bindAppWidgetId(1, provider)
        // As a launcher places the first widget: enabled, then updated.
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider))
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1))
        )
        // The expected title is read from the backend for today's date, so the test does not
        // depend on which recipe is served.
        val title = recipeOfTheDay()
        // For up to 30 s, each poll moves the main looper 100 ms ahead, letting posted and delayed
        // work run, then inflates widget 1 afresh and collects its texts.
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            texts(widgetView(widgets, 1, context)).contains(title)
        }
    }

    /**
     * The host's part of running WorkManager's work as a phone does: the package manager names the app's
     * default process (WorkManager's own scheduler runs work only there), and the network is validated.
     */
    private fun asAPhoneRunsWork(context: Context) {
        // The process name is set to the package name, the name Android gives an app's default
        // process.
        context.applicationInfo.processName = context.packageName
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // The active network is marked as having internet and as validated, the capabilities that
        // network-bound work waits for.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The widget as a launcher shows it at its large size (Glance sends one view per size; the shadow applies the smallest). */
    private fun widgetView(widgets: ShadowAppWidgetManager, id: Int, context: Context): View? {
        // widgetInfos and lastRemoteViews are private fields of the shadow and are read by
        // reflection, so these names must match the shadow's fields.
        val widget = ReflectionHelpers.getField<Map<Int, Any>>(widgets, "widgetInfos")[id]
        // The result is null while the id is unbound or no update has set views yet, and that
        // keeps the poll going.
        val views = widget?.let { ReflectionHelpers.getField<RemoteViews?>(it, "lastRemoteViews") } ?: return null
        val handler = Class.forName("android.widget.RemoteViews\$InteractionHandler")
        // The apply overload that takes a size is reached reflectively, because its handler
        // parameter type is hidden. Passing 180 x 240 makes a size-mapped RemoteViews inflate the
        // layout for that size.
        return RemoteViews::class.java.getMethod("apply", Context::class.java, ViewGroup::class.java, handler, SizeF::class.java)
            .invoke(views, context, FrameLayout(context), null, SizeF(180f, 240f)) as View
    }

    /**
     * The date comes from LocalDate.now() in the JVM's default zone, and the same day is used as
     * both start and end.
     */
    private fun recipeOfTheDay(): String {
        val day = LocalDate.now().toString()
        val url = StartProgram.testBackend.baseUrl() + "v2/recipe-of-the-day/recipes?startDate=$day&endDate=$day&limit=1"
        val answer = JsonParser.parseString(URL(url).readText()).asJsonObject
        // The title is read from results[0].recipe.title, and the call throws if results is empty.
        return answer.getAsJsonArray("results")[0].asJsonObject.getAsJsonObject("recipe").get("title").asString
    }

    /**
     * This does what ScreenJobs.open does: it starts from the launcher or a deep link, switches
     * touch mode on, and closes the scenario through use once the job returns.
     */
    private fun open(link: String? = null, job: (ActivityScenario<MainActivity>) -> Unit) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        if (link == null) intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        ActivityScenario.launch<MainActivity>(intent).use(job)
    }

    /**
     * Unlike ScreenJobs.see, this needs only a node with the exact text in the unmerged tree, not
     * a displayed one.
     */
    private fun see(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * This returns the first WebView in depth-first order, or null if the tree has none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    /**
     * This collects every TextView's text depth first, and a null view yields an empty list.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
