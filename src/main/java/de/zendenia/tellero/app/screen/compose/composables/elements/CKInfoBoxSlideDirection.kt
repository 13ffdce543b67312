/*
 * Three slide directions: forward, backward, or none.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

enum class CKInfoBoxSlideDirection {
    Forward,
    Backward,
    None
}
