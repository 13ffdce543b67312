/*
 * Names a light or dark appearance for the system bars; only two constants exist.
 */
package de.tellero.foundation.dsy.res

enum class CkSystemBarsStyle {
    Light, Dark
}
