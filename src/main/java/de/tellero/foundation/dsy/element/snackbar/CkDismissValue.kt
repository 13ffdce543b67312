/*
 * Two snackbar dismissal variants: default, or top to bottom.
 */
package de.tellero.foundation.dsy.element.snackbar

internal enum class CkDismissValue {
    Default,
    TopToBottom,
}
