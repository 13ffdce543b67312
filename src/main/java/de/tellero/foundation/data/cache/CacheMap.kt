/*
 * Insertion-ordered map capped at maxSize entries, dropping the earliest-inserted entry when a put
 * exceeds the cap.
 */
package de.tellero.foundation.data.cache

import kotlin.collections.LinkedHashMap

class CacheMap<K, V> @JvmOverloads constructor(
    private val maxSize: Int = 10,
    m: Map<out K, V> = emptyMap(),
) : LinkedHashMap<K, V>(m) {

    constructor(pair: Pair<K, V>) : this(10, mapOf(pair))

    /**
     * With maxSize 10, putting an eleventh distinct key makes size 11, so the earliest-inserted
     * entry is evicted.
     */
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean {
        return size > maxSize
    }

    fun toMutableMap() = CacheMap(maxSize, this)

    fun <R> mapValues(transform: (Map.Entry<K, V>) -> R): CacheMap<K, R> {
        val cacheMap = CacheMap<K, R>(maxSize)
        entries.forEach { cacheMap[it.key] = transform(it) }
        return cacheMap
    }
}
