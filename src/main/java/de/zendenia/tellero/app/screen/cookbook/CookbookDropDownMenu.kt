/*
 * Builds the action list for a cookbook collection's overflow menu and passes it to CkMoreDropdown
 * together with the caller's trigger composable and an adjusted offset. When showActions is true
 * the list holds an edit entry and a delete entry, wired to the two callbacks; otherwise it is
 * empty.
 */
package de.zendenia.tellero.app.screen.cookbook

import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DeleteForever
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset

import de.tellero.foundation.dsy.element.dropdown.CkMoreDropdown
import de.tellero.foundation.dsy.element.dropdown.DropDownAction
import de.zendenia.R

import kotlinx.collections.immutable.toImmutableList

@Composable
fun CookbookDropDownMenu(
    showActions: Boolean,
    onEditCollection: () -> Unit,
    onDeleteCollection: () -> Unit,
    dropDownTrigger: @Composable (expanded: Boolean, onClick: () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset.Zero,
) {
    // When showActions is false the list stays empty, yet CkMoreDropdown is still called, so the
    // trigger is rendered with no actions behind it.
    val collectionActionItems = buildList {
        if (showActions) {
            add(
                DropDownAction(
                    displayText = stringResource(R.string.cookbook_collection_edit),
                    icon = Icons.Outlined.Edit,
                    action = onEditCollection,
                ),
            )
            // Only the delete entry sets tint, to the theme's error colour; the edit entry keeps
            // CkMoreDropdown's default.
            add(
                DropDownAction(
                    displayText = stringResource(R.string.cookbook_category_delete),
                    icon = Icons.Outlined.DeleteForever,
                    action = onDeleteCollection,
                    tint = MaterialTheme.colors.error,
                ),
            )
        }
    }
    // The vertical component of the offset is passed on inverted.
    val fixedOffset = DpOffset(offset.x, -offset.y)
    // The offset reaching CkMoreDropdown has its y flipped, so an input of (8.dp, 12.dp) arrives
    // as (8.dp, -12.dp), while x is unchanged.
    CkMoreDropdown(
        actions = collectionActionItems.toImmutableList(),
        modifier = modifier,
        offset = fixedOffset,
        dropDownButton = dropDownTrigger,
    )
}
