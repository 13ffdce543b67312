/*
 * Chooses whether the node scrolls when the layout shrinks or grows.
 */
package de.zendenia.tellero.app.screen.compose.composables.lists

enum class ImeScrollDirection {
    Up,
    Down,
}
