/*
 * Contract for turning one page of items into a new list, given the total item count.
 */
package de.zendenia.tellero.app.ad.banner

interface Decorator<T> {
    fun decorate(page: Iterable<T>, totalCount: Int): List<T>
}
