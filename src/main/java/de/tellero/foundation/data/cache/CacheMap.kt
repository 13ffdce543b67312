package de.tellero.foundation.data.cache

import kotlin.collections.LinkedHashMap

class CacheMap @JvmOverloads constructor(
    private val maxSize: Int = 10,
    m: Map<out Any?, Any?> = emptyMap(),
) : LinkedHashMap<Any?, Any?>(m) {

    constructor(pair: Pair<Any?, Any?>) : this(10, mapOf(pair))

    /**
     * Runs after each put; insertion order means the oldest-inserted entry is dropped once size
     * exceeds maxSize.
     */
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>): Boolean {
        return size > maxSize
    }

    fun toMutableMap() = CacheMap(maxSize, this)

    fun mapValues(transform: (Map.Entry<Any?, Any?>) -> Any?): CacheMap {
        val cacheMap = CacheMap(maxSize)
        entries.forEach { cacheMap[it.key] = transform(it) }
        return cacheMap
    }
}
