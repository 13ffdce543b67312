/*
 * Cook view text size choices, each carrying its body text size.
 */
package de.zendenia.tellero.app.screen.kochansicht

enum class TextSizeMenuOption( val size: Int) {
    NORMAL(18),
    LARGE(22),
    LARGER(26),
    EXTRA_LARGE(32)
}
