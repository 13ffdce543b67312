/*
 * Lists two shop item kinds, each with its own single-bit position value (1 and 2).
 */
package de.tellero.feature.shop.model

enum class ShopItemType(val position: Int) {
    PLUS(0b1), PUR(0b10)
}
