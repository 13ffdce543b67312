/*
 * Renders the meal planner screen from MealPlannerViewModel state, where the single flag
 * hasMealPlanAccess chooses between two layouts. With access, the toolbar offers print, share and
 * shopping cart actions and the body shows ComingSoonContent. Without access, the toolbar has no
 * actions and the body shows MealPlannerPaywall. Print, share and paywall login go to the view
 * model, while shop, landing page and the cart button are handed to the caller as callbacks.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.ui.screen.paywall.MealPlannerPaywall
import de.tellero.foundation.dsy.R as DsyR
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar

/**
 * Holds no state of its own beyond the collected view state, and leaves navigation to the caller
 * through the three lambda parameters.
 */
@Composable
fun MealPlannerScreen(
    viewModel: MealPlannerViewModel,
    onPaywallOpenShop: () -> Unit,
    onPaywallOpenLandingPage: () -> Unit,
    onOpenRecipeSelection: () -> Unit,
) {
    // Collection follows the lifecycle, so updates pause while the screen is below STARTED, and
    // the by delegate recomposes on each new value.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            CkToolbar(
                title = stringResource(R.string.mealplanner_title),
                actions = {
                    if (viewState.hasMealPlanAccess) {
                        CkIconButton(
                            imageVector = ImageVector.vectorResource(DsyR.drawable.ic_print),
                            contentDescription = stringResource(R.string.mealplanner_content_description_mealplanner_print),
                            onClick = viewModel::onPrint
                        )
                        CkIconButton(
                            imageVector = Icons.Outlined.Share,
                            contentDescription = stringResource(R.string.mealplanner_content_description_shopping_list_share),
                            onClick = viewModel::onShare
                        )
                        CkIconButton(
                            imageVector = ImageVector.vectorResource(DsyR.drawable.ic_shopping_cart),
                            contentDescription = stringResource(R.string.mealplanner_content_description_navigate_to_shopping_list),
                            onClick = onOpenRecipeSelection
                        )
                    }
                },
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // Its condition is the negation of the one below, so for any given state only one of
            // paywall or coming-soon content is meant to show. Both sit in the same Box at
            // TopStart.
            CkAnimatedVisibility(!viewState.hasMealPlanAccess) {
                MealPlannerPaywall(
                    viewState.paywallInfo,
                    viewState.showPaywallB,
                    viewModel::onPaywallLogInClicked,
                    onPaywallOpenShop,
                    onPaywallOpenLandingPage
                )
            }

            CkAnimatedVisibility(
                visible = viewState.hasMealPlanAccess,
                content = { ComingSoonContent() },
            )
        }
    }
}
