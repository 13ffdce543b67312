package de.zendenia.tellero.app.screen.cookbook.collections

import de.zendenia.tellero.app.model.cookbook.CookbookCollection

import kotlin.reflect.KClass

import kotlinx.collections.immutable.ImmutableList

// Content type for the paged grid: the runtime class of the collection at the given index
class CollectionItemContentType(
    private val items: ImmutableList<Any>,
) : (Int) -> KClass<out CookbookCollection> {

    /**
     * Throws if the index is out of range or the item is not a CookbookCollection.
     */
    override fun invoke(index: Int): KClass<out CookbookCollection> {
        return (items[index] as CookbookCollection)::class
    }

}
