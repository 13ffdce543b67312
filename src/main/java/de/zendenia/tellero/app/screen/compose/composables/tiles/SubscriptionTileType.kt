/*
 * Selects which colours, logo and description a subscription tile uses.
 */
package de.zendenia.tellero.app.screen.compose.composables.tiles

enum class SubscriptionTileType {
    PRO, PUR, PLUS
}
