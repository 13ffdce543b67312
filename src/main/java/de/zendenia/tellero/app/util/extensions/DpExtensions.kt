/*
 * Adds up Dp values starting from zero, so an empty iterable gives 0.dp.
 */
package de.zendenia.tellero.app.util.extensions

import androidx.compose.ui.unit.Dp

fun Iterable<Dp>.sum(): Dp {
    var sum: Dp = Dp(0f)
    for (element in this) {
        sum += element
    }
    return sum
}
