package de.tellero.foundation.data.paging

import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test

class PagingValueTest {
    /** An item goes in at any place of the loaded items, their end included; a place past them changes nothing. */
    @Test
    fun addTakesAnItemUpToTheEndOfTheLoadedItems() {
        val first = PagingValue<String>().add(0, "a")
        assertEquals(listOf("a"), first.items)
        assertEquals(1, first.totalCount)
        val partlyLoaded = PagingValue(5, persistentListOf("a", "b"))
        assertEquals(listOf("a", "b", "c"), partlyLoaded.add(2, "c").items)
        assertEquals(partlyLoaded, partlyLoaded.add(3, "d"))
    }
}
