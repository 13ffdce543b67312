/*
 * Reports whether one fixed index is among the visible indices, reading the shared State each call
 * so the current set is used.
 */
package de.tellero.feature.shop.plus.landingpage

import androidx.compose.runtime.State

internal class PlusLandingPageItemVisibleOnScreen(
    private val index: Int,
    private val visibleItemIndicesDelegate: State<Set<Int>>
) : () -> Boolean {
    override fun invoke(): Boolean = visibleItemIndicesDelegate.value.contains(index)
}
