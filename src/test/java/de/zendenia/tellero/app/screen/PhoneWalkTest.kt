package de.zendenia.tellero.app.screen

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import de.zendenia.tellero.app.CkApplication
import de.zendenia.tellero.app.InstalledPlayStore
import de.zendenia.tellero.app.StartProgram
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens within a few touches of the start, on a phone of 360 x 740 dp, walked by touch
 * from the launcher. Each control that the walk touches has a size and lies on the screen, and its
 * touch (at its centre, through whatever lies there) opens what it names.
 */
@RunWith(StartProgram.Host::class)
@Config(application = CkApplication::class, qualifiers = "w360dp-h740dp-xhdpi", shadows = [StartProgram.InstalledPermissions::class, InstalledPlayStore::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneWalkTest : ScreenJobs() {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartProgram.testBackend
        }
    }

    private lateinit var scenario: ActivityScenario<MainActivity>

    @Test
    fun screensNearTheStartAreReachedByTouchOnASmallPhone() = open { started ->
        scenario = started
        touch("Suche", then = "Top-Kategorien")
        touch(compose.onNode(hasSetTextAction()), then = null)
        compose.onNode(hasSetTextAction()).run { performTextReplacement("carbonara"); performImeAction() }
        see("1 Rezept")
        touch("Spaghetti Carbonara", then = "Spaghetti Carbonara")
        compose.onNode(hasScrollToNodeAction().and(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)))
            .performScrollToNode(hasContentDescription("80 g Parmesan frisch gerieben"))
        see("80 g Parmesan frisch gerieben")
        back()
        touch("Wochenplaner", then = "Der Wochenplaner")
        touch("Jetzt kostenlos testen", then = "29,99 €")
        back()
        touch("Kochbuch", then = "Dein persönliches Kochbuch")
        touch("Profil", then = "Einstellungen")
        touch("Einstellungen", then = "Ernährungsform")
        touch("Ernährungsform", then = "Vegan")
    }

    private fun back() = scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    private fun touch(text: String, then: String) {
        val nodes = compose.onAllNodes(hasTextOrLabel(text).and(isPlaced), useUnmergedTree = true)
        compose.waitUntil(20_000) { nodes.fetchSemanticsNodes().isNotEmpty() }
        touch(nodes[0], then)
    }

    /** Brought into view where it scrolls; then it must have a size and lie on the screen, and the touch at its centre opens [then]. */
    private fun touch(control: SemanticsNodeInteraction, then: String?) {
        runCatching { control.performScrollTo() }
        val bounds = control.fetchSemanticsNode().boundsInWindow
        var width = 0
        var height = 0
        scenario.onActivity { width = it.window.decorView.width; height = it.window.decorView.height }
        assertTrue("0 px: $bounds", bounds.width >= 1f && bounds.height >= 1f)
        assertTrue("off the screen ($width x $height): $bounds", bounds.left >= 0f && bounds.top >= 0f && bounds.right <= width && bounds.bottom <= height)
        control.performClick()
        then?.let { see(it) }
    }
}
