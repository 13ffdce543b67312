/*
 * Keys that keep the tab row and indicator subcompositions apart in SubcomposeLayout.
 */
package de.zendenia.tellero.app.screen.compose.composables.tabs

internal enum class CkTabSlots {
    Tabs,
    Indicator
}
