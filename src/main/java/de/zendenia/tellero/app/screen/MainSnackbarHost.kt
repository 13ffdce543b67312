package de.zendenia.tellero.app.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarHost
import de.tellero.foundation.dsy.res.Dimens

/**
 * Custom Snackbar Host, which sits above the BottomNav and the soft keyboard
 */
@Composable
internal fun MainSnackbarHost(
    snackbarHostState: SnackbarHostState,
    viewModel: MainViewModel,
    showBottomNav: MutableState<Boolean>,
    state: State<MainViewModel.MainViewState>,
) {
    // While the bar is visible, its height plus the navigation bar inset counts as already
    // consumed. For example, with 80 dp consumed, navigationBarsPadding adds nothing and a 300 dp
    // keyboard adds 220 dp.
    // Always present (0 dp while hidden): dropping this composed modifier would shift the remembered
    // slots of the padding modifiers below, so one InsetsPaddingModifier sat twice in the chain.
    val consumedInsets = Modifier.consumeWindowInsets(
        PaddingValues(
            bottom = if (!showBottomNav.value) 0.dp else Dimens.bottomBarHeight +
                    WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        )
    )
    // The consumption must come before the padding modifiers, or they would still add the full
    // insets.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(consumedInsets)
            .navigationBarsPadding()
            .imePadding(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Keyed on viewModel, so the same dismiss action survives recomposition.
        CkSnackbarHost(
            hostState = snackbarHostState,
            activeId = state.value.snackbarState.activeId,
            notifications = state.value.snackbarState.notifications,
            onDismiss = remember(viewModel) { { id: String -> viewModel.dismissSnackBar(id); Unit } }
        )
    }
}
