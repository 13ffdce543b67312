package de.zendenia.tellero.app.screen.cookbook.collections

import de.zendenia.tellero.app.model.cookbook.CookbookCollection

/**
 * Click, edit and delete each receive the whole collection.
 */
data class CookbookCollectionListItemActions(
  val onCollectionClick: (collection: CookbookCollection) -> Unit,
  val onCollectionEdit: (collection: CookbookCollection) -> Unit,
  val onDeleteCollection: (collection: CookbookCollection) -> Unit
)
