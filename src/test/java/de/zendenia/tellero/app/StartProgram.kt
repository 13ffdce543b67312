package de.zendenia.tellero.app

import android.Manifest
import android.app.Application
import android.app.Instrumentation
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.revenuecat.purchases.Purchases
import de.zendenia.tellero.app.screen.MainActivity
import java.io.File
import java.lang.reflect.Method
import java.net.URL
import java.time.Duration
import local.stubs.backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * Starts the program in its host: the backend stand-in on a free local port (the app's base URL
 * points at it through the system property tellero.backend.url), then CkApplication and
 * MainActivity under Robolectric. Prints the text on the screen and writes it as a PNG
 * (start.png, default target/start-screen.png). start.link opens a deep link instead of the
 * launcher start, e.g. -Dstart.link=kitchenapp://rezepte/100001; start.wait is the most seconds
 * to wait for the screen to settle (default 30).
 */
@RunWith(StartProgram.Host::class)
@Config(application = CkApplication::class, qualifiers = "w411dp-h891dp-xhdpi", shadows = [StartProgram.InstalledPermissions::class, StartProgram.InstalledBrowser::class, InstalledPlayStore::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    /**
     * Robolectric as the host, with the host's part it leaves out by default: the manifest's
     * content providers (Firebase, androidx.startup) are created before the application's
     * onCreate, as on a device.
     */
    class Host(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            val install = environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            install.invoke(environment, true)
            try {
                super.beforeTest(sandbox, method, bootstrappedMethod)
            } finally {
                install.invoke(environment, false)
            }
        }
    }

    /** The host's install-time grant: the normal permissions that the manifest requests are granted, as on a device. */
    @Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
    class InstalledPermissions : ShadowContextImpl() {
        @RealObject
        private lateinit var context: Context

        @Implementation
        override fun checkPermission(permission: String, pid: Int, uid: Int): Int {
            val granted = super.checkPermission(permission, pid, uid)
            return if (granted == PackageManager.PERMISSION_GRANTED || !isInstallTime(permission)) granted
            else PackageManager.PERMISSION_GRANTED
        }

        /** Requested and not asked from the user at run time (the manifest's one such is POST_NOTIFICATIONS);
         * false while the package is not yet installed. */
        private fun isInstallTime(permission: String): Boolean = runCatching {
            val packages = context.packageManager
            val requested = packages.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
            requested.orEmpty().contains(permission) && permission != Manifest.permission.POST_NOTIFICATIONS
        }.getOrDefault(false)
    }

    /**
     * The host's browser, which a phone has and Robolectric lacks: an app that views http and https
     * links, installed before the application's onCreate (AppAuth looks for it when the program
     * builds its sign-in service). What it is sent stays in the host's list of started activities;
     * a test that signs in plays it. The host's network goes online there too ([connectNetwork]).
     */
    @Implements(Instrumentation::class)
    class InstalledBrowser : ShadowInstrumentation() {
        @Implementation
        fun callApplicationOnCreate(application: Application) {
            val packages = shadowOf(application.packageManager)
            val browser = ComponentName("local.host.browser", "local.host.browser.BrowserActivity")
            packages.installPackage(PackageInfo().apply {
                packageName = browser.packageName
                applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
                signatures = arrayOf(Signature("00"))
            })
            packages.addActivityIfNotPresent(browser)
            packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addCategory(Intent.CATEGORY_BROWSABLE)
                addDataScheme("http")
                addDataScheme("https")
            })
            connectNetwork(application)
            application.onCreate()
        }
    }

    companion object {
        /** The backend stand-in of this test JVM, started on first use, over https with a certificate
         * of its own that this JVM trusts (javax.net.ssl.trustStore); its URL is set before the
         * application is created, so its clients and start-up read it (the program reads it once).
         * Start it in @BeforeClass, before Robolectric installs Conscrypt (see BackendServer.startHttps). */
        val testBackend: BackendServer by lazy {
            BackendServer(0).startHttps().also {
                System.setProperty("javax.net.ssl.trustStore", it.trustStore().toString())
                System.setProperty("javax.net.ssl.trustStorePassword", "backend")
                System.setProperty("tellero.backend.url", it.baseUrl())
                // the billing SDK's purchases service (its paths under <root>/v1/), read when the application configures it
                Purchases.proxyURL = URL(it.baseUrl())
            }
        }

        /**
         * The host's network online, as a phone's is: its active network has the INTERNET capability,
         * which Robolectric's lacks (the image loader asks only its cache while no network has it).
         */
        fun connectNetwork(context: Context) {
            val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivity.activeNetwork ?: return
            val capabilities = connectivity.getNetworkCapabilities(network) ?: return
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        }

        /**
         * The host's media decoders, which a phone has and Robolectric lacks: an H.264 video decoder
         * (Robolectric's codec shadows; it hands each sample on as its frame). The host forgets them
         * after each test, so a test that plays a video installs them first.
         */
        fun installMediaDecoders() {
            val avc = CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileBaseline; level = CodecProfileLevel.AVCLevel31 }
            ShadowMediaCodecList.addCodec(
                MediaCodecInfoBuilder.newBuilder().setName("host.avc.decoder").setCapabilities(
                    MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
                        .setProfileLevels(arrayOf(avc)).setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible)).build(),
                ).build(),
            )
            ShadowMediaCodec.addDecoder("host.avc.decoder", ShadowMediaCodec.CodecConfig(1 shl 20, 1 shl 20) { input, output -> output.put(input) })
        }

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            println("Backend stand-in: ${testBackend.baseUrl()}")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            testBackend.stop()
            System.clearProperty("tellero.backend.url")
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        installMediaDecoders()
        val context = ApplicationProvider.getApplicationContext<CkApplication>()
        val link = System.getProperty("start.link").orEmpty()
        val intent = Intent(context, MainActivity::class.java)
        if (link.isEmpty()) {
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(link)
            println("Deep link: $link")
        }
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            val texts = settle((System.getProperty("start.wait") ?: "30").toLong() * 1000)
            println("---- screen text ----")
            texts.forEach(::println)
            println("---------------------")
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                // The host draws no frames of its own: a first draw starts the images' crossfades, and
                // the picture is the draw a second later, when they are done.
                view.draw(Canvas(bitmap))
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                view.draw(Canvas(bitmap))
                val file = File(System.getProperty("start.png") ?: "target/start-screen.png").absoluteFile
                file.parentFile?.mkdirs()
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screen picture: $file")
            }
        }
    }

    /** Runs the main looper and the Compose clock until the screen's text stops changing. */
    private fun settle(maxMillis: Long): List<String> {
        compose.mainClock.autoAdvance = false
        var last = emptyList<String>()
        var stable = 0
        val end = System.currentTimeMillis() + maxMillis
        while (System.currentTimeMillis() < end && stable < 6) {
            compose.mainClock.advanceTimeBy(250)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(250)
            val now = screenText()
            stable = if (now == last && now.isNotEmpty()) stable + 1 else 0
            last = now
        }
        return last
    }

    private fun screenText(): List<String> =
        compose.onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true)
            .fetchSemanticsNodes(atLeastOneRootRequired = false)
            .flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            }
            .filter { it.isNotBlank() }
            .distinct()
}
