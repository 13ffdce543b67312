/*
 * Passes any iterable through a Decorator together with a total count. The conditional variant
 * does this only when its lambda returns true; otherwise it returns a plain list of the items.
 */
@file:JvmName("CollectionExtensionsKt")

package de.zendenia.tellero.app.util.extensions

import de.zendenia.tellero.app.ad.banner.Decorator

fun <T> Iterable<T>.decorateWith(decorator: Decorator<T>, totalCount: Int): List<T> =
        decorator.decorate(this, totalCount)

fun <T> Iterable<T>.decorateWithIf(decorator: Decorator<T>, totalCount: Int, condition: () -> Boolean): List<T> {
    return if (condition()) {
        decorator.decorate(this, totalCount)
    } else {
        toList()
    }
}
