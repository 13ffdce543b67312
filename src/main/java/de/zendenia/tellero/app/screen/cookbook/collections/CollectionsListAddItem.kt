/*
 * Grid item that renders a centered primary button with an add icon, labelled with the add-recipe
 * text; tapping it calls the onOpenRecipeAddBottomSheet callback given at construction.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.zendenia.R

internal class CollectionsListAddItem(
    private val onOpenRecipeAddBottomSheet: () -> Unit,
) {

    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        // The full-width box with 12 dp vertical padding keeps the button horizontally centered
        // whatever the width of the grid cell.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            CkPrimaryButton(
                text = stringResource(R.string.cookbook_add_recipe_cta),
                imageVector = Icons.Rounded.Add,
                onClick = onOpenRecipeAddBottomSheet
            )
        }
    }

}
