/*
 * Supplies toolbar actions as a composable row lambda: a single overflow dropdown with one entry
 * that has a localized label and a vector icon and runs the supplied clear-list callback when
 * chosen.
 */
package de.zendenia.tellero.app.screen.recentrecipes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import de.tellero.foundation.dsy.element.dropdown.CkMoreDropdown
import de.tellero.foundation.dsy.element.dropdown.DropDownAction
import de.zendenia.R

import kotlinx.collections.immutable.persistentListOf

/**
 * onClearList is never called here; it is only handed to the dropdown entry as its action.
 */
internal class RecentRecipesToolBarActions(
    private val onClearList: () -> Unit
) : @Composable() RowScope.() -> Unit {

    @Composable
    override fun RowScope.invoke() {
        CkMoreDropdown(
            persistentListOf(
                DropDownAction(
                    stringResource(R.string.recent_recipes_menu_delete),
                    ImageVector.vectorResource(R.drawable.ic_delete_green),
                    action = onClearList
                )
            )
        ) {}
    }
}
