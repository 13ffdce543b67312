/*
 * Declares an enum with exactly two constants, Center and Bottom.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

enum class CkSpaceRowAlignment {
    Center, Bottom
}
