/*
 * Two-state flag for the servings quantity control: idle or loading.
 */
package de.tellero.foundation.dsy.element.quantity

public enum class CkServingsQuantityControlLoadingState {
    IDLE,
    LOADING,
}
