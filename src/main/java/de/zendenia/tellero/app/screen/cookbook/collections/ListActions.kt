/*
 * Bundles two callbacks, one showing the sort sheet and one receiving a CookbookLayout.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import de.zendenia.tellero.app.redux.cookbook.CookbookLayout

internal data class ListActions(
    val onShowSortSheet: () -> Unit,
    val onListLayoutChange: (CookbookLayout) -> Unit,
)
