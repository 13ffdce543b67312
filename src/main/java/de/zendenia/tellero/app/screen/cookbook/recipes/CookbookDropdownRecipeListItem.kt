/*
 * Renders a cookbook recipe row that opens the recipe on tap and shows a more-actions dropdown on
 * long press. The long-press position is kept in composable state and passed to the dropdown as
 * its offset, with the y component negated. The action list comes from dropDownActions, which is
 * called once for the dropdown and again for the row content.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.DpOffset

import de.tellero.foundation.dsy.compositionlocal.LocalCkRecipeTileCallbacks
import de.tellero.foundation.dsy.element.dropdown.CkMoreDropdown
import de.tellero.foundation.dsy.element.dropdown.DropDownAction
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet

import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun CookbookDropdownRecipeListItem(
    recipeTileDisplayModel: RecipeTileDisplayModel,
    dropDownActions: @Composable (RecipeTileDisplayModel) -> ImmutableList<DropDownAction>
) {
    // Holds the last long-press position and starts at zero until the first long press.
    var dropDownMenuOffset by remember { mutableStateOf(DpOffset.Zero) }
    // The tap handler comes from the composition local, so the host screen decides what opening a
    // recipe does.
    val recipeTileClick = LocalCkRecipeTileCallbacks.current.onRecipeTileClicked

    // The y is negated before use, so a press at (40.dp, 120.dp) gives the offset (40.dp,
    // -120.dp).
    CkMoreDropdown(
        actions = dropDownActions(recipeTileDisplayModel),
        offset = DpOffset(dropDownMenuOffset.x, -dropDownMenuOffset.y),
        dropDownButton = { _, onToggleMenu ->
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableScale(
                        onClick = { recipeTileClick(recipeTileDisplayModel) },
                        onLongClick = { clickPosition ->
                            dropDownMenuOffset = clickPosition
                            onToggleMenu()
                        },
                        shape = if (isTablet()) RoundedCornerShape(Dimens.size_16) else RectangleShape
                    )
            ) {
                // dropDownActions is called a second time here, so the row gets its own copy of
                // the actions the dropdown shows.
                CookbookRecipeListItem(
                    recipeTileDisplayModel = recipeTileDisplayModel,
                    list = dropDownActions(recipeTileDisplayModel)
                )
            }
        }
    )
}
