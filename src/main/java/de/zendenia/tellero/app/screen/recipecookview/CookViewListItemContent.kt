/*
 * Renders one cook-view list row by index, choosing a composable from the section's runtime type.
 * Header, ingredients and instructions rows are wrapped in LocalFontScale with the selected text
 * size's scale. Note and author rows are drawn without that wrapper, so they keep the surrounding
 * font scale. The note-edit and author callbacks are passed only to the rows that use them.
 */
package de.zendenia.tellero.app.screen.recipecookview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import de.tellero.foundation.dsy.compositionlocal.LocalFontScale
import de.zendenia.tellero.app.redux.models.settings.TextSizeMenuOption
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.AuthorDestinationInfo
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsAuthor
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsAuthorDisplayModel

class CookViewListItemContent(
    private val items: List<IRecipeCookViewSection>,
    private val textSize: TextSizeMenuOption,
    private val horizontalScreenPadding: Dp,
    private val onEditRecipeNote: (recipeId: String, isPlus: Boolean, isPrivate: Boolean, isInCookbook: Boolean) -> Unit,
    private val onOpenAuthor: (AuthorDestinationInfo) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items. An out-of-range index throws here before any content is
        // drawn.
        val section = items[index]
        when (section) {
            is CookViewHeaderDisplayModel ->
                LocalFontScale(textSize.scale) {
                    CookViewHeader(section, horizontalScreenPadding)
                }
            is CookViewIngredientsDisplayModel ->
                LocalFontScale(textSize.scale) {
                    RecipeIngredientsCookView(section, horizontalScreenPadding)
                }
            is CookViewInstructionsDisplayModel ->
                LocalFontScale(textSize.scale) {
                    CookViewInstructions(section, horizontalScreenPadding)
                }
            is CookViewRecipeNoteDisplayModel ->
                CookViewRecipeNote(section, horizontalScreenPadding, onEditRecipeNote)
            is RdsAuthorDisplayModel ->
                RdsAuthor(section, horizontalScreenPadding, onOpenAuthor)
            else -> {}
        }
    }
}
