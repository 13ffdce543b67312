/*
 * Binds one collection to a checked-change callback, giving a Boolean-only lambda that forwards
 * each new checked value together with that collection.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

import de.zendenia.tellero.app.model.cookbook.CookbookCollection

internal class CollectionCheckedListener(
  private val onCheckedChanged: (CookbookCollection, Boolean) -> Unit,
  private val item: CookbookCollection,
) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    onCheckedChanged(item, value)
  }
}
