package de.zendenia.tellero.app

import android.content.Intent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import de.zendenia.tellero.app.screen.MainActivity
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The program starts as the launcher starts it: CkApplication, then MainActivity with its bottom tabs. */
@RunWith(StartProgram.Host::class)
@Config(application = CkApplication::class, qualifiers = "w411dp-h891dp-xhdpi", shadows = [StartProgram.InstalledPermissions::class])
class StartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartProgram.testBackend
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launcherStartShowsTheBottomTabs() {
        val context = ApplicationProvider.getApplicationContext<CkApplication>()
        val intent = Intent(context, MainActivity::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ActivityScenario.launch<MainActivity>(intent).use {
            // Waits up to 20 s for a "Suche" node; waitUntil throws when the time runs out.
            compose.waitUntil(20_000) { compose.onAllNodes(hasTextOrLabel("Suche")).fetchSemanticsNodes().isNotEmpty() }
            // Adding isPlaced leaves one node per label, so onNode does not fail on an unplaced
            // duplicate.
            listOf("Start", "Suche", "Kochbuch", "Profil").forEach { compose.onNode(hasTextOrLabel(it).and(isPlaced)).assertIsDisplayed() }
        }
    }

    /** The bottom bar is also measured, never placed, to decide on its labels. */
    private val isPlaced = SemanticsMatcher("is placed") { it.layoutInfo.isPlaced }

    /**
     * Either text or content description matches, so a tab passes whichever of the two carries its
     * label.
     */
    private fun hasTextOrLabel(text: String) =
        androidx.compose.ui.test.hasText(text).or(androidx.compose.ui.test.hasContentDescription(text))
}
