/*
 * Robolectric screen tests for search, rating and account deletion. Each starts the app with
 * `open`, and where a signed-in user is needed, `signInWithTokens` runs before it. The rating test
 * reads the stored vote straight from the backend over HTTP with the returned token, so what the
 * screen sent is checked on the server side. The account test checks the deletion message both
 * before and after the delete, and the signed-in flag in the app store. The private helpers wait
 * for their target node before acting, because single-node lookups fail at once when nothing
 * matches.
 */
package de.zendenia.tellero.app.screen

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import de.zendenia.tellero.app.CkApplication
import de.zendenia.tellero.app.StartProgram
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The Search tab, opening a result, rating a recipe and my account, through the screens from the program's start. */
@RunWith(StartProgram.Host::class)
@Config(application = CkApplication::class, qualifiers = "w411dp-h891dp-xhdpi", shadows = [StartProgram.InstalledPermissions::class])
class SearchRatingAccountJobsTest : ScreenJobs() {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartProgram.testBackend
        }
    }

    /**
     * A getter, so the store is looked up from the application at each read rather than once when
     * the test class is built.
     */
    private val store get() = ApplicationProvider.getApplicationContext<CkApplication>().store

    @Test
    fun searchTabFindsRecipesAndOpensOne() = open {
        tap("Suche")
        // A query with no hits comes first. The second search reuses the same field, and
        // `performTextReplacement` replaces "xyzzy" instead of appending to it.
        search("xyzzy")
        see("Keine Rezepte gefunden")
        search("carbonara")
        see("1 Rezept")
        // The unmerged tree finds the title even where it is merged into a parent's semantics;
        // `onFirst` keeps several matching nodes from failing the click.
        compose.onAllNodes(hasText("Spaghetti Carbonara"), useUnmergedTree = true).onFirst().performClick()
        scrollTo("80 g Parmesan frisch gerieben")
    }

    @Test
    fun ratingARecipeReachesTheBackendAndShows() {
        // Signs in before the app starts; the access token is kept to read the vote from the
        // backend afterwards.
        val token = signInWithTokens("anna_kocht", "anna123")
        open("kitchenapp://rezepte/100001") {
            val ratingBar = hasContentDescription("Stimmen", substring = true).and(hasClickAction())
            // Waits for the rating bar to appear, since `onNode` below fails at once when no node
            // matches.
            compose.waitUntil(20_000) { compose.onAllNodes(ratingBar).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(ratingBar).performClick()
            see("Rezept bewerten")
            // Dragged to four stars, two tapped, dragged back to four: the last choice is sent.
            dragToFourStars()
            tap("2 Sterne")
            dragToFourStars()
            compose.onNode(hasText("Bewerten").and(hasClickAction())).performClick()
            see("Danke für deine Bewertung!")
            // Whitespace is dropped so only the JSON content is compared, not its layout.
            assertEquals("{\"rating\":4}", get("v2/recipes/100001/vote", token).filterNot(Char::isWhitespace))
            compose.onNode(ratingBar).performClick()
            see("Du hast dieses Rezept bereits bewertet.")
            see("Deine Bewertung: 4 von 5 Sternen. (Du hast dieses Rezept bereits bewertet.)")
        }
    }

    @Test
    fun myAccountShowsDeletionDoneOnlyAfterDeletingAndSignsOut() {
        signInWithTokens("redaktion", "redaktion123")
        open {
            tap("Profil")
            tap("Einstellungen")
            tap("Mein Konto")
            see("Konto löschen")
            compose.waitForIdle()
            // `waitForIdle` first, so a deletion message drawn once composition settles would be
            // counted here; none may show before anything is deleted.
            assertFalse(compose.onAllNodes(hasText("Konto gelöscht")).fetchSemanticsNodes().isNotEmpty())
            tap("Konto löschen")
            tap("Endgültig löschen")
            see("Dein Konto wurde gelöscht.")
            assertFalse(selectIsUserLoggedIn(store.state))
            tap("OK")
            see("Einstellungen")
            compose.waitForIdle()
            // Once the user is signed out, the settings no longer offer the account entry.
            assertFalse(compose.onAllNodes(hasText("Mein Konto")).fetchSemanticsNodes().isNotEmpty())
        }
    }

    /** Drags along the rating bar from the middle of the third star into the right part of the fourth. */
    private fun dragToFourStars() {
        see("3 Sterne")
        // If the stars are equal and adjacent, with the third spanning 0 to w, the drag goes from
        // 0.5w to 1.9w, which is 90 % across the fourth star; `isPlaced` keeps unplaced nodes out
        // of the match.
        compose.onNode(hasContentDescription("3 Sterne").and(isPlaced)).performTouchInput {
            down(center)
            moveTo(Offset(width * 1.9f, centerY))
            up()
        }
    }

    private fun get(path: String, token: String): String {
        // The path has no leading slash because the root URL already ends in one, giving for
        // example `<root>/v2/recipes/100001/vote`.
        val request = URL(StartProgram.testBackend.baseUrl() + path).openConnection() as HttpURLConnection
        request.setRequestProperty("Authorization", "Bearer $token")
        // For an error status, `HttpURLConnection.getInputStream` throws, so a missing vote fails
        // the test with an exception rather than an empty string.
        return request.inputStream.bufferedReader().readText()
    }

    private fun search(query: String) {
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // The click focuses the field, the text replaces any earlier query, and the IME action
        // submits it.
        compose.onNode(hasSetTextAction()).run { performClick(); performTextReplacement(query); performImeAction() }
    }

    private fun scrollTo(text: String) {
        see("Spaghetti Carbonara")
        compose.onNode(hasScrollToNodeAction().and(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)))
            .performScrollToNode(hasContentDescription(text))
        see(text)
    }
}
