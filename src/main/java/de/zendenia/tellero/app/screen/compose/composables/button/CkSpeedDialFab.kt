package de.zendenia.tellero.app.screen.compose.composables.button

import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf

/**
 * A speed dial without extra actions: only the main button that [itemContent] draws.
 */
@Composable
fun CkSpeedDialFab(
    state: CkFabSpeedDialState,
    itemContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    CkFabSpeedDials(state = state, actions = persistentListOf(), modifier = modifier, fab = itemContent)
}

/**
 * One floating action button of a speed dial; a click calls [onItemClick].
 */
@Composable
fun SpeedDialFab(
    onItemClick: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    FloatingActionButton(onClick = onItemClick, modifier = modifier, content = content)
}
