/*
 * Sample servings control at quantity 2 whose change callback does nothing.
 */
package de.tellero.foundation.dsy.element.quantity

import androidx.compose.runtime.Composable

@Composable
private fun ServingsQuantityControlSample() {
    CkServingsQuantityControl(
        quantity = 2f,
        onServingsChanged = { }
    )
}
