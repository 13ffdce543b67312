/*
 * Composable lambda that shows the servings control at quantity 2 with a no-op change callback.
 */
package de.tellero.foundation.dsy.element.quantity

import androidx.compose.runtime.Composable

internal val ckServingsQuantityControlLambda2: @Composable () -> Unit = {
    CkServingsQuantityControl(
        quantity = 2f,
        onServingsChanged = {},
    )
}
