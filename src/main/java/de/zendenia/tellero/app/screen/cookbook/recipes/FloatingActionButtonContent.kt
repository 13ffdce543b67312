/*
 * Shows the cookbook's speed-dial floating action button. CkSpeedDialFab is driven by the shared
 * state, and its single item is an add icon that calls onAddRecipe when clicked.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDialState
import de.zendenia.tellero.app.screen.compose.composables.button.CkSpeedDialFab
import de.zendenia.tellero.app.screen.compose.composables.button.SpeedDialFab

@Composable
internal fun FloatingActionButton(
    fabSpeedDialState: CkFabSpeedDialState,
    onAddRecipe: () -> Unit,
) {
    // The icon's accessibility label is resolved with stringResource, so the state's
    // contentDescription must be a string resource id.
    CkSpeedDialFab(
        state = fabSpeedDialState,
        itemContent = {
            SpeedDialFab(
                onItemClick = onAddRecipe,
                content = {
                    Icon(
                        imageVector = Icons.Filled.Add,
                        contentDescription = stringResource(fabSpeedDialState.contentDescription),
                    )
                },
            )
        },
    )
}
