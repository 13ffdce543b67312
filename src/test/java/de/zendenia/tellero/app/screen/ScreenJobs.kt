package de.zendenia.tellero.app.screen

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import de.zendenia.tellero.app.CkApplication
import de.zendenia.tellero.app.StartProgram
import de.zendenia.tellero.app.redux.user.UserLoginRequest
import de.zendenia.tellero.app.redux.user.UserTokensSet
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Rule
import org.robolectric.Shadows.shadowOf

/** The steps that the screen job tests share: start the program, wait for a text on the screen, tap it, sign in. */
abstract class ScreenJobs {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Starts the program as the launcher does, or at a deep link. */
    protected open fun open(link: String? = null, job: (ActivityScenario<MainActivity>) -> Unit) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        if (link == null) intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        // As on a phone: the screen is touched, so no field takes focus by itself.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        ActivityScenario.launch<MainActivity>(intent).use(job)
    }

    /** Waits until a node with the text is on the screen (tiles merge their texts into one label, so the unmerged tree). */
    protected fun see(text: String, substring: Boolean = false) = compose.waitUntil(20_000) {
        val nodes = compose.onAllNodes(hasTextOrLabel(text, substring), useUnmergedTree = true)
        nodes.fetchSemanticsNodes().indices.any { runCatching { nodes[it].assertIsDisplayed() }.isSuccess }
    }

    protected open fun tap(text: String) {
        see(text)
        compose.onNode(hasTextOrLabel(text).and(isPlaced)).performClick()
    }

    /** The bottom bar is also measured, never placed, to decide on its labels. */
    protected val isPlaced = SemanticsMatcher("is placed") { it.layoutInfo.isPlaced }

    protected fun hasTextOrLabel(text: String, substring: Boolean = false) =
        hasText(text, substring).or(hasContentDescription(text, substring))

    /** What the sign-in's return (AuthCompletedActivity) hands the store: the stand-in's tokens for the user, then the login. */
    protected fun signInWithTokens(user: String, password: String): String {
        val store = ApplicationProvider.getApplicationContext<CkApplication>().store
        val request = URL(StartProgram.testBackend.baseUrl() + "benutzer/oauth/v2/token").openConnection() as HttpURLConnection
        request.requestMethod = "POST"
        request.doOutput = true
        request.outputStream.use { it.write("grant_type=password&username=$user&password=$password".toByteArray()) }
        val body = request.inputStream.bufferedReader().readText()
        fun field(name: String) = Regex("\"$name\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
        store.dispatch(UserTokensSet(field("access_token"), System.currentTimeMillis() + 3_600_000, field("refresh_token")))
        store.dispatch(UserLoginRequest(notify = false))
        val end = System.currentTimeMillis() + 20_000
        while (!selectIsUserLoggedIn(store.state)) {
            check(System.currentTimeMillis() < end) { "not signed in" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return field("access_token")
    }
}
