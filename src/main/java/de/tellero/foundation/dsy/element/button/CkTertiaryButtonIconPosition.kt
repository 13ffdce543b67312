/*
 * Chooses whether a tertiary button's icon is leading or trailing.
 */
package de.tellero.foundation.dsy.element.button

enum class CkTertiaryButtonIconPosition {
    Leading,
    Trailing
}
