/*
 * Lists the shapes a confetti snippet can take. random() picks one uniformly, and CkConfettiState
 * loads and tints it for each snippet.
 */
package de.zendenia.tellero.app.screen.compose.composables.confetti

internal enum class ConfettiDrawable(val id: Int) {
    Carrot(de.zendenia.R.drawable.ic_confetti_carrot),
    Circle(de.zendenia.R.drawable.ic_confetti_circle),
    Heart(de.zendenia.R.drawable.ic_confetti_heart),
    Hexagon(de.zendenia.R.drawable.ic_confetti_hexagon),
    Menu(de.zendenia.R.drawable.ic_confetti_menu);

    companion object {
        fun random(): ConfettiDrawable = entries.random()
    }
}
