/*
 * Lists the colour resources that confetti can be tinted with. random() picks one entry uniformly,
 * and CkConfettiState resolves its id with ContextCompat.getColor for each snippet.
 */
package de.zendenia.tellero.app.screen.compose.composables.confetti

internal enum class ConfettiColor(val id: Int) {
    Broccoli(de.tellero.foundation.dsy.R.color.broccoli),
    BroccoliLight(de.zendenia.R.color.broccoli_light),
    Watermelon(de.zendenia.R.color.watermelon),
    WatermelonLight(de.zendenia.R.color.watermelon_light),
    MirabelleDark(de.zendenia.R.color.mirabelle_dark),
    MirabelleLight(de.zendenia.R.color.mirabelle_light),
    Chili(de.zendenia.R.color.chili),
    ChiliLight(de.zendenia.R.color.chili_light),
    Blueberry(de.zendenia.R.color.blueberry),
    BlueberryLight(de.zendenia.R.color.blueberry_light),
    Blackberry(de.zendenia.R.color.blackberry),
    BlackberryLight(de.zendenia.R.color.blackberry_light);

    companion object {
        /**
         * Every entry has equal odds, so adding an entry adds it to the draw at the same weight.
         */
        fun random(): ConfettiColor = entries.random()
    }
}
