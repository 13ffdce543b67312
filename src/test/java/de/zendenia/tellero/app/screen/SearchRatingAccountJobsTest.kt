package de.zendenia.tellero.app.screen

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Issue 22: the Search tab, opening a result, rating a recipe and my account, through the screens from the program's start. */
@RunWith(StartProgram.Host::class)
@Config(application = CkApplication::class, qualifiers = "w411dp-h891dp-xhdpi", shadows = [StartProgram.InstalledPermissions::class])
class SearchRatingAccountJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartProgram.testBackend
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val store get() = ApplicationProvider.getApplicationContext<CkApplication>().store

    @Test
    fun searchTabFindsRecipesAndOpensOne() = open {
        tap("Suche")
        search("xyzzy")
        see("Keine Rezepte gefunden")
        search("carbonara")
        see("1 Rezept")
        compose.onAllNodes(hasText("Spaghetti Carbonara"), useUnmergedTree = true).onFirst().performClick()
        scrollTo("80 g Parmesan frisch gerieben")
    }

    @Test
    fun ratingARecipeReachesTheBackendAndShows() {
        val token = signIn("anna_kocht", "anna123")
        open("kitchenapp://rezepte/100001") {
            val ratingBar = hasContentDescription("Stimmen", substring = true).and(hasClickAction())
            compose.waitUntil(20_000) { compose.onAllNodes(ratingBar).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(ratingBar).performClick()
            see("Rezept bewerten")
            tap("4 Sterne")
            compose.onNode(hasText("Bewerten").and(hasClickAction())).performClick()
            see("Danke für deine Bewertung!")
            assertEquals("{\"rating\":4}", get("v2/recipes/100001/vote", token).filterNot(Char::isWhitespace))
            compose.onNode(ratingBar).performClick()
            see("Du hast dieses Rezept bereits bewertet.")
            see("Deine Bewertung: 4 von 5 Sternen. (Du hast dieses Rezept bereits bewertet.)")
        }
    }

    @Test
    fun myAccountShowsDeletionDoneOnlyAfterDeletingAndSignsOut() {
        signIn("redaktion", "redaktion123")
        open {
            tap("Profil")
            tap("Einstellungen")
            tap("Mein Konto")
            see("Konto löschen")
            compose.waitForIdle()
            assertFalse(compose.onAllNodes(hasText("Konto gelöscht")).fetchSemanticsNodes().isNotEmpty())
            tap("Konto löschen")
            tap("Endgültig löschen")
            see("Dein Konto wurde gelöscht.")
            assertFalse(selectIsUserLoggedIn(store.state))
            tap("OK")
            see("Einstellungen")
            compose.waitForIdle()
            assertFalse(compose.onAllNodes(hasText("Mein Konto")).fetchSemanticsNodes().isNotEmpty())
        }
    }

    /** What the sign-in's return (AuthCompletedActivity) hands the store: the stand-in's tokens for the user, then the login. */
    private fun signIn(user: String, password: String): String {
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

    private fun get(path: String, token: String): String {
        val request = URL(StartProgram.testBackend.baseUrl() + path).openConnection() as HttpURLConnection
        request.setRequestProperty("Authorization", "Bearer $token")
        return request.inputStream.bufferedReader().readText()
    }

    private fun open(link: String? = null, job: (ActivityScenario<MainActivity>) -> Unit) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        if (link == null) intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        ActivityScenario.launch<MainActivity>(intent).use(job)
    }

    private fun search(query: String) {
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).run { performClick(); performTextReplacement(query); performImeAction() }
    }

    private fun scrollTo(text: String) {
        see("Spaghetti Carbonara")
        compose.onNode(hasScrollToNodeAction().and(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)))
            .performScrollToNode(hasContentDescription(text))
        see(text)
    }

    private fun see(text: String) = compose.waitUntil(20_000) {
        val nodes = compose.onAllNodes(hasTextOrLabel(text), useUnmergedTree = true)
        nodes.fetchSemanticsNodes().indices.any { runCatching { nodes[it].assertIsDisplayed() }.isSuccess }
    }

    private fun tap(text: String) {
        see(text)
        compose.onNode(hasTextOrLabel(text).and(isPlaced)).performClick()
    }

    /** The bottom bar is also measured, never placed, to decide on its labels. */
    private val isPlaced = SemanticsMatcher("is placed") { it.layoutInfo.isPlaced }

    private fun hasTextOrLabel(text: String) = hasText(text).or(hasContentDescription(text))
}
