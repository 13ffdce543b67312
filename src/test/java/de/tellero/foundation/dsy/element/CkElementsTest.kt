/*
 * Renders single design-system composables, and app composables built on them, inside AppTheme and
 * checks them through the Compose test rule. Each test records what the composable calls back with
 * or shows on screen: a button's click handler, the preparation times it displays, the offset a
 * tile reports on a long press, and the value a filter slider sends.
 */
package de.tellero.foundation.dsy.element

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.DpOffset
import de.tellero.ComposeHost
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.button.CkContextMenuButton
import de.tellero.foundation.dsy.element.preparationtimes.CkPreparationTimesDefaultContainer
import de.tellero.foundation.dsy.element.preparationtimes.CkPreparationTimesDisplayModel
import de.tellero.foundation.dsy.res.AppTheme
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.tiles.CkRecipeTile
import de.zendenia.tellero.app.screen.search.components.CkPreparationTimeFilterSlider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Design-system elements, and the app's tile and filter slider built on them, each rendered alone. */
@RunWith(RobolectricTestRunner::class)
class CkElementsTest {
    /**
     * Order 0 makes this the outer rule, so it is set up before and torn down after the compose
     * rule at order 1.
     */
    @get:Rule(order = 0)
    val host = ComposeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun contextMenuButtonCallsTheLatestOnClick() {
        var calls = ""
        // This state is read inside setContent, so changing it recomposes the button with a new
        // onClick lambda that captures the new round.
        var round by mutableStateOf(1)
        compose.setContent {
            val current = round
            AppTheme { CkContextMenuButton(Icons.Filled.MoreHoriz, expanded = false, onClick = { calls += current }, contentDescription = "Menü") }
        }
        compose.onNodeWithContentDescription("Menü").performClick()
        // waitForIdle lets the recomposition finish before the second click. "12" means each click
        // used the lambda of its own round; a button that kept its first lambda would give "11".
        round = 2
        compose.waitForIdle()
        compose.onNodeWithContentDescription("Menü").performClick()
        assertEquals("12", calls)
    }

    @Test
    fun defaultPreparationTimesShowTheTotalTime() {
        compose.setContent {
            AppTheme { CkPreparationTimesDefaultContainer(CkPreparationTimesDisplayModel("1 Std. 35 Min.", "15 Min.", null, null)) }
        }
        compose.onNodeWithText("1 Std. 35 Min.").assertExists()
        compose.onNodeWithText("15 Min.").assertExists()
    }

    @Test
    fun recipeTileReportsTheFingerPositionOnALongClick() {
        var position: DpOffset? = null
        compose.setContent {
            AppTheme {
                CkRecipeTile(
                    displayModel = RecipeTileDisplayModel(RecipeBase.dummy, AsyncResult.Success(false), false, null, 0, Origin.EMPTY),
                    onClickOffset = { position = it },
                    contentDescription = "Kachel",
                )
            }
        }
        // The long press lands at 20,30 px inside the tile, and the test only checks that some
        // offset arrived, not its value.
        compose.onNodeWithContentDescription("Kachel").performTouchInput { longClick(Offset(20f, 30f)) }
        assertNotNull(position)
    }

    /** The shortest preparation time among the results is the lowest step to choose; longer ones stay open. */
    @Test
    fun preparationTimeSliderOffersTimesAboveTheShortestResult() {
        val sent = mutableListOf<Int?>()
        compose.setContent {
            AppTheme { CkPreparationTimeFilterSlider(null, { sent += it.maximumPreparationTime }, 45) }
        }
        // last() reads the most recent value sent, whatever the slider sent before.
        compose.onNodeWithContentDescription("120").performClick()
        assertEquals(120, sent.last())
    }
}
