/*
 * Builds, for one collection, a composable lambda that draws a drop-down button, with the menu's
 * shown state and a click callback supplied by whoever calls the lambda.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.screen.compose.composables.dropdown.CkDropDownButton

/**
 * A click runs the caller's onClick first and then reports to itemActions that this collection's
 * menu opened, tagged with the fixed label "menu-tab".
 */
@Composable
internal fun collectionDropDownContent(
    itemActions: CookbookCollectionListItemActions,
    collection: CookbookCollection
): @Composable (Boolean, () -> Unit) -> Unit = { showMenu: Boolean, onClick: () -> Unit ->
    CkDropDownButton(
        showMenu = showMenu,
        requestExpandedChange = {
            onClick()
            itemActions.onActionMenuOpen(collection, "menu-tab")
        },
        contentDescription = stringResource(id = R.string.cookbook_content_description_edit_collection)
    )
}
