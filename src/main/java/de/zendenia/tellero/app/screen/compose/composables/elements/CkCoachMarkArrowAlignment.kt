/*
 * Enumerates the two vertical placements, Top and Bottom, offered for a coach-mark arrow.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

enum class CkCoachMarkArrowAlignment {
    Top,
    Bottom
}
