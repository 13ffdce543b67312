/*
 * Draws the wizard's bottom bar. It shows a back button titled with the previous step and a
 * forward button titled with the next step, each only when that neighbour exists in the view
 * state's step list. Pressing a button launches an animated pager scroll in the given coroutine
 * scope, so the bar only moves the pager. Both buttons are enabled or disabled together by
 * actionsEnabled.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonIconPosition

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each instance is tied to the page index it is built with, and the neighbours and scroll targets
 * all come from currentPage, not from the pager's own current page.
 */
internal class RecipeCreateWizardBottomBarContent (
    private val currentPage: Int,
    private val viewState: State<RecipeCreateWizardViewModel.ViewState>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) {

    @Composable
    operator fun invoke(bottomAppBarScope: RowScope) {
        // getOrNull returns null at either end of the list: currentPage 0 looks up index -1 and
        // gets no back button, and a one-step list leaves both null and the row empty.
        val previousStep = viewState.value.steps.getOrNull(currentPage - 1)
        val nextStep = viewState.value.steps.getOrNull(currentPage + 1)

        // A lone button sits on the side it points to
        val arrangement = when {
            // This is checked first, so End wins when both neighbours are missing, which only
            // affects an empty row.
            previousStep == null -> Arrangement.End
            nextStep == null -> Arrangement.Start
            else -> Arrangement.SpaceBetween
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = arrangement,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (previousStep != null) {
                // weight with fill = false lets long titles share the row width without stretching
                // short buttons.
                CkTertiaryButton(
                    text = stringResource(previousStep.title),
                    imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                    onClick = {
                        scope.launch {
                            // animateScrollToPage suspends, which is why it runs inside launch on
                            // the caller's scope.
                            pagerState.animateScrollToPage(currentPage - 1)
                        }
                    },
                    modifier = Modifier.weight(1f, fill = false),
                    iconPosition = CkTertiaryButtonIconPosition.Leading,
                    enabled = viewState.value.actionsEnabled
                )
            }
            if (nextStep != null) {
                CkTertiaryButton(
                    text = stringResource(nextStep.title),
                    imageVector = Icons.AutoMirrored.Rounded.ArrowForward,
                    onClick = {
                        scope.launch {
                            pagerState.animateScrollToPage(currentPage + 1)
                        }
                    },
                    modifier = Modifier.weight(1f, fill = false),
                    iconPosition = CkTertiaryButtonIconPosition.Trailing,
                    enabled = viewState.value.actionsEnabled
                )
            }
        }
    }

}
