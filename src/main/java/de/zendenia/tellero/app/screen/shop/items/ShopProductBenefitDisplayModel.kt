/*
 * Holds the heading and body text of one shop product benefit.
 */
package de.zendenia.tellero.app.screen.shop.items

class ShopProductBenefitDisplayModel(
    val heading: String,
    val body: String
)
