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
        dropDownActions = menuActions(displayModel),
        modifier = modifier,
        dropdownMenuOffset = DpOffset(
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
        // The tile reports its offset through onOpenFavoriteDropdown, and that drives the dropdown
        // position above. menuActions is called again here with the same model, for the tile's own
        // list.
        CkRecipeTile(
            displayModel = displayModel,
            onOpenFavoriteDropdown = onOpenDropdown,
            showMoreOption = true,
            menuActions = menuActions(displayModel),
            contentDescription = displayModel.getContentCookbookRecipeTileDescription(true),
            onRecipeTileClick = trackRecipeTileClick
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
            displayModel = RecipeTileDisplayModel(
                id = 1,
                title = "Madsch",
                rating = Rating(5.0, 4),
                difficulty = Difficulty.EASY,
                duration = Duration(minimalPreparationTime = 2, preparationTime = 10, totalWorkingTime = 30),
                colorHtml = "#FFFADD",
                navAction = Route.RecipeRoute.generate(1),
                userId = 1,
                isUserPlus = false,
            ),
            onOpenFavoriteDropdown = {},
            showMoreOption = true,
            menuActions = persistentListOf(de.tellero.foundation.dsy.element.dropdown.DropDownAction("asdf")),
        )
    }
}

/**
 * Preview for Ck+ Cookbook recipe tile
 */
@Preview
@Composable
private fun CKCookbookPlusRecipeTilePreview() {
    // Same as the private preview, but with isUserPlus set to true.
    AppTheme {
        CkRecipeTile(
            displayModel = RecipeTileDisplayModel(
                id = 1,
                title = "Madsch",
                rating = Rating(5.0, 4),
                difficulty = Difficulty.MODERATE,
                duration = Duration(minimalPreparationTime = 2, preparationTime = 10, totalWorkingTime = 30),
                colorHtml = "#FFFADD",
                navAction = Route.RecipeRoute.generate(1),
                userId = 1,
                isUserPlus = true
            ),
            onOpenFavoriteDropdown = {},
            showMoreOption = true,
            menuActions = persistentListOf(de.tellero.foundation.dsy.element.dropdown.DropDownAction("asdf")),
        )
    }
}

/**
 * Preview for regular Cookbook recipe tile
 */
@Preview
@Composable
private fun CKCookbookRecipeTilePreview() {
    // This preview leaves isUserPlus at its default and passes an empty action list.
    AppTheme {
        CkRecipeTile(
            displayModel = RecipeTileDisplayModel(
                id = 1,
                title = "Madsch",
                rating = Rating(5.0, 4),
                difficulty = Difficulty.MODERATE,
                duration = Duration(minimalPreparationTime = 2, preparationTime = 10, totalWorkingTime = 30),
                colorHtml = "#FFFADD",
                navAction = Route.RecipeRoute.generate(1),
                userId = 1,
            ),
            onOpenFavoriteDropdown = {},
            showMoreOption = true,
            menuActions = persistentListOf()
        )
    }
}
