/*
 * Renders the benefits screen inside a responsive destination. It tracks a page impression through
 * the resume handler and collects the view model's state with lifecycle awareness. It then hands
 * that state and the three callbacks to a box content builder. Box size depends on the device:
 * tablets take full width, with 80% height in portrait and full height otherwise, while other
 * devices fill the screen. A preview wires in a freshly created store and saved state holding an
 * empty origin.
 */
package de.zendenia.tellero.app.screen.mealplanner.dialogs

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.dsy.res.isPortrait
import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.screen.compose.composables.lifecycle.CkOnResumeHandler
import de.zendenia.tellero.app.screen.compose.composables.navigation.CkResponsiveDestination

import org.obratra.createStore

@Composable
fun MealPlannerBenefitsScreen(
    viewModel: MealPlannerBenefitsViewModel,
    onOpenShop: () -> Unit,
    onReadMoreClick: () -> Unit,
    onClose: () -> Unit,
) {
    CkResponsiveDestination() {
        CkOnResumeHandler(onResume = viewModel::trackPi)

        val viewState by viewModel.viewState.collectAsStateWithLifecycle()

        val boxModifier = if (isTablet) {
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(if (isPortrait) .8f else 1f)
        } else {
            Modifier.fillMaxSize()
        }

        BoxWithConstraints(
            modifier = boxModifier,
            content = mealPlannerBenefitsScreenBoxContent(onClose, viewState, onOpenShop, onReadMoreClick),
        )
    }
}

@Composable
private fun MealPlannerBenefitsScreenPreview() {
    val store = createStore(appReducer, AppState())
    // Seeds the origin argument that the view model reads at construction; without it the view
    // model would fall back to Origin.EMPTY.
    val handle = SavedStateHandle().apply {
        set(MealPlannerBenefitsDestination.originArg.name, Origin.EMPTY)
    }

    MealPlannerBenefitsScreen(
        viewModel = MealPlannerBenefitsViewModel(store, handle),
        onOpenShop = {},
        onReadMoreClick = {},
        onClose = {},
    )
}
