/*
 * Draws the plus icon of the collections speed-dial button, with its accessibility text taken from
 * the speed-dial state.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDialState

@Composable
internal fun collectionsFabIcon(fabSpeedDialState: CkFabSpeedDialState) {
    // The state holds a string resource id rather than text, so stringResource resolves it when
    // the icon composes.
    Icon(
        imageVector = Icons.Filled.Add,
        contentDescription = stringResource(id = fabSpeedDialState.contentDescription)
    )
}
