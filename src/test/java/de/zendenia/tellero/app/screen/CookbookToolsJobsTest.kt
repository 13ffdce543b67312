package de.zendenia.tellero.app.screen

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import de.zendenia.tellero.app.CkApplication
import de.zendenia.tellero.app.StartProgram
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The cookbook's tools through the screens from the program's start, signed in with the stand-in's tokens. */
@RunWith(StartProgram.Host::class)
@Config(application = CkApplication::class, qualifiers = "w411dp-h891dp-xhdpi", shadows = [StartProgram.InstalledPermissions::class])
class CookbookToolsJobsTest : ScreenJobs() {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartProgram.testBackend
        }
    }


    @Test
    fun wizardCreatesAPrivateRecipe() = open { scenario ->
        tap("Kochbuch")
        tap("Rezept hinzufügen")
        tap("Rezept erstellen")
        see("Wie heißt dein Rezept?")
        type("Wie heißt dein Rezept?", "Omas Linsensuppe")
        // The ingredients section's add button has no text, so it is found by its row.
        tapButtonBeside("Was brauchst du für dein Rezept?")
        type("z. B. 200 g Mehl", "200 g rote Linsen")
        confirmInput("200 g rote Linsen")
        see("200 g rote Linsen")
        tap("Zubereitung")
        type("Beschreibe diesen Schritt", "Linsen in Brühe weich kochen.")
        confirmInput("Linsen in Brühe weich kochen.")
        tap("Schließen")
        see("Linsen in Brühe weich kochen.")
        tap("Speichern")
        see("Privates Rezept")
        see("Omas Linsensuppe")
        scrollTo("Linsen in Brühe weich kochen.")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // After going back, the title may sit inside longer text in the list, so a substring match
        // is enough.
        see("Omas Linsensuppe", substring = true)
        assertTrue(backend("cookbooks/${cookbookId()}/recipes").contains("Omas Linsensuppe"))
    }

    @Test
    fun collectionIsRenamedAndDeleted() = open {
        tap("Kochbuch")
        see("Zuletzt gespeichert")
        scrollTo("Sonntagsbacken")
        // A long press on the placed node in the unmerged tree opens the collection's actions.
        compose.onNode(hasText("Sonntagsbacken").and(isPlaced), useUnmergedTree = true).performTouchInput { longClick() }
        tap("Sammlung bearbeiten")
        // The field is found by its current text, which is the collection's old name.
        compose.onNode(hasSetTextAction().and(hasText("Sonntagsbacken"))).performTextReplacement("Sonntagskuchen")
        tap("Speichern")
        scrollTo("Sonntagskuchen")
        assertTrue(backend("cookbooks/${cookbookId()}/collections").contains("Sonntagskuchen"))
        compose.onNode(hasText("Sonntagskuchen").and(isPlaced), useUnmergedTree = true).performTouchInput { longClick() }
        tap("Sammlung löschen")
        tap("Löschen")
        // Waits until no node shows the name, so the delete has been handled before the backend is
        // asked.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Sonntagskuchen"), useUnmergedTree = true).fetchSemanticsNodes().isEmpty() }
        assertFalse(backend("cookbooks/${cookbookId()}/collections").contains("Sonntagskuchen"))
    }

    @Test
    fun cookModeOpensOnTheRecipe() = open("kitchenapp://rezepte/100001") {
        see("Spaghetti Carbonara")
        scrollTo("Kochansicht öffnen")
        tap("Kochansicht öffnen")
        see("Kochansicht")
        see("Textgröße ändern")
        // The full step text must appear as one node's text.
        see("Spaghetti in Salzwasser al dente kochen. Speck knusprig braten. Eier mit geriebenem Parmesan verquirlen. " +
            "Nudeln abgießen, mit dem Speck mischen, vom Herd nehmen und die Eiermasse unterrühren. Mit Pfeffer würzen.")
    }

    @Test
    fun noteIsEditedAndKept() = open("kitchenapp://rezepte/100001") {
        see("Spaghetti Carbonara")
        scrollTo("Mit Guanciale probieren")
        tap("Notiz bearbeiten")
        compose.onNode(hasSetTextAction().and(hasText("Mit Guanciale probieren"))).performTextReplacement("Mit Pecorino probieren")
        tap("Speichern")
        see("Mit Pecorino probieren")
        assertTrue(backend("cookbooks/${cookbookId()}/recipes/100001").contains("Mit Pecorino probieren"))
    }

    /** Saving a recipe opens its collections dialog; a user with none yet gets its empty state and new-collection button, not a spinner. */
    @Test
    fun recipeIsFiledByAUserWithoutCollections() {
        // super.open skips this class's override, which would sign in as the other user;
        // accessToken stays unset, so backend() is not used here.
        signInWithTokens("redaktion", "redaktion123")
        super.open("kitchenapp://rezepte/100001") {
            see("Spaghetti Carbonara")
            tap("Rezept im Kochbuch speichern")
            see("Diese Sammlung wurde nicht gefunden.")
            see("Neue Sammlung")
        }
    }

    /** Signs in as AuthCompletedActivity does with the tokens that the sign-in returns, then starts the program. */
    override fun open(link: String?, job: (ActivityScenario<MainActivity>) -> Unit) {
        accessToken = signInWithTokens("anna_kocht", "anna123")
        super.open(link, job)
    }

    /**
     * Set only by the open override; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var accessToken: String

    /** What the backend stand-in answers the signed-in user for the path (under v2/). */
    private fun backend(path: String): String {
        val get = URL(StartProgram.testBackend.baseUrl() + "v2/" + path).openConnection() as HttpURLConnection
        get.setRequestProperty("Authorization", "Bearer $accessToken")
        return get.inputStream.bufferedReader().readText()
    }

    /**
     * Takes the first "id" string in the answer for cookbooks/my.
     */
    private fun cookbookId() = Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").find(backend("cookbooks/my"))!!.groupValues[1]

    /** Scrolls the screen's list to the text once it is there. */
    private fun scrollTo(text: String) = compose.waitUntil(20_000) {
        // runCatching turns a failed scroll or assertion into false, so waitUntil retries until
        // the list has loaded the text or 20 s pass.
        runCatching {
            // Only placed containers with a vertical scroll range qualify, so horizontal rows and
            // unplaced copies are skipped.
            compose.onNode(hasScrollToNodeAction().and(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).and(isPlaced))
                .performScrollToNode(hasTextOrLabel(text))
            compose.onNode(hasTextOrLabel(text).and(isPlaced), useUnmergedTree = true).assertIsDisplayed()
        }.isSuccess
    }

    private fun type(into: String, text: String) {
        // Waits for the label first, so the replacement does not run before the field exists.
        see(into)
        compose.onNode(hasTextOrLabel(into).and(isPlaced)).performTextReplacement(text)
    }

    /** The wizard's add button beside its input: its input surface lies under the bottom bar until the phone's
     * keyboard lifts it, which the host has none of, so the button is pressed as accessibility presses it. */
    private fun confirmInput(input: String) {
        val button = compose.onNode(hasClickAction().and(hasAnySibling(hasText(input))).and(isPlaced))
        // Waits up to 5 s until the button has no Disabled property, which means the input was
        // accepted.
        compose.waitUntil(5_000) { button.fetchSemanticsNode().config.getOrNull(SemanticsProperties.Disabled) == null }
        button.performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Taps the button (no text of its own) in the row of the text: the wizard sections' add buttons. */
    private fun tapButtonBeside(text: String) {
        see(text)
        // The bounds of the row's text, used below to find the button beside it.
        val row = compose.onNode(hasText(text).and(isPlaced)).fetchSemanticsNode().boundsInRoot
        val buttons = compose.onAllNodes(hasClickAction().and(isPlaced))
        // The first placed clickable node with no Text whose vertical span overlaps the row; for a
        // row with top 300 and bottom 360, a button from 310 to 350 matches, while one from 400 to
        // 440 does not.
        val index = buttons.fetchSemanticsNodes().indexOfFirst {
            it.config.getOrNull(SemanticsProperties.Text) == null && it.boundsInRoot.let { b -> b.top < row.bottom && b.bottom > row.top }
        }
        // If no button overlaps, index is -1 and this lookup fails the test.
        buttons[index].performClick()
    }
}
