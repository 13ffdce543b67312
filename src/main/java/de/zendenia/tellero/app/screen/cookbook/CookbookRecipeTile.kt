package de.zendenia.tellero.app.screen.cookbook

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset

import de.tellero.foundation.dsy.element.dropdown.CkMoreDropdown
import de.tellero.foundation.dsy.element.dropdown.DropDownAction
import de.tellero.foundation.dsy.element.tile.CkRecipeTile
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.dsy.res.AppTheme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Tile for a Recipe in a Cookbook
 *
 * Note:
 * The creation of this tile is different from the default [CkRecipeTile] creation, because we
 * need a reference to the [CkMoreDropdown]. This reference is needed for a correct positioning
 * and set of the MoreDropdown in [CkRecipeTile].
 */
@Composable
fun CookbookRecipeTile(
    displayModel: RecipeTileDisplayModel,
    menuActions: @Composable (RecipeTileDisplayModel) -> ImmutableList<DropDownAction>,
    modifier: Modifier = Modifier,
    trackRecipeTileClick: ((RecipeTileDisplayModel) -> Unit)? = null
) {
    // Keeps the last offset reported by the tile across recompositions. It starts at zero, so a
    // menu opened before any report is not shifted.
    var dropDownMenuOffset by remember {
        mutableStateOf(DpOffset.Zero)
    }
    // The vertical offset is negated before reaching the dropdown, so a reported offset of (8.dp,
    // 12.dp) places the menu at (8.dp, -12.dp).
    CkMoreDropdown(
        actions = menuActions(displayModel),
        modifier = modifier,
        offset = DpOffset(
            x = dropDownMenuOffset.x,
            y = -dropDownMenuOffset.y
        )
    ) { _, toggleDropdown ->
        val onOpenDropdown = remember(toggleDropdown) {
            { offset: DpOffset ->
                dropDownMenuOffset = offset
                // The offset is stored before toggling, so the menu opens at the position of the
                // click that opened it.
                toggleDropdown()
            }
        }
        // The tile reports its offset through onPressPosition, and that drives the dropdown
        // position above. menuActions is called again here with the same model, for the tile's own
        // list.
        CkRecipeTile(
            displayModel = displayModel,
            onPressPosition = onOpenDropdown,
            menuActions = menuActions(displayModel),
            contentDescription = displayModel.getContentCookbookRecipeTileDescription(true),
            onRecipeTileClicked = trackRecipeTileClick
        )
    }
}

/**
 * Preview for private Cookbook recipe tile
 */
@Preview
@Composable
private fun CKCookbookPrivateRecipeTilePreview() {
    AppTheme {
        // The previews render CkRecipeTile directly, so no dropdown is wired, and opening it does
        // nothing.
        CkRecipeTile(
            displayModel = RecipeTileDisplayModel.dummy.copy(title = "Madsch", isPrivate = true),
            onPressPosition = {},
            menuActions = persistentListOf(de.tellero.foundation.dsy.element.dropdown.DropDownAction("asdf", action = {})),
        )
    }
}

/**
 * Preview for Ck+ Cookbook recipe tile
 */
@Preview
@Composable
private fun CKCookbookPlusRecipeTilePreview() {
    // Same as the private preview, but for a Plus recipe.
    AppTheme {
        CkRecipeTile(
            displayModel = RecipeTileDisplayModel.dummy.copy(title = "Madsch", isPlus = true),
            onPressPosition = {},
            menuActions = persistentListOf(de.tellero.foundation.dsy.element.dropdown.DropDownAction("asdf", action = {})),
        )
    }
}

/**
 * Preview for regular Cookbook recipe tile
 */
@Preview
@Composable
private fun CKCookbookRecipeTilePreview() {
    // This preview passes an empty action list.
    AppTheme {
        CkRecipeTile(
            displayModel = RecipeTileDisplayModel.dummy.copy(title = "Madsch"),
            onPressPosition = {},
            menuActions = persistentListOf()
        )
    }
}
