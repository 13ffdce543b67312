/*
 * Runs the supplier once on the first getValue and caches the result; toString shows the name when
 * given.
 */
package com.criteo.publisher.dependency

class LazyDependency<T>(private val name: String?, supplier: () -> T?) {

    private val lazy by lazy(supplier)

    fun getValue() = lazy

    override fun toString() =
        name?.let { "LazyDependency" + "(" + it + ")" } ?: super.toString()
}
