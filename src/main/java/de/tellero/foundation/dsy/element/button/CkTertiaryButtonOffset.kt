/*
 * Three offset choices for a tertiary button: none, start, end.
 */
package de.tellero.foundation.dsy.element.button

enum class CkTertiaryButtonOffset {
    None,
    Start,
    End
}
