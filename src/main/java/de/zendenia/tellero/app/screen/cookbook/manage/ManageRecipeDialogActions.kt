/*
 * Bundles the callbacks a manage-recipe dialog raises: toggle one collection, cancel, save the
 * chosen collection ids, load more collections.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

import de.zendenia.tellero.app.model.cookbook.CookbookCollection

internal class ManageRecipeDialogActions(
    val onCheckedChanged: (collection: CookbookCollection, checked: Boolean) -> Unit,
    val onCancelDialog: () -> Unit,
    val onSaveDialog: (collectionIds: Set<String>) -> Unit,
    val onLoadMoreCollections: () -> Unit
)
