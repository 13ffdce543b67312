/*
 * Drives the wizard from the view model's state flow, which is collected with the lifecycle. The
 * state fixes the pager's first page and page count, whether swiping is allowed, and which step is
 * tracked when the current page changes. The bottom bar and each page receive the State holder
 * itself rather than its current value, so they read the latest state on their own. The bar also
 * gets the pager state and a coroutine scope. The dialog and image chooser callbacks pass through
 * to the page content unchanged.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard

import de.zendenia.tellero.app.screen.recipecreate.wizard.duration.WizardDurationType
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.BottomAppBar
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.foundation.dsy.element.button.CkCloseButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.zendenia.R

/**
 * The recipe create wizard: one pager page per [WizardStep], opened at the step the route asks for,
 * with back and forward buttons to the neighbouring steps. Each shown step is tracked once per visit.
 */
@Composable
internal fun RecipeCreateWizardScreen(
    viewModel: RecipeCreateWizardViewModel,
    onNavigateUp: () -> Unit,
    onOpenDurationInput: (type: WizardDurationType) -> Unit,
    onOpenConfirmInstructionsDelete: (index: Int) -> Unit,
    onOpenImageChooser: () -> Unit,
    onOpenConfirmImageDelete: (index: Int, isEditable: Boolean) -> Unit,
) {
    val viewStateState = viewModel.viewState.collectAsStateWithLifecycle()
    val viewState by viewStateState
    // initialPage is read only when the pager state is first remembered, so a later change to
    // viewState.initialPage does not move the pager; pageCount is a lambda and follows the current
    // step count.
    val pagerState = rememberPagerState(initialPage = viewState.initialPage, pageCount = { viewState.steps.size })
    val scope = rememberCoroutineScope()

    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page first and then only when it changes, so paging 0, 1,
        // 0 tracks steps 0, 1 and 0 again; viewState is read at the moment of emission.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            viewModel.trackPI(viewState.steps[page], viewState)
        }
    }

    Scaffold(
        topBar = {
            CkToolbar(
                title = stringResource(R.string.cookbook_create_recipe_toolbar_title),
                navigationIcon = { CkCloseButton(onNavigateUp) },
            )
        },
        bottomBar = {
            BottomAppBar(backgroundColor = MaterialTheme.colors.surface) {
                // The content function returns a lambda, which is called here with the bar's
                // RowScope.
                RecipeCreateWizardBottomBarContent(pagerState.currentPage, viewStateState, scope, pagerState)(this)
            }
        },
    ) { paddingValues ->
        HorizontalPager(state = pagerState, userScrollEnabled = viewState.actionsEnabled) { page ->
            RecipeCreateWizardPagerContent(
                paddingValues = paddingValues,
                onAddNewImage = onOpenImageChooser,
                onOpenImageConfirmDeleteDialog = onOpenConfirmImageDelete,
                onOpenInstructionStepConfirmDeleteDialog = onOpenConfirmInstructionsDelete,
                onOpenDurationPickerDialog = onOpenDurationInput,
                viewState = viewStateState,
            )(this, page)
        }
    }
}
