package de.zendenia.tellero.app.screen.cookbook.collections

import de.zendenia.tellero.app.model.cookbook.CookbookCollection

import kotlin.reflect.KClass

import kotlinx.collections.immutable.ImmutableList

/**
 * Returns the class of the collection at the given index.
 */
class CollectionsListItemKeyType(
    private val items: ImmutableList<CookbookCollection>,
) : (Int) -> KClass<*> {
    /**
     * Throws IndexOutOfBoundsException when index lies outside items.
     */
    override fun invoke(index: Int): KClass<*> {
        return items[index]::class
    }
}
