package de.zendenia.tellero.app.screen.cookbook.collections

/**
 * Delete gets only the id, while click and edit receive the whole collection.
 */
data class CookbookCollectionListItemActions(
  val onCollectionClick: (collection: Collection) -> Unit,
  val onCollectionEdit: (collection: Collection) -> Unit,
  val onDeleteCollection: (collectionId: CollectionId) -> Unit
)
