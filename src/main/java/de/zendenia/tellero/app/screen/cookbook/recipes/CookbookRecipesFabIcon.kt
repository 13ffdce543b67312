/*
 * Draws the filled add icon for the cookbook speed-dial button, with an accessibility label taken
 * from the speed-dial state.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDialState

class CookbookRecipesFabIcon(private val fabSpeedDialState: CkFabSpeedDialState) {

    @Composable
    operator fun invoke() {
        // contentDescription is a string resource id, so the spoken label follows the state's
        // current value.
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = stringResource(id = fabSpeedDialState.contentDescription),
        )
    }
}
