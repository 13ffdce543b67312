/*
 * Shows the meal planner benefits dialog inside CkResponsiveDestination and sizes it by device
 * form factor. It collects the view model's state and hands that state, along with the caller's
 * shop, read-more and close callbacks, to MealPlannerBenefitsBoxContent. Page-impression tracking
 * is passed to CkOnResumeHandler as viewModel::trackPi.
 */
package de.tellero.feature.mealplanner.ui.screen.benefits

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.foundation.dsy.dialog.CkResponsiveDestination
import de.tellero.foundation.dsy.res.isPortrait
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler

@Composable
fun MealPlannerBenefitsScreen(
  viewModel: MealPlannerBenefitsViewModel,
  onOpenShop: () -> Unit,
  onReadMoreClick: () -> Unit,
  onClose: () -> Unit
) {
  CkResponsiveDestination {
    CkOnResumeHandler(viewModel::trackPi)
    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // On a tablet the dialog takes the full width and 80% of the height in portrait, or the full
    // height otherwise. On a phone it fills the whole screen.
    val dialogModifier = if (isTablet()) {
      Modifier
        .fillMaxWidth()
        .fillMaxHeight(
          fraction = if (isPortrait()) 0.8f else 1f
        )
    } else {
      Modifier.fillMaxSize()
    }

    BoxWithConstraints(dialogModifier) {
      MealPlannerBenefitsBoxContent(
        onClose = onClose,
        viewState = viewState,
        onOpenShop = onOpenShop,
        onReadMoreClick = onReadMoreClick
      )
    }
  }
}
