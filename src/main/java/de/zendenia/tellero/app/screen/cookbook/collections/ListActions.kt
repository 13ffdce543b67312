package de.zendenia.tellero.app.screen.cookbook.collections

/**
 * Callbacks for opening the sort sheet and switching list layout.
 */
private data class ListActions(
    val onShowSort: () -> Unit,
    val onListLayoutChange: (ListLayout) -> Unit,
)
