/*
 * Names the two directions for paging, previous and next.
 */
package de.zendenia.tellero.app.screen.rezept_des_tages_archiv

enum class NavDirection {
    PREVIOUS,
    NEXT
}
